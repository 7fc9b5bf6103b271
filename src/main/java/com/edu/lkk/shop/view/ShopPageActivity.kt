/*
 * Shows a shop page for the organization id passed in the launching intent. The id goes to the
 * view model, and its itemContents list fills a recycler built by dazzle from a fixed set of item
 * renderers. A custom top bar supplies a back icon that closes the screen. A "more" button opens a
 * bottom sheet whose report entries open an after-sale report web page carrying the same id.
 */
package com.edu.lkk.shop.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.ActivityShopPageBinding
import com.edu.lkk.databinding.MenuAftersalesBinding
import com.edu.lkk.shop.item.ShopBannerItemItem
import com.edu.lkk.shop.item.ShopCourseItem
import com.edu.lkk.shop.item.ShopInfoTopItem
import com.edu.lkk.shop.viewModel.ShopPageViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class ShopPageActivity : TzDBActivity<ShopPageViewModel, ActivityShopPageBinding>() {
    override val mainViewModel: ShopPageViewModel by viewModels()

    /**
     * Stays 0 when the intent has no "orgId" extra, and toReport sends whatever value it holds at
     * that moment.
     */
    var orgId: Long = 0
    override fun initData() {
        orgId = intent.getLongExtra("orgId", 0)
        mainViewModel.initData(orgId)
    }

    /**
     * Inflated on first access, with contentView used only for layout parameters and not as the
     * attached parent.
     */
    override val topBarView: View by lazy {
        LayoutInflater.from(this)
            .inflate(R.layout.empty_toolbar, contentView as ViewGroup, false)
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel

        view.findViewById<ImageView>(R.id.shop_back_ic).setOnClickListener {
            finish()
        }

        mainDataBinding?.let {
            val dazzleState = it.shopPageRec.dazzle(
                mutableListOf<Item<*>>(
                    ShopInfoTopItem(this),
                    ShopBannerItemItem(),
                    ShopCourseItem(),
                    NoMoreItem(),
                    MoreDataItem(),
                    NoDataItem()
                )
            )
            mainViewModel.itemContents.observe(
                this
            ) {
                // Each new itemContents value is handed to the recycler state as a whole.
                dazzleState.notifyRangeData2(
                    it
                )
            }

            it.shopMore.setOnClickListener {
                showMenu()
            }
        }

        mainViewModel.isOut.observe(this) {
        }
    }

    private fun showMenu() {
        showBottomSheet(R.layout.menu_aftersales){
            onCreate {
                val bd = MenuAftersalesBinding.bind(this)
                bd.imageView5.setOnClickListener {
                    toReport()
                }
                bd.textView18.setOnClickListener {
                    toReport()
                }
                // Hides the second icon and label pair, so only the two report entries remain
                // clickable in the sheet.
                bd.imageView6.visibility = View.GONE
                bd.textView19.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the "/h5/web" route with ORG_ID and a URL that getWebUrl builds from the relative page
     * path.
     */
    fun toReport(){
        toActivity(
            "/h5/web",
            mutableMapOf(
                "ORG_ID" to orgId,
                "URL" to getWebUrl("pages/afterSale/report")
            )
        )
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_shop_page
    }


}
