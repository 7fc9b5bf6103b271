/*
 * Renders the options of a quiz question and tracks them as bit flags. Each option's canOption
 * value is one flag. The student's picks are kept in selfAnswers and the correct flags in
 * sucAnswers. onSelect toggles picks and reports whether enough are chosen, and getStudentAnswers
 * ORs them into one int. Combined ints are split back into options by the two setters. While
 * sucAnswers is empty, getView draws the selection state. Once it has entries, each row shows
 * correct, missed, wrong or neutral instead.
 */
package com.netease.nim.uikit.chatroom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.chatroom.play.api.module.OptionListBean;
import com.netease.nim.uikit.util.Utils;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LivingDaAnAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    private List<OptionListBean> mDatas;

    /**
     * TreeSets keep the flags in ascending order. The three sets hold the student's picks, the
     * correct answers, and every flag offered by the options.
     */
    private Set<Integer> selfAnswers = new TreeSet<>();
    private Set<Integer> sucAnswers = new TreeSet<>();
    private Set<Integer> allAnswers = new TreeSet<>();
    private boolean canSelectMuti = false;
    private int timuType;
    private String playingVodId;
    private boolean selectEnabled = true;

    public LivingDaAnAdapter(Context context, List<OptionListBean> datas, boolean canSelectMuti, int timuType) {
        mContext = context;
        mDatas = datas;
        this.canSelectMuti = canSelectMuti;
        this.timuType = timuType;
        mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);

        // allAnswers is filled once here, so later changes to the list are not reflected in which
        // flags the setters can match.
        if (datas != null && datas.size() > 0) {
            for (OptionListBean o : datas) {
                allAnswers.add(o.getCanOption());
            }
        }
    }

    public void setSelfAnswers(Set<Integer> selfAnswers) {
        // Stores the given set itself, so later onSelect calls and setStudentDaAn change the
        // caller's set too. Nothing is redrawn here.
        this.selfAnswers = selfAnswers;
    }

    @Override
    public int getCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    public void setSelectEnabled(boolean selectEnabled) {
        this.selectEnabled = selectEnabled;
        notifyDataSetChanged();
    }

    public void setStudentDaAn(int daan) {
        for (Integer answer : allAnswers) {
            // Keeps an option when all of its bits are set in daan. With options 1, 2, 4 and 8, a
            // daan of 5 adds 1 and 4. Existing picks are kept, not cleared.
            if ((answer & daan) == answer) {
                selfAnswers.add(answer);
            }
        }
        notifyDataSetChanged();
    }

    public void setStandardDaAn(int daan) {
        for (Integer answer : allAnswers) {
            // Uses the same bit test as setStudentDaAn. Once any flag lands here, getView switches
            // to showing results.
            if ((answer & daan) == answer) {
                sucAnswers.add(answer);
            }
        }
        notifyDataSetChanged();
    }

    public boolean onSelect(int position) {
        // While selection is disabled, taps change nothing and count as not enough answers.
        if (!selectEnabled) {
            return false;
        }
        OptionListBean o = mDatas.get(position);
        int answer = o.getCanOption();
        if (selfAnswers.contains(answer)) {
            selfAnswers.remove(answer);
        } else {
            // In single-choice mode a new pick replaces the previous one. Tapping the current pick
            // again removes it and leaves nothing chosen.
            if (!canSelectMuti) {
                selfAnswers.clear();
            }
            selfAnswers.add(answer);
        }
        notifyDataSetChanged();
        // Question type 1 needs at least two picks before it counts as answered, while every other
        // type needs one. For example, one pick gives false for type 1 and true otherwise.
        if (timuType == 1) {
            return selfAnswers.size() > 1;
        } else {
            return selfAnswers.size() > 0;
        }
    }

    public List<OptionListBean> getDatas() {
        return mDatas;
    }

    public int getStudentAnswers() {
        int sum = 0;
        for (Integer answer : selfAnswers) {
            // ORs the picked flags together. Picks {1, 4} give 5, and no picks give 0.
            sum = sum | answer;
        }
        return sum;
    }

    @Override
    public OptionListBean getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_living_daan, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OptionListBean o = mDatas.get(position);
        // The option's flag is turned into its label by Utils.optionIndex, and that label is put
        // in front of the description.
        String title = Utils.optionIndex(o.getCanOption()) + " " + o.getDescription();

        holder.answerTitle.setText(title);

        // A non-empty sucAnswers means results are shown. Each row is then styled by whether it is
        // correct and whether it was picked, giving four combinations.
        if (sucAnswers.size() > 0) {
            holder.answerTitle.setTextColor(Color.parseColor("#303943"));
            if (sucAnswers.contains(o.getCanOption())) {
                if (selfAnswers.contains(o.getCanOption())) {
                    holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_dbf5f0_conner_5dp);
                    holder.ivSelcted.setBackgroundResource(R.mipmap.icon_answer_end_suc);
                    holder.ivSelcted.setVisibility(View.VISIBLE);
                } else {
                    holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_f5f5f5_conner_5dp);
                    holder.ivSelcted.setBackgroundResource(R.mipmap.icon_answer_no_suc);
                    holder.ivSelcted.setVisibility(View.VISIBLE);
                }
            } else {
                if (selfAnswers.contains(o.getCanOption())) {
                    holder.ivSelcted.setBackgroundResource(R.mipmap.icon_answer_end_err);
                    holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_ff695a_conner_5dp);
                    holder.ivSelcted.setVisibility(View.VISIBLE);
                } else {
                    holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_f5f5f5_conner_5dp);
                    // A wrong option that was not picked shows no marker icon.
                    holder.ivSelcted.setVisibility(View.GONE);
                }
            }
        } else {
            // In selection mode a picked row gets the highlighted background and white text.
            // Checkbox-style icons appear only when several answers may be chosen.
            if (selfAnswers.contains(o.getCanOption())) {
                holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_3073f4_conner_5dp);
                holder.answerTitle.setTextColor(Color.WHITE);
                if (canSelectMuti) {
                    holder.ivSelcted.setBackgroundResource(R.mipmap.icon_daan_select);
                    holder.ivSelcted.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelcted.setVisibility(View.GONE);
                }
            } else {
                holder.answerTitle.setTextColor(Color.parseColor("#303943"));
                holder.mLl_answer_select.setBackgroundResource(R.drawable.bg_f3f5f7_conner_5dp);
                if (canSelectMuti) {
                    holder.ivSelcted.setBackgroundResource(R.mipmap.icon_daan_unselect);
                    holder.ivSelcted.setVisibility(View.VISIBLE);
                } else {
                    holder.ivSelcted.setVisibility(View.GONE);
                }
            }
        }
        return convertView;
    }

    private class ViewHolder {
        TextView answerTitle;
        ImageView ivSelcted;
        RelativeLayout mLl_answer_select;

        /**
         * The three views are looked up once per inflated row and reused through the tag on later
         * binds.
         */
        public ViewHolder(View view) {
            answerTitle = (TextView) view.findViewById(R.id.answer_title);
            ivSelcted = (ImageView) view.findViewById(R.id.iv_selected);
            mLl_answer_select = (RelativeLayout) view.findViewById(R.id.ll_answer_select);
        }
    }
}
