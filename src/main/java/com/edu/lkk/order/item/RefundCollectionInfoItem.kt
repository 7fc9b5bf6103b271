/*
 * Renders the refund collection-info list item, a bank account form whose fields write directly
 * into the shared ApplyRefundViewModel's paymentInfo. itemCreate inflates the layout once, seeds
 * the holder-name field and attaches text watchers. itemBuild runs on every bind: it attaches the
 * data to the binding, wires the click handlers and rebuilds the thumbnail row from
 * uploadStatement. The address bottom sheet and the image picker send their results through the
 * view model rather than editing views here. itemBuild relies on addImage, which itemCreate sets,
 * so creation must come before any bind.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.edu.lkk.R
import com.edu.lkk.databinding.DialogSelectAddressBinding
import com.edu.lkk.databinding.ItemRefundCollectionInfoBinding
import com.edu.lkk.order.viewModel.AddressViewModel
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.edu.lkk.order.viewModel.CityModel
import com.edu.lkk.order.widget.CardNoTextWatcher
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.image.GlideImageApi
import com.tz.image_picker.SelectImageApi
import com.tz.popup.TzPopupApi
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import com.tz.tzbaselib.impl.viewModels
import java.io.File

class RefundCollectionInfoItem : Item<RefundCollectionInfoModel>(), TzPopupApi, TzToastApi,
        TzRouteApi, SelectImageApi, GlideImageApi {

    /**
     * Nullable, and every use goes through ?. so when it is absent the watchers and buttons change
     * nothing.
     */
    val mainViewModel: ApplyRefundViewModel? by viewModels()

    /**
     * Kept from creation so itemBuild can put the add-image view back after removeAllViews empties
     * flowLayout.
     */
    private lateinit var addImage: View

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = itemCreateDataBinding(
                context,
                parent,
                R.layout.item_refund_collection_info,
        )

        val refundInputName = view.findViewById<EditText>(R.id.refund_input_name)
        // Seeded once at creation. Only later edits reach bankCardHolder, so an untouched
        // prefilled name is not copied into paymentInfo here.
        refundInputName.setText(mainViewModel?.contractName?.value ?: "")
        refundInputName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mainViewModel?.paymentInfo?.let {
                    // A null sequence is stored as an empty string.
                    it.bankCardHolder = s?.toString() ?: ""
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        val refundCardNo = view.findViewById<EditText>(R.id.refund_card_no)
        // The hint is replaced only when a contract name exists, and the text it builds includes
        // that name. Otherwise the layout's own hint stays.
        if (mainViewModel?.contractName?.value.isNullOrEmpty().not()) {
            refundCardNo.hint = "请输入姓名(${mainViewModel?.contractName?.value
                    ?: ""})一致的银行账户"
        }
        refundCardNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mainViewModel?.paymentInfo?.let {
                    // Spaces are stripped before storing, so "6222 0212 3456" is stored as
                    // "622202123456".
                    it.bankCardNo = s?.replace(Regex(" "), "") ?: ""
                }
                // The lookup runs on every change and receives the text as typed, including any
                // spaces.
                mainViewModel?.queryBankByCardNo(s?.toString() ?: "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Registered after the syncing watcher, so on each change that watcher runs first.
        refundCardNo.addTextChangedListener(CardNoTextWatcher(refundCardNo))

        val refundSubbranch = view.findViewById<EditText>(R.id.refund_subbranch)
        refundSubbranch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Uses afterTextChanged rather than onTextChanged, so the stored value is the field's
            // final text for each edit.
            override fun afterTextChanged(s: Editable?) {
                mainViewModel?.paymentInfo?.let {
                    it.subBranchName = s?.toString() ?: ""
                }
            }
        })

        val selectImage = view.findViewById<View>(R.id.select_image)
        addImage = selectImage
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: RefundCollectionInfoModel) {
        if (item == null) {
            return
        }
        // Skips binding when the view has no data binding attached.
        val binding = item.itemNotifyDataBinding<ItemRefundCollectionInfoBinding>() ?: return
        binding.model = data
        binding.mainModel = mainViewModel

        binding.refundToGuide.setOnClickListener {
            gotoInputBankGuide()
        }

        binding.refundReferenceExample.setOnClickListener {
            previewImage("https://res.company.example/website/image/refund/example_img.jpg ")
        }

        binding.refundDowloadTemplate.setOnClickListener {
            saveImage()
        }

        binding.refundSelectAddress.setOnClickListener {
            showSelectAddress()
        }

        binding.refundSelectBank.setOnClickListener {
            gotoSelectBank()
        }

        // Both fields are refilled from paymentInfo on each bind. Province and city are
        // concatenated with no separator, and a missing part becomes an empty string.
        binding.refundSelectBank.setText(mainViewModel?.paymentInfo?.bankBrand ?: "")
        binding.refundSelectAddress.setText(
                (mainViewModel?.paymentInfo?.bankProvince ?: "")
                        + (mainViewModel?.paymentInfo?.bankCity ?: "")
        )

        // The row is rebuilt from scratch each bind so the thumbnails always mirror
        // uploadStatement.
        binding.flowLayout.removeAllViews()
        // Each entry gets a 45dp cropped thumbnail with 5dp right and top margins, plus an 11dp
        // clear button at the top end. It is inserted at its list index. A null context returns
        // from the whole itemBuild.
        mainViewModel?.uploadStatement?.forEachIndexed { index, statementInfo ->
            binding.flowLayout.addView(FrameLayout(context ?: return).apply {
                addView(ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(getDp(45), getDp(45)).apply {
                        rightMargin = getDp(5)
                        topMargin = getDp(5)
                    }
                    loadImage(this, statementInfo.path)
                    scaleType = ImageView.ScaleType.CENTER_CROP
                })
                addView(ImageView(context).apply {
                    layoutParams = FrameLayout.LayoutParams(getDp(11), getDp(11)).apply {
                        gravity = Gravity.END
                    }
                    loadImage(R.mipmap.refund_img_clear)
                    setOnClickListener {
                        // Captures the index this bind assigned. The list is rebuilt on the next
                        // bind.
                        mainViewModel?.removeStatementImage(index)
                    }
                })
            }, index)
        }
        // The add view is shown only when there are no thumbnails. With one uploaded image,
        // childCount is 1 and it is not inserted.
        if (binding.flowLayout.childCount < 1) {
            binding.flowLayout.addView(addImage)
        }
        binding.selectImage.setOnClickListener {
            // The picked result goes to selectStatementImage, and the thumbnail appears through a
            // later bind.
            selectImage(1) {
                mainViewModel?.selectStatementImage(it)
            }
        }
    }

    private fun showSelectAddress() {
        showBottomSheet(R.layout.dialog_select_address) {
            // A view model obtained inside the bottom sheet's builder, so province and city state
            // lives there rather than in paymentInfo until confirmed.
            val model: AddressViewModel? by viewModels()
            // Kept in vars so onDismiss removes the exact instances. observeForever is not tied to
            // a lifecycle, so they would otherwise stay attached.
            var o1: Observer<List<CityModel?>>? = null
            var o2: Observer<List<CityModel?>>? = null
            onCreate {
                // Decoded before the observers are registered below, which receive current values
                // as soon as they attach.
                model?.decodeCityJson()
                val binding = DialogSelectAddressBinding.bind(this)
                binding.tvCancel.setOnClickListener {
                    dismiss()
                }
                binding.tvSure.setOnClickListener {
                    // Only confirming copies the wheel choice into paymentInfo. notifyRcy is
                    // called before dismiss, and cancel leaves paymentInfo unchanged.
                    mainViewModel?.paymentInfo?.bankProvince = model?.province ?: ""
                    mainViewModel?.paymentInfo?.bankCity = model?.city ?: ""
                    mainViewModel?.notifyRcy()
                    dismiss()
                }

                o1 = Observer<List<CityModel?>> { list ->
                    binding.wheelPicker.setData(list.map {
                        it?.label
                    }.toList())
                    // Defaults to the first label so confirming without scrolling still yields a
                    // value. An empty list gives "".
                    model?.province = list.firstOrNull()?.label ?: ""
                }

                o2 = Observer<List<CityModel?>> { list ->
                    binding.wheelPicker2.setData(list.map {
                        it?.label
                    }.toList())
                    model?.city = list.firstOrNull()?.label ?: ""
                }
                model?.provinces?.observeForever(o1!!)
                model?.citys?.observeForever(o2!!)
                // Picking a province reloads cities for that position and resets the city wheel to
                // index 0. City then follows the o2 observer until the user picks another one.
                binding.wheelPicker.setOnItemSelectedListener { _, data, position ->
                    model?.province = data as String
                    model?.selectCity(position)
                    binding.wheelPicker2.setSelectedItemPosition(0, false)
                }
                binding.wheelPicker2.setOnItemSelectedListener { _, data, _ ->
                    model?.city = data as String
                }
            }
            onDismiss {
                model?.provinces?.removeObserver(o1!!)
                model?.citys?.removeObserver(o2!!)
            }
        }
    }

    private fun gotoInputBankGuide() {
        toActivity("/mine/order/bank_info_input_guide")
    }

    private fun gotoSelectBank() {
        // Opens the select-bank route for a result with request code 10000.
        toActivityForResult("/mine/order/select_bank", 10000)
    }

    private fun saveImage() {
        // No context means nothing is fetched.
        context ?: return
        getDrawable("https://res.company.example/website/image/refund/example.jpg") {
            (it as BitmapDrawable).run {
                context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let { dir ->
                    mainViewModel?.run {
                        savePhotoAlbum(
                                this@RefundCollectionInfoItem.context!!,
                                bitmap, File("${dir.path}/lkk-refund-template.jpg")
                        )
                    }
                }
            }
        }
    }

}
