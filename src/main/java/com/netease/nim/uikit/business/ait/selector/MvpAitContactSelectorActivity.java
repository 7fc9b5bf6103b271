/*
 * Shows a team's members so the user can pick one to mention, then returns the pick to the
 * activity that started it for a result. The member-loading callback queries TeamService, drops
 * the current user, puts teacher and assistant entries at the top, and builds the rest through
 * ImMemberUtil. That list is handed to the adapter and kept in newAitContactBeanList.
 * LetterSideBar letters come from the same list, and touching a letter scrolls to the first row
 * with that first character. Tapping a row whose type is 2 returns RESULT_TYPE 2 and the
 * TeamMember in RESULT_DATA.
 */
package com.netease.nim.uikit.business.ait.selector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.business.ait.selector.adapter.MvpAitContactAdapter;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.bean.AitContactBean;
import com.netease.nim.uikit.common.ui.LetterSideBar;
import com.netease.nim.uikit.common.ui.recyclerview.listener.OnItemClickListener;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.util.ImMemberUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

public class MvpAitContactSelectorActivity extends UI implements View.OnClickListener {

    /**
     * Request code passed to startActivityForResult by start, for the caller to match when the
     * result arrives.
     */
    public static final int REQUEST_CODE = 16;
    private static final String EXTRA_ID = "EXTRA_ID";
    private static final String EXTRA_ROBOT = "EXTRA_ROBOT";
    public static final String RESULT_TYPE = "type";
    public static final String RESULT_DATA = "data";
    /**
     * Read from the intent, and used as the key for the team member query.
     */
    private String teamId;

    private boolean addRobot; // 添加机器人
    private List<AitContactBean> items;
    private MvpAitContactAdapter adapter;
    private LinearLayoutManager  linearLayoutManager;
    /**
     * List shown by the adapter and searched by getTouchPosition. It stays null until the member
     * callback runs.
     */
    private List<AitContactBean> newAitContactBeanList ;
    private LetterSideBar letterSideBar;
    /**
     * Accounts listed here become rows with user type 2, placed before the other members.
     */
    private List<String> mTeacherIdList = new ArrayList<>();// 老师
    private List<String> mAssistantIdList = new ArrayList<>();// 助教

    /**
     * context is cast to Activity, so a non-Activity Context throws ClassCastException. A null tid
     * leaves the extra out, and robot is stored only when true because parseIntent defaults it to
     * false.
     */
    public static void start(Context context, String tid, boolean robot) {
        Intent intent = new Intent();
        if (tid != null) {
            intent.putExtra(EXTRA_ID, tid);
        }

        if (robot) {
            intent.putExtra(EXTRA_ROBOT, true);
        }
        intent.setClass(context, MvpAitContactSelectorActivity.class);
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_mvp_team_member_list_layout);
        // Runs before initViews and initData, so teamId and addRobot are set before anything else
        // uses them.
        parseIntent();
        initViews();
        initData();
    }

    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.member_list);
        letterSideBar = findViewById(R.id.letter_side_bar);
        ImageView mClose = findViewById(R.id.iv_back);
        TextView mTitle = findViewById(R.id.tv_title);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        initAdapter(recyclerView);
        mTitle.setText("选择提醒人");
        mClose.setOnClickListener(this);
        letterSideBar.setOnLetterChangedListener(new LetterSideBar.OnLetterChangedListener(){

            @Override
            public void onLetterChanged(String letter) {
                int touchPosition = getTouchPosition(letter);
                // An offset of 0 puts the matched row at the top of the list.
                linearLayoutManager.scrollToPositionWithOffset(touchPosition,0);
            }
        });
    }


    private void initAdapter(RecyclerView recyclerView) {

        items = new ArrayList<>();
        adapter = new MvpAitContactAdapter(recyclerView, items);
        recyclerView.setAdapter(adapter);
        List<Integer> observeTypes = new ArrayList<>(1);
        observeTypes.add(0);


        recyclerView.addOnItemTouchListener(new OnItemClickListener<MvpAitContactAdapter>() {
            @Override
            public void onItemClick(MvpAitContactAdapter adapter, View view, int position) {
                AitContactBean teamMember = adapter.getItem(position);
                // Only rows of type 2 return a result; tapping any other row does nothing.
                if (teamMember.getType() == 2) {
                    Intent intent = new Intent();
                    intent.putExtra(RESULT_TYPE, 2);
                    intent.putExtra(RESULT_DATA, teamMember.getTeamMember());
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                }
            }
        });
    }


    private void parseIntent() {
        Intent intent = getIntent();
        teamId = intent.getStringExtra(EXTRA_ID);
        addRobot = intent.getBooleanExtra(EXTRA_ROBOT, false);
    }


    private void initData() {
        items = new ArrayList<>();
    }

    private void initTeamMemberAsync() {
        // 查询群成员
        TeamService teamService = NIMClient.getService(TeamService.class);
        teamService.queryMemberList(this.teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> members, Throwable exception) {
                // A null result becomes an empty list, so the loops below run zero times instead
                // of throwing.
                if (members == null) {
                    members = new ArrayList<>();
                }
                List<AitContactBean> aitContactBeanList = new ArrayList<>();
                List<AitContactBean> teacherList = new ArrayList<>();
                List<AitContactBean> assistantList = new ArrayList<>();
                boolean removed = false;
                int removeIndex = 0;
                //排除自己
                String myAccount =(String) SPUtils.get(MvpAitContactSelectorActivity.this,"im_username","");
                if (null != members && members.size()>0){

                    // The loop stops at the first account match, so only one entry for the current
                    // user is removed. The index is removed after the loop, which keeps the
                    // iteration from being disturbed.
                    for (int i = 0; i < members.size(); i++) {
                        TeamMember teamMember = members.get(i);
                        String members_account = teamMember.getAccount();

                        if (members_account.equals(myAccount)){
                            removeIndex = i;
                            removed = true;
                            break;
                        }
                    }
                }
                //移除自己
                if (removed ){
                    members.remove(removeIndex);
                }
                //老师
                if (mTeacherIdList != null && mTeacherIdList.size() > 0){
                    // Teacher ids are the outer loop, so teacher rows follow the order of
                    // mTeacherIdList, not the member list. A duplicated id produces a duplicated
                    // row.
                    for (int i = 0; i < mTeacherIdList.size(); i++) {
                        String id = mTeacherIdList.get(i);

                        for (int i1 = 0; i1 < members.size(); i1++) {
                            TeamMember teamMember = members.get(i1);
                            String members_account = teamMember.getAccount();
                            if (id.equals(members_account)) {
                                AitContactBean aitContactBean = new AitContactBean();
                                aitContactBean.setTeamMember(teamMember);
                                aitContactBean.setUserType(2);
                                aitContactBean.setType(2);
                                teacherList.add(aitContactBean);
                            }
                        }
                    }
                }
                //助教
                if (mAssistantIdList != null && mAssistantIdList.size() > 0){
                    // Same matching as for teachers, but these rows get user type 3.
                    for (int i = 0; i < mAssistantIdList.size(); i++) {
                        String id = mAssistantIdList.get(i);

                        for (int i1 = 0; i1 < members.size(); i1++) {
                            TeamMember teamMember = members.get(i1);
                            String members_account = teamMember.getAccount();
                            if (id.equals(members_account)) {
                                AitContactBean aitContactBean = new AitContactBean();
                                aitContactBean.setTeamMember(teamMember);
                                aitContactBean.setUserType(3);
                                aitContactBean.setType(2);
                                assistantList.add(aitContactBean);
                            }
                        }
                    }
                }

                // members is never null here, as a null list is replaced by an empty one above.
                for (int i = 0; i < members.size(); i++) {
                    if (null == members || members.size() <= 0){
                    }else {
                        AitContactBean aitContactBean = new AitContactBean();

                        TeamMember teamMember = members.get(i);
                        String account = teamMember.getAccount();
                        // Members already placed as teachers or assistants are skipped, so each
                        // appears once in the final list. A member in both id lists appears once
                        // in each top group.
                        if (mTeacherIdList != null
                                && mTeacherIdList.size() > 0
                                && mTeacherIdList.contains(account)){

                        }else {
                            if (mAssistantIdList != null
                                    && mAssistantIdList.size()> 0
                                    && mAssistantIdList.contains(account)){
                            }else {
                                // Ordinary members are wrapped without a type being set here.
                                aitContactBean.setTeamMember(teamMember);
                                aitContactBeanList.add(aitContactBean);
                            }
                        }
                    }

                }
                // newAitContactBeanList is rebuilt from the ordinary members only, and the sidebar
                // letters come from that list.
                newAitContactBeanList = ImMemberUtil.getList(aitContactBeanList);
                List<String> strings = ImMemberUtil.getFirstChartList(newAitContactBeanList);
                // Letters are set before teachers and assistants are inserted, so they reflect
                // only ordinary members.
                letterSideBar.setLetters(strings.toArray(new String[strings.size()]));

                List<AitContactBean> list = new ArrayList<>();

                if (teacherList.size() > 0){
                    list.addAll(teacherList);
                }


                if (assistantList.size() > 0){
                    list.addAll(assistantList);
                }

                // Inserting at index 0 puts teachers, then assistants, ahead of everyone else.
                // With 1 teacher and 2 assistants, ordinary members start at position 3, and
                // getTouchPosition returns positions in this combined list.
                if (list.size() > 0) newAitContactBeanList.addAll(0,list);

                adapter.setNewData(newAitContactBeanList);

            }
        });
    }


    @Override
    public void onClick(View v) {
        // Only the back icon is handled; it closes the screen without setting a result.
        if (v.getId() == R.id.iv_back) finish();
    }



    /**
     * Scans the list and returns the index of the first entry whose firstChart equals the letter,
     * skipping null entries and empty first characters. If "B" first appears at position 5,
     * touching "B" returns 5. An empty list or no match returns 0, which scrolls to the top.
     */
    private int getTouchPosition(String letterString) {

        if (newAitContactBeanList == null  || newAitContactBeanList.size() == 0){
            return 0;
        }

        for (int i = 0; i < newAitContactBeanList.size(); i++) {
            AitContactBean aitContactBean = newAitContactBeanList.get(i);

            if (aitContactBean == null) continue;
            if (StringUtil.isEmpty(aitContactBean.getFirstChart())) continue;
            String firstChart = aitContactBean.getFirstChart();
            if (firstChart.equals(letterString)){
                return i;
            }
        }

        return 0;
    }


}
