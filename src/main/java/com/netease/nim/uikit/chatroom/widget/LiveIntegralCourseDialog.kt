/*
 * Shows a bottom-anchored panel listing courses bought with points, and a detail sheet for a
 * chosen course. onCreate sizes the window, builds the list and its rule header, requests the
 * list, then wires the click handlers. A row tap fetches the course's base info, opens a
 * BottomSheetDialog with price, points label, description and HTML detail, then fetches the rating
 * into that sheet. A buy tap opens WebViewPayDialog, and closing it reloads the list while this
 * panel is still showing. Dismissing the panel also closes any open sheet.
 */
package com.netease.nim.uikit.chatroom.widget

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.adapter.LiveIntegralCourseAdapter
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralBean
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralRuleBean
import com.netease.nim.uikit.chatroom.play.api.ApiHelper
import com.netease.nim.uikit.chatroom.play.api.callback.EntityCallBack
import com.netease.nim.uikit.chatroom.play.api.response.LivingIntegralCourseResponse
import com.netease.nim.uikit.chatroom.play.api.response.QueryCourseBaseNewResponse
import com.netease.nim.uikit.chatroom.play.api.response.QueryCourseEvalutionResponse
import com.netease.nim.uikit.util.DensityUtil
import com.netease.nim.uikit.util.PriceTextView

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

import okhttp3.Call

/**
 * mGoodsId and classRoomToken go only to the list request, and roomId only to WebViewPayDialog.
 * mCourseIntegralRuleBean supplies the panel title and the header's rule text.
 */
class LiveIntegralCourseDialog(private val activity: Activity, private val mGoodsId: String, private val classRoomToken: String,private val roomId: String,private val mCourseIntegralRuleBean: CourseIntegralRuleBean) :
    Dialog(activity) {
    /**
     * Assigned in setRecyceview, which onCreate runs before the list request and setListener,
     * since both use it.
     */
    private lateinit var adapter: LiveIntegralCourseAdapter
    /**
     * Replaced by each showDialog call, so dismiss can close only the most recent sheet.
     */
    private var mBottomSheetDialog: BottomSheetDialog? = null
    private var mWeb:WebView?=null
    /**
     * Notified only by the close icon; the back icon dismisses without calling it.
     */
    private var dialogCloseListener: DialogCloseListener? = null

    /**
     * Bound to the views of the newest sheet in showDialog; the rating callback writes to them, so
     * queryCourseEvalution must not finish before showDialog has run once.
     */
    lateinit var llScore:LinearLayout
    lateinit var tvCourseEvaluation:TextView
    lateinit var courseEvalutionRatingBar:CourseEvalutionRatingBar

    private fun setListener() {
        findViewById<ImageView>(R.id.iv_quan_list_back).setOnClickListener {
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_quan_list_close).setOnClickListener {
            if (dialogCloseListener != null){
                dialogCloseListener?.onClose()
            }
            dismiss()
        }
        // A row tap shows the detail sheet, not the purchase.
        adapter.setOnItemClickListener { adapter, view, position ->
            val dab= adapter.data[position] as CourseIntegralBean
            getCourseInfoToCode(dab)
        }
        // The child listener below fires only for view ids registered here.
        adapter.addChildClickViewIds(R.id.buy_bt)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val dab= adapter.data[position] as CourseIntegralBean
            when(view.id){
                R.id.buy_bt->{
                    val dialog = WebViewPayDialog(activity, roomId,dab.courseId,dab.integral)
                    // Reloads the list after payment so points and purchase state refresh, but
                    // skips this if the panel was closed meanwhile.
                    dialog.setOnDismissListener {
                        if (isShowing){
                            getCourseIntegralBean()
                        }
                    }
                    dialog.show()
                }
            }
        }
    }

    /**
     * Order matters: setRecyceview creates the adapter that getCourseIntegralBean's callback and
     * setListener both use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_integral_course)
        setDialogInfo()
        setRecyceview()
        getCourseIntegralBean()
        setListener()
    }

    /**
     * The list starts empty; getCourseIntegralBean fills it later through setNewData.
     */
    private fun setRecyceview() {
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.timu_recycle).layoutManager = layoutManager
        val mData = ArrayList<CourseIntegralBean>()
        adapter = LiveIntegralCourseAdapter(
                R.layout.item_course_integral_list,
                mData
        )

        // The header holds the rule text, which collapses to one line or expands when its row is
        // tapped.
        val headView = layoutInflater.inflate(R.layout.item_course_integral_head,  null,false)
        val tvExpandText = headView.findViewById<TextView>(R.id.tv_expand_text)
        val img_foot_head = headView.findViewById<ImageView>(R.id.iv_expand)
        val tvRule = headView.findViewById<TextView>(R.id.tv_rule)
        tvRule.text = mCourseIntegralRuleBean.buyMinicourseIntegralRule
        val rl_expand = headView.findViewById<RelativeLayout>(R.id.rl_expand)
        rl_expand.setOnClickListener {
            // The label text itself is the toggle state: the expand label switches to collapse and
            // raises the line limit, and any other text returns to one line.
            if (tvExpandText.text.toString() == "展开"){
                tvExpandText.text = "收起"
                img_foot_head.setImageResource(R.mipmap.icon_rule_top)
                // 100 lines is the expanded limit; rule text longer than that still gets cut.
                tvRule.maxLines = 100
            }else{
                tvExpandText.text = "展开"
                img_foot_head.setImageResource(R.mipmap.icon_rule_bottom)
                tvRule.maxLines = 1
            }
        }
        adapter.addHeaderView(headView)
        findViewById<RecyclerView>(R.id.timu_recycle).adapter = adapter

    }

    /**
     * 初始化弹窗数据 自定义弹窗宽高
     */

    private fun setDialogInfo() {
        // Window settings take effect only after setContentView, which onCreate calls first.
        val window = window
        val dm = window?.windowManager?.defaultDisplay
        val lp = window?.attributes
        // Full display width, in pixels.
        lp?.width = dm?.width!! // 设置宽度
        // Screen height minus 250dp, for example 2340px minus 750px at density 3 gives 1590px;
        // showDialog gives the sheet the same peek height.
        val height = DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(context, 250.0f)
        lp?.height = height
        window?.attributes = lp
        // Zero dim leaves the screen behind the panel undarkened.
        window?.setDimAmount(0.0f)
        window?.setBackgroundDrawableResource(R.drawable.white_15dp_bg_border_top)
        // With bottom gravity and the computed height, the panel covers the lower part of the
        // screen.
        window?.setGravity(Gravity.BOTTOM)
        findViewById<TextView>(R.id.tv_main_title).text = mCourseIntegralRuleBean.buyMinicourseIntegralMaintitle
    }

    /**
     * Requests the course's base info by its goods code, then opens the detail sheet and loads its
     * rating.
     */
    fun getCourseInfoToCode( indexData: CourseIntegralBean) {
        // 16 is only the map's starting capacity; the request carries one key.
        val params = HashMap<String, String>(16)
        params["goodsCode"] = indexData.goodsCode

        ApiHelper.getCourseBaseInfoToCode(params, object : EntityCallBack<QueryCourseBaseNewResponse>(QueryCourseBaseNewResponse::class.java) {
            override fun onSuccess(response: QueryCourseBaseNewResponse?) {
                val courseBaseBean= response?.data
                // Replaces the server's salesPrice with the list row's price, so the sheet shows
                // the same price as the list.
                courseBaseBean?.salesPrice = indexData.price.toDouble()
                // showDialog runs before queryCourseEvalution so the rating views are bound before
                // its callback uses them.
                courseBaseBean?.let { showDialog(it, indexData.integral, indexData.courseId) }
                courseBaseBean?.let { queryCourseEvalution(indexData.courseId, indexData.goodsCode, it) }
            }

            // Failure callbacks do nothing, so on error no sheet opens.
            override fun onError(call: Call?, e: Exception?, response: QueryCourseBaseNewResponse?) {

            }

            override fun onNetworkError() {

            }

            override fun onOtherStatus(status: String?, response: QueryCourseBaseNewResponse?) {

            }
        })
    }


    /**
     * Builds a new BottomSheetDialog each call, with price, points label, description, HTML detail
     * and a buy row.
     */
    internal fun showDialog(data: QueryCourseBaseNewResponse.DataDTO, integral: String, coursesId: String) {
        mBottomSheetDialog = BottomSheetDialog(this.activity,R.style.BottomSheetDialog)
        val newView = layoutInflater.inflate(R.layout.dialog_bottom_sheet_course, null)
        mBottomSheetDialog!!.setContentView(newView)
        val flWebview = newView.findViewById<FrameLayout>(R.id.fl_content)
        val rl_Buy = newView.findViewById<RelativeLayout>(R.id.rl_bottom_buy)
        val iv_info_close = newView.findViewById<ImageView>(R.id.iv_info_close)
        val tv_price = newView.findViewById<TextView>(R.id.tv_price)
        val tv_course_integral = newView.findViewById<TextView>(R.id.tv_course_integral)
        llScore = newView.findViewById<LinearLayout>(R.id.ll_score)
        tvCourseEvaluation = newView.findViewById<TextView>(R.id.tv_course_evalution)
        courseEvalutionRatingBar = newView.findViewById<CourseEvalutionRatingBar>(R.id.course_evalution_rating_bar)
        val rl_study_target = newView.findViewById<LinearLayout>(R.id.rl_study_target)
        val tv_study_target = newView.findViewById<TextView>(R.id.tv_study_target)

        // Example: integral "20" gives "可获得20积分", 7 characters; characters 0–3 get 13sp, 3–5 get
        // 15sp and 5–7 get 13sp, so only the number stands out.
        val text = "可获得"+integral+"积分"
        val builder = SpannableStringBuilder(text)
        val lengh = integral.length

        builder.setSpan(AbsoluteSizeSpan(13, true), 0, 3, Spannable.SPAN_INCLUSIVE_INCLUSIVE)//设置字体大小
        builder.setSpan(
                AbsoluteSizeSpan(15, true),
                3,
                3 + lengh,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )//设置字体大小
        builder.setSpan(AbsoluteSizeSpan(13, true), 3 + lengh, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)//设置字体大小
        tv_course_integral.text = builder
        // Same purchase flow as the list's buy button, including the reload when the pay dialog
        // closes.
        rl_Buy.setOnClickListener {
            val dialog = WebViewPayDialog(this.activity, roomId,coursesId,integral)
            dialog.setOnDismissListener {
                if (isShowing){
                    getCourseIntegralBean()
                }
            }
            dialog.show()
        }
        iv_info_close.setOnClickListener {
            mBottomSheetDialog!!.dismiss()
        }

        // The price text is the currency sign followed by the Double's string form, so 99.0
        // becomes "¥99.0" before PriceTextView formats it.
        PriceTextView.setTextPriceDetailPage("¥" + data.salesPrice, tv_price)
        // With no description, both the row and its text are hidden, not left blank.
        if (!TextUtils.isEmpty(data.description)) {
            tv_study_target.text = data.description
        }else{
            rl_study_target.visibility = View.GONE
            tv_study_target.visibility = View.GONE
        }

        // A null detail adds no WebView, and the content area stays empty.
        data.detail?.let {
            initWebview(it, flWebview)
        }
        // BottomSheetDialog places the content view inside its own sheet container;
        // BottomSheetBehavior.from needs that container, not the inflated view.
        val parent = newView.parent as (View)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        val  height = DensityUtil.getScreenHeight(activity) - DensityUtil.dip2px(context, 250.0f)
        // Matches the main panel's height from setDialogInfo.
        behavior.peekHeight = height
        mBottomSheetDialog!!.show()
    }

    /**
     * Returns early on empty HTML or a container that already has a child, so each container gets
     * at most one WebView; mWeb keeps only the latest.
     */
    private fun initWebview(courseDetail: String, flContent: FrameLayout) {
        if (TextUtils.isEmpty(courseDetail)) return
        if (flContent.childCount > 0) return
        mWeb = WebView(context)
        mWeb?.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY

        val settings: WebSettings = mWeb!!.settings
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // 设置为true，会将 Webview 内容调整到适合webview的大小
        settings.setUseWideViewPort(true)
        //让页面自适应
        settings.setLoadWithOverviewMode(true)

        // Text is drawn at 88 percent of normal size.
        settings.setTextZoom(88)
        settings.loadsImagesAutomatically = true
        settings.defaultFontSize = 13
        // Scripts and file-URL access are turned off for the course HTML.
        settings.javaScriptEnabled = false
        settings.setAllowFileAccessFromFileURLs(false)
        settings.setAllowUniversalAccessFromFileURLs(false)

        // Wraps the detail in a viewport meta tag and CSS that make images full-width with scaled
        // height and remove borders, margins and padding.
        val mHtml =
            "<head><meta name='viewport' content='width=device-width, initial-scale=1, maximum-scale=1' /><style>img{width:100% !important;height:auto} </style></head>$courseDetail<style>*,body,html,div,p,img{border:0;margin:0;padding:0;} </style>"
        // With a null base URL, relative links in the detail do not resolve against any site.
        mWeb?.loadDataWithBaseURL(null, mHtml, "text/html", "utf-8", null)

        mWeb?.setHorizontalScrollBarEnabled(false)
        mWeb?.setVerticalScrollBarEnabled(false)

        val mLayoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // WRAP_CONTENT height lets the page's height set the container's height.
        flContent.addView(mWeb, mLayoutParams)
    }

    /**
     * Loads the course rating and shows it on the newest sheet's score row.
     */
    internal fun queryCourseEvalution(coursesId: String, goodsCode: String,data: QueryCourseBaseNewResponse.DataDTO) {
        val params = HashMap<String, String>(16)
        params["courseId"] = coursesId
        params["goodsCode"] = goodsCode

        ApiHelper.getCourseEvalution(
                params,
                object : EntityCallBack<QueryCourseEvalutionResponse>(QueryCourseEvalutionResponse::class.java) {
                    override fun onSuccess(response: QueryCourseEvalutionResponse?) {
                        if (response != null) {
                            val body = response.data
                            if (body != null) {
                                val score = body.score
                                // Building the BigDecimal from the string avoids float binary
                                // error; 4.25 rounds half-up to 4.3.
                                val b = BigDecimal(score.toString())
                                val  mBodyScore =  b.setScale(1, BigDecimal.ROUND_HALF_UP).toFloat()
                                data.score = mBodyScore
                                // Scores below 1 after rounding hide the row: 0.94 becomes 0.9 and
                                // is hidden, and 0.96 becomes 1.0 and is shown.
                                if (data.score < 1) {
                                    llScore.visibility = View.GONE
                                } else {
                                    courseEvalutionRatingBar.setSelectedNumber(data.score)
                                    tvCourseEvaluation.text = data.score.toString()
                                }
                            }
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, response: QueryCourseEvalutionResponse?) {

                    }

                    override fun onNetworkError() {

                    }

                    override fun onOtherStatus(status: String?, response: QueryCourseEvalutionResponse?) {

                    }
                }
        )
    }

    /**
     * Loads the point-course list and either fills the adapter or shows an error hint.
     */
    private fun getCourseIntegralBean() {
        ApiHelper.integralCourseList(mGoodsId,classRoomToken,object : EntityCallBack<LivingIntegralCourseResponse>(LivingIntegralCourseResponse::class.java) {
            override fun onSuccess(response: LivingIntegralCourseResponse?) {
                val data = response?.data
                // An empty list shows the no-course hint instead of an empty list.
                if (data != null && data.size == 0){
                    setErrorView(3)
                    return
                }
                // Hides both the progress and the error layers before showing the data, so a
                // reload after an earlier error clears it.
                findViewById<RelativeLayout>(R.id.progress_layout).visibility = View.GONE
                findViewById<LinearLayout>(R.id.error_layout).visibility = View.GONE
                adapter.setNewData(data)
            }

            override fun onError(call: Call?, e: Exception?, response: LivingIntegralCourseResponse?) {
                // Server errors and unknown statuses share hint type 2.
                setErrorView(2)
            }

            override fun onNetworkError() {
                setErrorView(1)
            }

            override fun onOtherStatus(status: String?, response: LivingIntegralCourseResponse?) {
                setErrorView(2)
            }
        })
    }

    /**
     * Closes the detail sheet together with the panel.
     */
    override fun dismiss() {
        super.dismiss()
        if (mBottomSheetDialog != null){
            if (mBottomSheetDialog!!.isShowing){
                mBottomSheetDialog!!.dismiss()
            }
        }
    }

    /**
     * Types: 1 is network failure, 2 is system failure and 3 is no course yet; the progress layer
     * is hidden in every case.
     */
    private fun setErrorView(errorType: Int) {
        findViewById<LinearLayout>(R.id.error_layout).visibility = View.VISIBLE
        findViewById<RelativeLayout>(R.id.progress_layout).visibility = View.GONE
        when(errorType){
            1-> findViewById<TextView>(R.id.tv_system_hint).text = "网络异常"
            2-> findViewById<TextView>(R.id.tv_system_hint).text = "系统异常"
            3-> findViewById<TextView>(R.id.tv_system_hint).text = "老师暂未发布课程,请稍后查看"
        }
    }

    /**
     * Only the close icon calls this listener, before the panel is dismissed.
     */
    fun setDialogCloseListener(mListener: DialogCloseListener) {
        this.dialogCloseListener = mListener
    }

    interface DialogCloseListener {
        fun onClose()
    }
}
