/*
 * Binds a list of answer options to rows of item_stu_answer, labelling each row with a letter
 * taken from its adapter position and showing its selected state. The option list passed in is
 * also kept in mTmpList; the click listener is only stored here.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.AskAnsWerBean;
import com.netease.nim.uikit.chatroom.module.AccountItem;

import java.util.List;

public class AskAnswerAdapter extends BaseQuickAdapter<AskAnsWerBean.OptionListBean, BaseViewHolder> {

    public List<AskAnsWerBean.OptionListBean> mTmpList;
    public OnItemClick onItemClick;

    public AskAnswerAdapter(Context context, List<AskAnsWerBean.OptionListBean> data) {
        super(R.layout.item_stu_answer, data);
        this.mTmpList = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, final AskAnsWerBean.OptionListBean item) {
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        // The label comes from the row's adapter position rather than from the option. For
        // example, position 2 with content "Paris" shows "C. Paris".
        tvAnswer.setText(getIndex(helper.getAdapterPosition()) + ". " + item.getOptionContent());
        // The selected state follows the option's own flag, so highlighting changes only after the
        // flag changes and the row is bound again.
        tvAnswer.setSelected(item.isSelect());
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Maps positions 0 to 6 onto the letters A to G. Any other value, including a negative one,
     * gives "X".
     */
    public String getIndex(int i) {
        switch (i) {
            case 0:
                return "A";
            case 1:
                return "B";
            case 2:
                return "C";
            case 3:
                return "D";
            case 4:
                return "E";
            case 5:
                return "F";
            case 6:
                return "G";
            default:
                return "X";
        }
    }

    public interface OnItemClick {
        void itemClick(AccountItem.AcoountsBean accountsBean, int position);
    }

}
