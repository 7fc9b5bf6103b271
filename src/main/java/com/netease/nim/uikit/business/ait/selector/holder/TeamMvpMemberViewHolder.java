/*
 * Binds a team member row. convert first caches four child views from the holder, then refresh
 * fills them from the bean. The name comes from TeamHelper using the member's team id and account,
 * and the avatar is loaded by account. A role badge is picked from the bean's user type, and the
 * divider's visibility from its row type.
 */
package com.netease.nim.uikit.business.ait.selector.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.common.bean.AitContactBean;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;
import com.netease.nimlib.sdk.team.model.TeamMember;

public class TeamMvpMemberViewHolder extends RecyclerViewHolder<BaseQuickAdapter, BaseViewHolder, AitContactBean> {
    private HeadImageView headImageView;
    private TextView nameTextView;

    private ImageView ivUserType;
    private View ivBottomLine;

    public TeamMvpMemberViewHolder(BaseQuickAdapter adapter) {
        super(adapter);
    }

    @Override
    public void convert(BaseViewHolder holder, AitContactBean data, int position, boolean isScrolling) {
        // The views are looked up again on every bind, so the fields always belong to the holder
        // being bound.
        inflate(holder);
        refresh(data);
    }

    public void inflate(BaseViewHolder holder) {
        headImageView = holder.getView(R.id.imageViewHeader);
        nameTextView = holder.getView(R.id.textViewName);
        ivUserType = holder.getView(R.id.iv_user_type);
        ivBottomLine = holder.getView(R.id.iv_bottom_line);
    }

    public void refresh(AitContactBean data) {
        // getTeamMember() must not be null, because it is dereferenced for both the name and the
        // avatar.
        TeamMember teamMember = data.getTeamMember();
        int userType = data.getUserType() ;
        int type = data.getType();
        headImageView.resetImageView();
        nameTextView.setText(TeamHelper.getTeamMemberDisplayName(teamMember.getTid(), teamMember.getAccount()));
        headImageView.loadBuddyAvatar(teamMember.getAccount());

        // User types 1, 2 and 3 each show their own badge drawable. Any other value hides the
        // badge with GONE, so it takes no space. Both visibility states are set on every bind, so
        // a reused row never keeps an earlier row's badge.
        if (userType == 1) {
            ivUserType.setImageResource(R.drawable.team_manager_bg);
            ivUserType.setVisibility(View.VISIBLE);

        } else if (userType == 2) {
            ivUserType.setImageResource(R.drawable.team_teacher_bg);
            ivUserType.setVisibility(View.VISIBLE);

        } else if (userType == 3) {
            ivUserType.setImageResource(R.drawable.team_assistant_bg);
            ivUserType.setVisibility(View.VISIBLE);

        } else {
            ivUserType.setVisibility(View.GONE);

        }
        // type 1 hides the bottom divider line
        ivBottomLine.setVisibility(type==1?View.GONE:View.VISIBLE);

    }
}
