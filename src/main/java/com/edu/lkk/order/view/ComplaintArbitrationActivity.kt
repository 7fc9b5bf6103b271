/*
 * Lets the user file an arbitration complaint on an order, reading the order, refund and
 * organisation ids from the launching intent. initView wires the buttons and the description
 * field, and the reason field opens a bottom-sheet list of causes. Picking a cause stores its id
 * in currentId and shows its text. The confirm button checks its inputs locally, then hands
 * everything to the view model's commitInfo together with the ids and the selection list of
 * complaintRv.
 */
package com.edu.lkk.order.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityComplaintArbitrationBinding
import com.edu.lkk.order.item.PopupComplaintCauseItem
import com.edu.lkk.order.viewModel.ComplaintArbitrationViewModel
import com.edu.onekey_login.showToast
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity

/**
 * Describe:投诉仲裁
 * @property orgId Long
 * @property orderId Long
 * @property currentId Int
 * @property mainViewModel ComplaintArbitrationViewModel
 * @property topBarView View
 */
class ComplaintArbitrationActivity : TzDBActivity<ComplaintArbitrationViewModel, ActivityComplaintArbitrationBinding>() {
    //机构id
    private val orgId: Long by lazy { intent.getLongExtra("orgId", 0) }
    //退款id
    private val refundId: Long by lazy { intent.getLongExtra("refundId", 0) }
    //订单id
    private val orderId: Long by lazy { intent.getLongExtra("orderId", 0) }
    //商品订单id
    private val goodsOrderId: Long by lazy { intent.getLongExtra("goodsOrderId", 0) }
    //仲裁id
    private val arbitrateId: Long by lazy { intent.getLongExtra("arbitrateId", 0) }
    //选中的理由id，默认-1
    var currentId = -1

    /**
     * The ViewModel comes from the activity-scoped viewModels delegate, so it survives
     * configuration changes; both the binding and the popup observe it.
     */
    override val mainViewModel by viewModels<ComplaintArbitrationViewModel>()

    override fun initData() {
        //设置数据
        mainViewModel.initData()
    }

    /**
     * Inflated with attachToRoot false against contentView, so the layout params are resolved but
     * attaching is left to the base activity.
     */
    override val topBarView by lazy { LayoutInflater.from(this).inflate(R.layout.empty_toolbar, contentView as ViewGroup, false) }

    override fun bindLayoutId() = R.layout.activity_complaint_arbitration

    override fun initView(view: View) {
        // The model is assigned before the listeners are set, so layout bindings that read it can
        // resolve when the views first render.
        mainDataBinding?.model = mainViewModel

        mainDataBinding?.run {
            ivBack.setOnClickListener { finish() }

            //防止输入的时候出现滑动冲突
            initEt(this)

            // The checkbox state is the view's own selected flag, and the confirm handler reads
            // the same flag.
            complaintCheck.setOnClickListener {
                //修改选中
                complaintCheck.isSelected = !complaintCheck.isSelected
            }
            //取消
            btnCancel.setOnClickListener {
                finish()
            }
            //设置理由
            tvReason.setOnClickListener {
                //显示底部弹窗
                showRefundCausePopup()
            }
            //确定
            btnConfirm.setOnClickListener { view ->
                if (!complaintCheck.isSelected) {
                    showToast("请同意将仲裁信息提供给商家！")
                    return@setOnClickListener
                }
                // Confirm runs its checks in a fixed order: consent, then reason, then
                // description; it stops at the first failure with a toast.
                if (mainViewModel.selectReason.isEmpty()) {
                    showToast("请选择仲裁理由！")
                    return@setOnClickListener
                }
                val escribeStr = etEscribe.text.toString()
                // length counts UTF-16 chars, so nine characters fail and ten pass. If the text
                // passes, commitInfo receives the ids, with arbitrateId 0 (no extra) sent as null.
                if (escribeStr.length < 10) {
                    showToast("描述信息不少于10个字！")
                    return@setOnClickListener
                }
                //提交仲裁
                mainViewModel.commitInfo(null, orgId, orderId, refundId, goodsOrderId, currentId, if (arbitrateId == 0L) null else arbitrateId, complaintRv.selectList, escribeStr)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEt(mBinding: ActivityComplaintArbitrationBinding) {
        // The parent is blocked from intercepting only while the text can scroll in either
        // direction, and is released on ACTION_UP. Returning false lets the EditText still handle
        // the touch itself.
        mBinding.etEscribe.setOnTouchListener { v, event ->
            val canScroll = mBinding.etEscribe.run { canScrollVertically(1) || canScrollVertically(-1) }
            //有滑动
            if (canScroll) {
                //请求父控件不拦截事件
                v.parent.requestDisallowInterceptTouchEvent(true)
                //手指抬起
                if (event.action == MotionEvent.ACTION_UP) {
                    //请求父控件拦截操作
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            //传递给下一响应者
            return@setOnTouchListener false
        }
    }

    /**
     * 退款原因弹窗
     */
    private fun showRefundCausePopup() = showBottomSheet(R.layout.popup_refund_cause, true, true, Color.parseColor("#80000000")) {
        onCreate {
            val menuList = findViewById<RecyclerView>(R.id.refund_cause_rcy)
            // The item callback gives back the reason text and its id. It stores the id, shows the
            // text in the highlight colour and closes the sheet.
            val causeAdapter = menuList.dazzle(mutableListOf(PopupComplaintCauseItem { reason, currId ->
                currentId = currId
                mainDataBinding?.tvReason?.text = reason
                mainDataBinding?.tvReason?.setTextColor(Color.parseColor("#EB4B35"))
                //关闭弹窗
                this@showBottomSheet.dismiss()
            }))
            // The observer is bound to the activity's lifecycle, and each change to reasonList is
            // pushed to the adapter.
            mainViewModel.reasonList.observe(this@ComplaintArbitrationActivity) { causeData ->
                causeAdapter.notifyDataSetChanged(causeData)
            }
        }
    }
}
