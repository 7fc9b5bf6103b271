/*
 * Builds the home screen, made of a horizontal pager with two item types, a tab navigator bound to
 * it, and header buttons for search, interest selection and QR scanning. The pager's items and the
 * tab titles both come from the view model's itemContents. Scroll offsets are fed into
 * mainViewModel.move, and the view model's position value then drives the background offset, the
 * icon tint and alpha, and the tab and indicator colors. A login event reporting true reloads the
 * data, and so does a successful interest selection. A QR scan that returns a non-empty msg opens
 * the scan-login screen.
 */
package com.edu.lkk.home.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentHomeBinding
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.item.HomeMainPageItem
import com.edu.lkk.home.item.HomeMainPageModel
import com.edu.lkk.home.item.HomePageItem
import com.edu.lkk.home.item.HomePageModel
import com.edu.lkk.home.viewModel.HomeViewModel
import com.edu.lkk.home.widget.ColorSizeTransitionPagerTitleView
import com.edu.lkk.home.widget.ViewPager2Helper
import com.edu.lkk.login.view.ScanLoginActivity
import com.tz.common.getDp
import com.tz.common.getScreenWidth
import com.tz.common.getStatusBarHeight
import com.tz.dazzle.dazzle
import com.tz.permission.api.TzPermissionsApi
import com.tz.tzbaselib.TzDBFragment
import com.selmetia.zxing.CaptureActivity
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import kotlin.math.roundToInt

class HomeFragment : TzDBFragment<HomeViewModel, FragmentHomeBinding>(), TzPermissionsApi,
    TzUserEvent {
    override val topBarView: View? = null

    /**
     * Loads once on start, then reloads each time the login event reports true.
     */
    override fun initData() {
        mainViewModel.initData()
        registerLoginEvent(this) {
            if(it){
                mainViewModel.initData()
            }
        }
    }

    override fun initView(view: View) {

        mainDataBinding?.run {
            model = mainViewModel
            homeVp2.dazzle(mutableListOf(HomeMainPageItem(),HomePageItem())).apply {
                horizontal()
                mainViewModel.itemContents.observe(viewLifecycleOwner) {
                    notifyDataSetChanged(it)
                }
            }
            homeVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Adds the page index and offset into one continuous value, so halfway from
                    // page 0 to page 1 gives 0.5.
                    mainViewModel.move(position + positionOffset)
                }
            })
            topSearch.setPadding(0, context?.getStatusBarHeight() ?: 0, 0, 0)

            mainViewModel.position.observe(viewLifecycleOwner) {
                // With a position value of 0 the background is shifted one full screen width to
                // the right, and at 1 it sits at 0. The two scan icons cross-fade over the same
                // value.
                homeBg.translationX = (context?.getScreenWidth() ?: 0).toFloat() * (1 - it)
                homeCateSelect.imageTintList = ColorStateList.valueOf(mainViewModel.getTitleNormalColor(it))
                scanQrcode.alpha = 1 - it
                scanQrcodeWhite.alpha = it
            }

            homeCateSelect.setOnClickListener{
                // The result comes back to onActivityResult under SELECT_SIGN, which calls
                // initData again.
                startActivityForResult(Intent(requireContext(),InterestSelectActivity::class.java),SELECT_SIGN)
            }

            // When the fragment has no context, initView returns here, so the navigator, the
            // ViewPager2Helper binding and the scan and search click listeners are not set up.
            CommonNavigator(context ?: return).run {
                // Each new itemContents list installs a new adapter, so the tab count and titles
                // are rebuilt from the latest list.
                mainViewModel.itemContents.observe(viewLifecycleOwner) { lists ->
                    this.setAdapter(object : CommonNavigatorAdapter() {
                        override fun getCount(): Int {
                            return lists.size
                        }

                        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                            return ColorSizeTransitionPagerTitleView(context).apply {
                                // Every title view created adds its own observers, so its selected
                                // and normal colors follow the position value.
                                mainViewModel.position.observe(viewLifecycleOwner) {
                                    setSelectedColor(mainViewModel.getTitleSelectColor(it))
                                }
                                mainViewModel.position.observe(viewLifecycleOwner) {
                                    setNormalColor(mainViewModel.getTitleNormalColor(it))
                                }

                                // The first tab gets 16dp of left padding and the others get 11dp.
                                // All tabs get 11dp on the right.
                                setPadding(
                                    if(index==0)16.getDp() else 11.getDp(), 0,
                                    11.getDp(), 0
                                )
                                // Any item that is not a HomeMainPageModel is cast to
                                // HomePageModel, and an item of another type would throw
                                // ClassCastException.
                                text = when (lists[index])   {
                                    is HomeMainPageModel -> (lists[index] as HomeMainPageModel).title
                                    else -> (lists[index] as HomePageModel).title
                                }
                                textSize = 16f
                                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                                setOnClickListener {
                                    // Passing false jumps straight to the page without a smooth
                                    // scroll.
                                    homeVp2.setCurrentItem(index, false)
                                }
                            }
                        }

                        override fun getIndicator(context: Context?): IPagerIndicator {
                            return LinePagerIndicator(context).apply {
                                // MODE_EXACTLY makes the line use the fixed lineWidth set below
                                // instead of the title's width.
                                mode = LinePagerIndicator.MODE_EXACTLY
                                //设置动态线的高度
                                lineHeight = 4.getDp().toFloat()
                                //设置线宽
                                lineWidth = 10.getDp().toFloat()
                                //镶嵌到线的圆角
                                roundRadius = 2.getDp().toFloat()
                                //动态线的颜色
                                mainViewModel.position.observe(viewLifecycleOwner) {
                                    setColors(mainViewModel.getTitleSelectColor(it))
                                }
                            }
                        }
                    })
                }
                isSkimOver = true
                tlCate.navigator = this
            }
            ViewPager2Helper.bind(tlCate, homeVp2)

            scanQrcode.setOnClickListener {
                // A user who is not logged in is routed to login, and no permission request is
                // made.
                if (!UserInfoHelper.isLogin()) {
                    "/login/".toActivity()
                    return@setOnClickListener
                }
                // The capture activity is started only from the callback given to handPermission,
                // after storage and camera permissions are requested with the rationale text.
                handPermission(
                    arrayOf("android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA"),
                    "当您开启摄像头时，需要系统授权读取存储权限、相机权限"
                ) {
                    startActivityForResult(
                        Intent(requireContext(), CaptureActivity::class.java),
                        GO_RQ_CODE
                    )
                }
            }
            homeSearchBt.setOnClickListener {
                "/main/search".toActivity()
            }


        }
    }

    /**
     * These request codes tell onActivityResult which launched activity is returning.
     */
    internal val GO_RQ_CODE = 101
    private val SELECT_SIGN = 102
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with null data is ignored entirely, and this includes the interest-selection
        // result.
        when {
            data != null -> {
                when {
                    requestCode == GO_RQ_CODE && resultCode == Activity.RESULT_OK -> {
                        // A missing bundle or missing msg key yields an empty string, and the next
                        // line then skips navigation.
                        val url = data.getBundleExtra("com.selmetia.zxing.info")?.getString("msg") ?: ""
                        if(url.isNotEmpty()) "/mine/scanLogin".toActivity(mutableMapOf(ScanLoginActivity.QR_URL to url))
                    }
                    requestCode == SELECT_SIGN && resultCode == Activity.RESULT_OK -> {
                        initData()
                    }
                }
            }
        }
    }

    /**
     * Created lazily from this fragment's own viewModelStore with an application factory, so the
     * view model is scoped to this fragment. The first access must happen while the fragment is
     * attached, because requireContext throws otherwise.
     */
    override val mainViewModel: HomeViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(HomeViewModel::class.java)
    }
    override fun bindLayoutId() = R.layout.fragment_home

}

/**
 * Sets the width when one is given, then sets the height to width times ratio, rounded. For
 * example, width 300 and ratio 0.5 give a height of 150. Passing only a ratio scales the width the
 * view already has.
 */
fun View.replaceLayoutParams(width: Int? = null, ratio: Float? = null) {
    // The view must already have layout params, because a null value makes this cast throw.
    val params = this.layoutParams as ViewGroup.LayoutParams
    width?.let {
        params.width = it
    }
    // height follows the (possibly updated) width scaled by rate
    ratio?.let {
        params.height = (params.width * it).roundToInt()
    }
    this.layoutParams = params
}
