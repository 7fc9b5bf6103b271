/*
 * Renders the refund editor row of a list and keeps its inputs in sync with the shared
 * ApplyRefundViewModel. itemCreate inflates the data-bound layout and attaches text watchers that
 * copy the reason text and phone number into the view model on every edit. itemBuild binds the row
 * model, then redraws the thumbnail grid from the view model's picked images and wires image
 * picking and the cause popup. The view model comes from the lazy mainViewModel, and addImage must
 * be set by itemCreate before itemBuild runs.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundEditorBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.image.loadImage
import com.tz.image_picker.SelectImageApi
import com.tz.popup.TzPopupApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundEditorItem : Item<RefundEditorModel>(), SelectImageApi,
    TzPopupApi {

    // Shares the host activity's view model when available, otherwise builds one from the application
    val mainViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val component = ctx
        // The branch depends on the runtime type of ctx, so the same item works whether it is
        // hosted by an activity, a Ctx wrapper or the application.
        when (component) {
            is ComponentActivity -> {
                ViewModelProvider(
                    component.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(component.applicationContext as Application)
                )[ApplyRefundViewModel::class.java]
            }

            is Ctx -> {
                // A Ctx without an activity yields null, so every later use goes through ?. and
                // text edits and image actions are then silently dropped.
                val viewModelStore = component.appCompatActivity?.viewModelStore ?: return@lazy null
                ViewModelProvider(
                    viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(component.applicationContext as Application)
                )[ApplyRefundViewModel::class.java]
            }

            is Application -> {
                // create builds a new instance outside any ViewModelStore, so it is held only by
                // this item's lazy value and is not shared with the screen.
                ViewModelProvider.AndroidViewModelFactory(component).create(ApplyRefundViewModel::class.java)
            }

            else -> {
                val app = BaseApp.app
                if (app is Application) {
                    ViewModelProvider.AndroidViewModelFactory(app).create(ApplyRefundViewModel::class.java)
                } else
                    null
            }
        }
    }
    /**
     * Accessing this before itemCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var addImage:View

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_refund_editor).also{root->
            root.findViewById<TextView>(R.id.refund_editor_input).addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is read back from the view after each edit, so the
                    // view model always holds the full field content.
                    mainViewModel?.refundCauseContent = root.findViewById<TextView>(R.id.refund_editor_input).text.toString()
                }
            })
            root.findViewById<TextView>(R.id.refund_phone).addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    mainViewModel?.mobile = root.findViewById<TextView>(R.id.refund_phone).text.toString()
                }
            })
            // The add-image view is kept so itemBuild can re-append it after clearing the grid.
            addImage = root.findViewById(R.id.select_image)
        }
    }

    override fun itemBuild(item: View?, index: Int, data: RefundEditorModel) {
        item?:return
        itemNotifyDataBinding<ItemRefundEditorBinding>(item)?.apply{
            model = data
            // Clearing first stops thumbnails from piling up across rebuilds and also detaches
            // addImage so it can be appended again at the end.
            flowLayout.removeAllViews()
            mainViewModel?.imagePickerList?.forEachIndexed { index, imagePickerInfo ->
                flowLayout.addView(FrameLayout(context ?: return).apply {
                    addView(ImageView(context).apply {
                        // Each thumbnail is a 45dp square offset 5dp from the right and top, which
                        // leaves room for the 11dp clear icon pinned to the top end.
                        layoutParams = FrameLayout.LayoutParams(45.getDp(), 45.getDp()).apply {
                            rightMargin = 5.getDp()
                            topMargin = 5.getDp()
                        }
                        loadImage(imagePickerInfo.path)
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    })
                    addView(ImageView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(11.getDp(), 11.getDp()).apply{
                            gravity = Gravity.END
                        }
                        loadImage(R.mipmap.refund_img_clear)
                        setOnClickListener{
                            // The position is the one captured during this build, so it matches
                            // the list only until the grid is rebuilt.
                            mainViewModel?.removeImage(index)
                        }
                    })
                }, index)
            }
            // At this point the child count equals the number of thumbnails. With 5 images, 5 < 6
            // and the add view becomes the sixth cell. With 6 images it is left out.
            if(flowLayout.childCount<6){
                flowLayout.addView(addImage)
            }
            selectImage.setOnClickListener {
                // The picker gets the remaining quota. With 2 images already picked it allows 4,
                // and a null list counts as 0, which allows 6.
                selectImage(6 - (mainViewModel?.imagePickerList?.size ?: 0)){
                    mainViewModel?.selectImage(it)
                }
            }
            // This shows the picked count against the limit, for example "2/6".
            selectImageCountTv.text = "${mainViewModel?.imagePickerList?.size ?: 0}/6"
            materialButton.setOnClickListener {
                showRefundCausePopup()
            }
            // A null cause leaves the button label empty.
            materialButton.text = mainViewModel?.selectRefundCause
        }
    }

    private fun showRefundCausePopup(){
        this.showBottomSheet(
            R.layout.popup_refund_cause,
            true,
            true,
            Color.parseColor("#80000000")
        ) {
            onCreate {
                // The sheet's list uses a single item type with seven fixed cause models, and each
                // model's callback closes the sheet.
                findViewById<RecyclerView>(R.id.refund_cause_rcy).dazzle(mutableListOf(
                    PopupRefundCauseItem()
                )).notifyDataSetChanged(listOf(
                    PopupRefundCauseModel("买错了或不想买了"){
                        dismiss()
                    },
                    PopupRefundCauseModel("课程质量问题"){
                        dismiss()
                    },
                    PopupRefundCauseModel("课程服务问题"){
                        dismiss()
                    },
                    PopupRefundCauseModel("课程售后问题"){
                        dismiss()
                    },
                    PopupRefundCauseModel("发票相关问题"){
                        dismiss()
                    },
                    PopupRefundCauseModel("课程与服务描述不符"){
                        dismiss()
                    },
                    PopupRefundCauseModel("其它"){
                        dismiss()
                    }
                ))
            }
        }
    }
}
