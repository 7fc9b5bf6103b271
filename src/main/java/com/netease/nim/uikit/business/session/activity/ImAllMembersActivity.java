/*
 * Shows every member of one team in a grid. start passes the team id as the "teamId" extra, and
 * onCreate reads it and asks TeamService for the member list. The callback moves the owner to the
 * front, builds an ImMembersAdapter on the grid and puts the member count in the title. Tapping
 * the back view finishes the activity.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.adapter.ImMembersAdapter;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.NoScrollGridView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class ImAllMembersActivity extends UI {
    private ImMembersAdapter mAdapter;
    public NoScrollGridView bottomGridView;
    public TextView tvTitle;
    private String mTeamId = "";

    public static void start(Context context, String str) {
        Intent intent = new Intent();
        intent.setClass(context,ImAllMembersActivity.class);
        intent.putExtra("teamId",str);
        context.startActivity(intent);

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_members);
        // mTeamId is taken from the extra, so the activity must be opened through start or with an
        // equivalent "teamId" extra.
        if (getIntent()!=null){
            mTeamId = getIntent().getStringExtra("teamId");
        }

        bottomGridView = (NoScrollGridView)findViewById(R.id.members_grid);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        NIMClient.getService(TeamService.class).queryMemberList(mTeamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {

            @Override
            public void onResult(int i, List<TeamMember> members, Throwable throwable) {

                List<TeamMember> teamMembers= new ArrayList<>();
                // 群主排在最前
                TeamMember teamManager = null;
                // If the result is null or empty, the list stays empty: the grid gets no items and
                // the title shows 0.
                if (members!=null&&members.size()>0){
                    for (int j = 0; j < members.size(); j++) {
                        TeamMember teamMember = members.get(j);
                        // teamManager is overwritten rather than added, so if more than one member
                        // reports Owner, only the last one seen stays in the list.
                        if (teamMember.getType()== TeamMemberType.Owner){
                            teamManager = teamMember;
                        }else {
                            teamMembers.add(teamMember);
                        }
                    }
                }
                if (teamManager!=null){
                    // Inserting at index 0 puts the owner ahead of the rest, who keep the order
                    // the service returned. For example, [A, Owner, B] becomes [Owner, A, B].
                    teamMembers.add(0,teamManager);
                }


                mAdapter= new ImMembersAdapter(ImAllMembersActivity.this,teamMembers);
                bottomGridView.setAdapter(mAdapter);
                // The count includes the owner.
                tvTitle.setText("群成员(" + teamMembers.size() + ")");


            }

        });

        findView(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
