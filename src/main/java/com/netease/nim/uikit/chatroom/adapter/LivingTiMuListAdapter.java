/*
 * Binds answered questions for review. Each row shows the question title with a type tag, a nested
 * horizontal attachment strip, a read-only option list, the correct and student answers, and a
 * collapsible analysis. Every bind creates a fresh LivingTiMuFuJianAdapter and stores it by item
 * position. This adapter is the CallBack of each strip, so a voice tap in any strip resets
 * animations in all of them. destory tears every strip down. The analysis expand state is read
 * from the item's isShowSuc, and taps on the toggle go to CallBack.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import com.netease.nim.uikit.chatroom.play.api.module.OptionListBean;
import com.netease.nim.uikit.chatroom.widget.ViewGroupListView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class LivingTiMuListAdapter extends BaseQuickAdapter<LivingTiMiItemBean, BaseViewHolder>
        implements LivingTiMuFuJianAdapter.CallBack {
    private CallBack mCallBack;
    /**
     * Attachment adapters keyed by item position. A rebind replaces the entry for that position,
     * so there is at most one adapter per position.
     */
    private Map<Integer, LivingTiMuFuJianAdapter> allFuJianAdapters = new HashMap<>();
    /**
     * Cleared and refilled with the option values on each bind; the TreeSet keeps them sorted and
     * drops duplicates.
     */
    private Set<Integer> allAnswers = new TreeSet<>();

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    public LivingTiMuListAdapter(List<LivingTiMiItemBean> data) {
        super(R.layout.item_living_ti_mu_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LivingTiMiItemBean item) {
        TextView mTitleTv = helper.getView(R.id.tv_question_title);
        TextView mTvSucAnswer = helper.getView(R.id.tv_suc_answer);
        TextView mTvStuAnswer = helper.getView(R.id.tv_my_answer);

        // The numeric type from Utils.getTiMuType feeds the title tag and is passed to
        // LivingDaAnAdapter both as a flag (type == 1) and as itself.
        int type = Utils.getTiMuType(item.getType());

        mTitleTv.setText(StringUtil.setLivingTiMuTagText(getContext(), type,
                item.getContent(), mTitleTv));

        //题目附件按钮框
        View mLayoutFuJian = helper.getView(R.id.fujian_layout);
        // A null or empty attachment list hides the strip.
        if (item.getContentEnclosure() == null || item.getContentEnclosure().size() == 0) {
            mLayoutFuJian.setVisibility(View.GONE);
        } else {
            mLayoutFuJian.setVisibility(View.VISIBLE);
            RecyclerView mFujianRecycler = helper.getView(R.id.fujian_recycler);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mFujianRecycler.setLayoutManager(linearLayoutManager);
            // Created anew on each bind, so its animation and position maps start empty for this
            // row.
            LivingTiMuFuJianAdapter fuJianAdapter = new LivingTiMuFuJianAdapter(item.getContentEnclosure());
            mFujianRecycler.setAdapter(fuJianAdapter);
            fuJianAdapter.setmCallBack(this);
            allFuJianAdapters.put(getItemPosition(item), fuJianAdapter);
        }

        //选项
        ViewGroupListView mAnswerList = helper.getView(R.id.answer_list);
        // Student and standard answers are parsed to ints by Utils.getIntFromString. Selection is
        // disabled, so the option list is display only.
        LivingDaAnAdapter adapter = new LivingDaAnAdapter(getContext(), item.getOptionList(),
                type == 1, type);
        adapter.setStudentDaAn(Utils.getIntFromString(item.getStudentAnswer()));
        adapter.setStandardDaAn(Utils.getIntFromString(item.getStandardAnswer()));
        adapter.setSelectEnabled(false);
        mAnswerList.setAdapter(adapter);

        //正确答案
        List<OptionListBean> optionList = item.getOptionList();
        allAnswers.clear();
        if (optionList != null && optionList.size() > 0) {
            for (OptionListBean option : optionList) {
                allAnswers.add(option.getCanOption());
            }
        }
        int revertRightAnswer = Utils.getIntFromString(item.getStandardAnswer());

        // An empty or "0" student answer counts as unanswered, showing the correct answer and a
        // red notice. An answer equal to the standard string hides the student line with
        // INVISIBLE, which keeps its space. Otherwise both answers are shown, converted back from
        // ints. The match test compares raw strings, not the parsed ints.
        if (TextUtils.isEmpty(item.getStudentAnswer()) || "0".equals(item.getStudentAnswer())) {
            mTvStuAnswer.setVisibility(View.VISIBLE);
            mTvSucAnswer.setText("正确答案:" + Utils.revertAnswerFormInt(revertRightAnswer));
            mTvSucAnswer.setTextColor(Color.parseColor("#0FBD97"));
            mTvStuAnswer.setText("此题未作答");
            mTvStuAnswer.setVisibility(View.VISIBLE);
            mTvStuAnswer.setTextColor(Color.parseColor("#FF695A"));
        } else {
            if (item.getStudentAnswer().equals(item.getStandardAnswer())) {
                mTvStuAnswer.setVisibility(View.INVISIBLE);
                mTvSucAnswer.setText("正确答案:" + Utils.revertAnswerFormInt(revertRightAnswer));
                mTvSucAnswer.setTextColor(Color.parseColor("#0FBD97"));
            } else {
                mTvSucAnswer.setText("正确答案:" + Utils.revertAnswerFormInt(revertRightAnswer));
                mTvSucAnswer.setTextColor(Color.parseColor("#0FBD97"));
                mTvStuAnswer.setText("你的答案:" + Utils.revertAnswerFormInt(Utils.getIntFromString(item.getStudentAnswer())));
                mTvStuAnswer.setVisibility(View.VISIBLE);
            }
        }

        //解析信息
        TextView mTvAnlysisRight = helper.getView(R.id.right_answer);
        ImageView mIvIcon = helper.getView(R.id.iv_answer_state);
        TextView mTvAnlysistitle = helper.getView(R.id.answer_anlysis);
        if (TextUtils.isEmpty(item.getAnalysis())) {
            mTvAnlysistitle.setText("");
        } else {
            mTvAnlysistitle.setText(item.getAnalysis());
        }
        // isShowSuc drives the expanded state; the label, arrow icon and analysis visibility all
        // follow it.
        if (item.isShowSuc()) {
            mTvAnlysisRight.setText("收起解析");
            mIvIcon.setImageResource(R.mipmap.icon_answer_up);
            mTvAnlysistitle.setVisibility(View.VISIBLE);
        } else {
            mTvAnlysisRight.setText("展开解析");
            mIvIcon.setImageResource(R.mipmap.icon_answer_down);
            mTvAnlysistitle.setVisibility(View.GONE);
        }
        // Reports the item and its current position. Nothing here flips isShowSuc, so the receiver
        // has to update the item and rebind the row for the toggle to show.
        helper.getView(R.id.ll_right_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onShowTiMuDetail(item, getItemPosition(item));
                }
            }
        });
    }

    /**
     * Called by any attachment strip when its voice button is tapped. It resets animations in
     * every stored strip so only the newly started clip shows as playing.
     */
    @Override
    public void onVoiceClick() {
        for (Integer keyIndex : allFuJianAdapters.keySet()) {
            allFuJianAdapters.get(keyIndex).hideAllAnim(false);
        }
    }

    //清空资源
    public void destory() {
        // Calls distory on each stored strip, which resets its rows and releases MediaManager; the
        // map itself is not cleared.
        for (Integer keyIndex : allFuJianAdapters.keySet()) {
            allFuJianAdapters.get(keyIndex).distory();
        }
    }

    public interface CallBack {
        void onShowTiMuDetail(LivingTiMiItemBean item, int pos);
    }
}
