/*
 * Presents a single-choice question as a dialog: the title comes from the AskAnsWerBean content,
 * and AskAnswerAdapter fills a RecyclerView with its options. Picking an option marks it as the
 * only selected one, reports it through onPositiveListener.onSelectAnswer and closes the dialog.
 * Closing any other way, such as the close icon or any other dismiss call, reports onGiveUpAnswer
 * instead. The mIsAnswer flag is set just before the dismiss that follows a pick, and it alone
 * tells the two cases apart. The window size depends on the isLand flag passed to the constructor.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.AskAnsWerBean;
import com.netease.nim.uikit.business.session.module.StuAnswerBean;
import com.netease.nim.uikit.chatroom.adapter.AskAnswerAdapter;

import java.util.List;

public class LivingMvpDialog extends Dialog implements View.OnClickListener, OnItemClickListener {
    private View.OnClickListener onPositiveClickListener;
    private int noAnswerMaxHeight = 0; //横屏时的高度
    private int hasAnswerMaxHeight = 0; //竖屏时的高度
    private ImageView mIvBgTop;
    private TextView mTitle;
    private RecyclerView answerList;
    private boolean isLand = false;
    private AskAnsWerBean dataBean;
    private boolean mIsAnswer;
    private ImageView mIv_mvp_close;
    private AskAnswerAdapter mAdapter;
    public onPositiveListener mOnPositiveListener;

    /**
     * Supplies no question, but onCreate reads dataBean, so the three-argument constructor is
     * needed for a dialog that will be shown.
     */
    public LivingMvpDialog(Context context) {
        super(context);
    }

    public LivingMvpDialog(Context context, AskAnsWerBean dataBean, boolean isLand) {
        super(context);
        this.dataBean = dataBean;
        this.isLand = isLand;
        this.mIsAnswer = false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.living_mvp_dialog);
        // Taps outside the window do not close it, so a give-up only comes from the close icon or
        // another dismiss call.
        setCanceledOnTouchOutside(false);
        noAnswerMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dp270);

        hasAnswerMaxHeight = (int) getContext().getResources().getDimension(R.dimen.dp312);

        int width = (int) getContext().getResources().getDimension(R.dimen.dp370);

        Display display;
        android.view.WindowManager.LayoutParams p;
        display = this.getWindow().getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        p = this.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Portrait takes the screen width minus 160 pixels, so a 1080-pixel-wide screen gives 920;
        // landscape uses the dp370 dimension.
        p.width = !isLand ? display.getWidth() - 160 : width;
        // Landscape takes the dp270 height and portrait the dp312 height.
        p.height = isLand ? noAnswerMaxHeight : hasAnswerMaxHeight;

        this.getWindow().setAttributes(p); // 设置生效

        //弹窗之外的暗度
        getWindow().setDimAmount(0f);
        getWindow().setBackgroundDrawableResource(R.color.transparent); //设置dialog背景透明
        getWindow().setGravity(Gravity.CENTER);//设置dialog位置


        answerList = (RecyclerView) findViewById(R.id.answer_list);
        answerList.setLayoutManager(new LinearLayoutManager(getContext()));

        mTitle = (TextView) findViewById(R.id.tv_question_title);
        mTitle.setText(dataBean.getContent());
        mIvBgTop = (ImageView) findViewById(R.id.iv_bg_top);
        mIv_mvp_close = (ImageView) findViewById(R.id.iv_mvp_close);
        mIv_mvp_close.setOnClickListener(this);
        mAdapter = new AskAnswerAdapter(getContext(), dataBean.getOptionList());
        answerList.setAdapter(mAdapter);
        // The dialog itself handles option taps, in onItemClick.
        mAdapter.setOnItemClickListener(this);

    }

    @Override
    public void dismiss() {
        // The window closes first; the listener then hears of a give-up only when no option was
        // picked.
        super.dismiss();
        //已作答时不回调放弃答题
        if (mIsAnswer) return;
        if (mOnPositiveListener != null) {
            mOnPositiveListener.onGiveUpAnswer();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        List<AskAnsWerBean.OptionListBean> data = adapter.getData();
        // Marks only the tapped position as selected and clears every other option, so a new pick
        // replaces an earlier one.
        for (int i1 = 0; i1 < data.size(); i1++) {
            AskAnsWerBean.OptionListBean listBean = data.get(i1);
            if (i == i1) {
                listBean.setSelect(true);
            } else {
                listBean.setSelect(false);
            }
        }
        mAdapter.setNewData(data);
        StuAnswerBean stuAnswerBean = new StuAnswerBean();
        // The text is the adapter's label for this position, then a dot and a space, then the
        // option content.
        stuAnswerBean.setOptionContent(mAdapter.getIndex(i) + ". " + data.get(i).getOptionContent());


        if (mOnPositiveListener != null) {
            mOnPositiveListener.onSelectAnswer(stuAnswerBean, data.get(i).getOptionId(), data.get(i).getOptionContent());
        }
        // Set before dismiss so that the overridden dismiss skips onGiveUpAnswer for an answered
        // question.
        mIsAnswer = true;
        dismiss();
    }

    public void setOnPositiveListener(onPositiveListener onPositiveListener) {
        this.mOnPositiveListener = onPositiveListener;
    }


    @Override
    public void onClick(View v) {
        dismiss();//直接关闭弹窗
    }

    public interface onPositiveListener {
        void onGiveUpAnswer();

        void onSelectAnswer(StuAnswerBean stuAnswerBean, int optionId, String optionContent);
    }
}
