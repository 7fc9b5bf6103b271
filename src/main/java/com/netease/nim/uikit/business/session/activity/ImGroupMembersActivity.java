/*
 * Team settings page. It shows up to 20 members in a grid with a "more" entry that opens the full
 * list, plus the team name, the announcement text, a mute switch, and buttons to quit or clear
 * history. onCreate binds the views, creates both popups and starts the member query, whose
 * callback fills the grid. It then reads the team from NimUIKit's team provider to set the notice,
 * mute switch and name. onClick sends every click by view id, and its actions use mTeamId and
 * mTeam as set during onCreate.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.adapter.ImMembersAdapter;
import com.netease.nim.uikit.business.session.helper.MessageListPanelHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.ImGroupSettingClearHistoryPopuWindow;
import com.netease.nim.uikit.common.ui.ImGroupSettingPopuWindow;
import com.netease.nim.uikit.common.ui.NoScrollGridView;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ImGroupMembersActivity extends UI implements View.OnClickListener {
    private ImMembersAdapter mAdapter;
    /**
     * Holds sessionId and userid for this team. They are filled at the end of onCreate, and the
     * quit click empties the map.
     */
    private Map<String,Object> clickMap = new HashMap<>();
    private String mTeamId = "";
    public NoScrollGridView bottomGridView;
    public LinearLayout moreGroupLayout;//更多
    public RelativeLayout noticeLayout;
    public RelativeLayout noticeLayoutNone,noticeLayoutHas;
    public LinearLayout mRootView;
    private Team mTeam;
    private String mAnnouncement,mGongGaoContent;
    private SwitchButton switchButton;
    public TextView tvNoticeDesc, tvTeamName;
    public ScrollView mScrollView;
    private View swicthView;
    /**
     * The parsed announcement JSON, handed to QunNoticeActivity on a notice click. It stays null
     * if the announcement is empty or fails to parse.
     */
    private JSONObject noticeParams;

    public static void start(Context context, String str) {
        Intent intent = new Intent();
        intent.putExtra("teamId",str);
        intent.setClass(context,ImGroupMembersActivity.class);
        context.startActivity(intent);
    }
    private View ivBack;
    TextView mBtQuit;
    TextView mBtClear;
    public TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qun_members);
        if (getIntent()!=null){
            mTeamId = getIntent().getStringExtra("teamId");
        }
        mBtQuit = (TextView)findViewById(R.id.bt_quit);
        mBtClear = (TextView)findViewById(R.id.bt_clear);
        bottomGridView = (NoScrollGridView) findViewById(R.id.members_grid);
        mScrollView = (ScrollView) findViewById(R.id.scroll_view);
        mRootView = (LinearLayout) findViewById(R.id.root_view);
        tvNoticeDesc = (TextView) findViewById(R.id.tv_notice_desc);
        tvTeamName = (TextView) findViewById(R.id.tv_team_name);
        moreGroupLayout = (LinearLayout) findViewById(R.id.more_group_layout);
        noticeLayoutNone = (RelativeLayout) findViewById(R.id.notice_layout_none);
        noticeLayoutHas = (RelativeLayout)findViewById(R.id.notice_layout);
        switchButton = (SwitchButton) findViewById(R.id.switch_button);

        swicthView = findViewById(R.id.swicth_view);
        ivBack = findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);

        ivBack.setOnClickListener(this);

        mBtQuit.setOnClickListener(this);
        mBtClear.setOnClickListener(this);
        moreGroupLayout .setOnClickListener(this);
        // noticeLayoutHas has the id notice_layout, so its clicks reach the notice branch in
        // onClick.
        noticeLayoutHas.setOnClickListener(this);
        swicthView.setOnClickListener(this);
        // This looks up the same id as noticeLayoutHas, so both fields point to the same view.
        noticeLayout = (RelativeLayout)this.findViewById(R.id.notice_layout);
        // Both popups are built here, before any click, because onClick calls showPopupWindow on
        // them directly.
        clearHistoryPopuWindow = new ImGroupSettingClearHistoryPopuWindow(this);
        imGroupSettingPopuWindow = new ImGroupSettingPopuWindow(this);

        // The result comes back through a callback, so the grid and title may be filled after the
        // team lookup below has already set the notice and name.
        NIMClient.getService(TeamService.class).queryMemberList(mTeamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {

            @Override
            public void onResult(int i, List<TeamMember> members, Throwable throwable) {

                List<TeamMember> teamMembers= new ArrayList<>();
                // 群主排在最前
                TeamMember teamManager = null;
                if (members!=null&&members.size()>0){
                    for (int j = 0; j < members.size(); j++) {
                        TeamMember teamMember = members.get(j);
                        if (teamMember.getType()== TeamMemberType.Owner){
                            teamManager = teamMember;
                        }else {
                            teamMembers.add(teamMember);
                        }
                    }
                }
                if (teamManager!=null){
                    teamMembers.add(0,teamManager);
                }
                List<TeamMember> mmbars = new ArrayList<>();
                List<TeamMember> limData = teamMembers;
                // 最多显示 20 个成员，其余通过"更多"查看
                if (teamMembers.size() > 20) {
                    // subList(0, 20) is a view of the first 20 entries, owner first. For example,
                    // 35 members give 20 grid cells with the more entry shown, while the title
                    // still reads 35.
                    limData = teamMembers.subList(0, 20);
                    moreGroupLayout.setVisibility(View.VISIBLE);
                } else {
                    limData = teamMembers;
                    moreGroupLayout.setVisibility(View.GONE);
                }

                mAdapter= new ImMembersAdapter(ImGroupMembersActivity.this,limData);
                bottomGridView.setAdapter(mAdapter);
                // The title shows the full member total, not the number of cells in the grid.
                tvTitle.setText("聊天消息(" + teamMembers.size() + ")");


            }

        });

        // mTeam must not be null: it is dereferenced right away and again later by the
        // clear-history action.
        mTeam = NimUIKit.getTeamProvider().getTeamById(mTeamId);
        mAnnouncement = mTeam.getAnnouncement();
        TeamMessageNotifyTypeEnum messageNotifyType = mTeam.getMessageNotifyType();
        if(StringUtil.isEmpty(mAnnouncement)){
            noticeLayoutNone.setVisibility(View.VISIBLE);
            noticeLayoutHas.setVisibility(View.GONE);
        }else {
            try {
                // The announcement is read as a JSON object with a "content" string. If parsing or
                // that lookup throws, the text is blanked and noticeParams stays null, but the
                // has-notice layout is still shown.
                JSONObject object = new JSONObject(mAnnouncement);
                mGongGaoContent = object.getString("content");
                tvNoticeDesc.setText(mGongGaoContent);
                noticeParams = object;
            } catch (JSONException e) {
                tvNoticeDesc.setText("");
            }
            noticeLayoutNone.setVisibility(View.GONE);
            noticeLayoutHas.setVisibility(View.VISIBLE);
        }
        clickMap.put("sessionId",mTeamId);
        String userId = StringUtil.getUserId(ImGroupMembersActivity.this);
        clickMap.put("userid",userId);
        // The switch is on only when the team's notify type is Mute. All and every other type
        // leave it off.
        switchButton.setChecked(messageNotifyType == TeamMessageNotifyTypeEnum.Mute);
        tvTeamName.setText(mTeam.getName());

    }


    private ImGroupSettingClearHistoryPopuWindow clearHistoryPopuWindow;
    private ImGroupSettingPopuWindow imGroupSettingPopuWindow;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_quit) {
            // Quitting empties clickMap, so sessionId and userid are gone from then on.
            clickMap.clear();
            imGroupSettingPopuWindow.showPopupWindow(mRootView);

            // The listener is replaced on every quit click, and its only action is to dismiss the
            // popup.
            imGroupSettingPopuWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    imGroupSettingPopuWindow.dismiss();

                }
            });
        } else if (id == R.id.bt_clear) {//清空
            clearHistoryPopuWindow.showPopupWindow(mRootView);
            clearHistoryPopuWindow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // History is cleared in three steps: first on the server for the team session,
                    // then MessageListPanelHelper tells message lists to drop that team's
                    // messages, and finally the popup closes.
                    NIMClient.getService(MsgService.class).clearServerHistory( mTeam.getId(), SessionTypeEnum.Team);
                    MessageListPanelHelper.getInstance().notifyClearMessages(mTeam.getId());

                    clearHistoryPopuWindow.dismiss();
                }
            });
        } else if (id == R.id.more_group_layout) {//群组更多
            // Opens the full member list for the same team id.
            ImAllMembersActivity.start(ImGroupMembersActivity.this,mTeamId);
        } else if (id == R.id.notice_layout) {//群公告
            // noticeParams is passed as it is, so it may be null when there is no announcement or
            // it did not parse.
            QunNoticeActivity.startForNotice(ImGroupMembersActivity.this, noticeParams);
        } else if (id == R.id.swicth_view) {
            // The switch's current state drives the toggle. When checked (muted), it sets notify
            // type All and unchecks; when unchecked, it sets Mute and checks. The switch changes
            // at once, without waiting for the muteTeam result.
            if (switchButton.isChecked()){
                NIMClient.getService(TeamService.class).muteTeam(mTeamId, TeamMessageNotifyTypeEnum.All);
                switchButton.setChecked(false);
            }else {
                NIMClient.getService(TeamService.class).muteTeam(mTeamId, TeamMessageNotifyTypeEnum.Mute);
                switchButton.setChecked(true);
            }
        } else if (id == R.id.iv_back) {//返回按钮
            finish();
        }
    }
}
