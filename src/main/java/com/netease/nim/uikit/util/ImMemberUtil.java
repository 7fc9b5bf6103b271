/*
 * Builds a sectioned contact list for mentions and answers role checks from stored preferences.
 * getList sorts contacts by first letter and inserts a header row (type 1) before each run of a
 * letter, marking contacts as type 2. Contacts with an empty first letter go at the end under a
 * "其它" header. getFirstChartList reads those headers back as an index of titles. isTeacher and
 * isAssistant look up an account in JSON arrays saved under fixed preference keys.
 */
package com.netease.nim.uikit.util;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.SPUtils;
import com.netease.nim.uikit.common.bean.AitContactBean;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ImMemberUtil {

    /**
     * 按首字母排序并插入分区标题
     *
     * @param list
     */
    public static List<AitContactBean> getList(List<AitContactBean> list) {
        // Holds the same bean objects as the input, in sorted order, not copies; setType below
        // changes the caller's beans.
        List<AitContactBean> deepCopy = new ArrayList<>();//排序后的副本
        if (list == null || list.size() == 0) {
            return deepCopy;
        }
        for (int i = 0; i < list.size(); i++) {
            TeamMember teamMember = list.get(i).getTeamMember();
            if (teamMember != null) {
                String account = teamMember.getAccount();
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
                String nickname = "";
                if (userInfo != null) {
                    nickname = userInfo.getName();
                }
            }
        }

        // Sorts the caller's list in place with a Collator for the default locale, so the input
        // order changes as well.
        Collections.sort(list, new Comparator<AitContactBean>() {
            @Override
            public int compare(AitContactBean lhs, AitContactBean rhs) {
                String l = lhs.getFirstChart();
                String r = rhs.getFirstChart();
                return Collator.getInstance().compare(l, r);
            }
        });
        deepCopy.addAll(list);

        List<AitContactBean> mFullList = new ArrayList<>();//添加分区后
        List<AitContactBean> otherList = new ArrayList<>();//其他的分区

        // A header is added whenever the letter differs from the previous one. The comparison is
        // case-sensitive, so "a" then "A" yields two "A" headers. For example, sorted letters "",
        // a, a, b give A, a, a, B, b, 其它, "".
        String preChart = "";
        for (int i = 0; i < deepCopy.size(); i++) {
            AitContactBean beanN = deepCopy.get(i);
            String currentChart = beanN.getFirstChart();
            if (StringUtil.isEmpty(currentChart) || !preChart.equals(currentChart)) {
                // A row with an empty first letter goes into otherList only, and is not appended
                // to mFullList below.
                if (StringUtil.isEmpty(currentChart)) {
                    beanN.setType(2);
                    otherList.add(beanN);
                    continue;
                } else {
                    AitContactBean beanF = new AitContactBean();
                    beanF.setFirstChart(currentChart.toUpperCase());
                    beanF.setType(1);
                    mFullList.add(beanF);
                }

            }
            beanN.setType(2);
            mFullList.add(beanN);
            preChart = currentChart;
        }
        // The "其它" header is added only when at least one contact has no first letter, and it goes
        // before those contacts.
        if (otherList.size() > 0) {
            AitContactBean beanF = new AitContactBean();
            beanF.setFirstChart("其它");
            beanF.setType(1);
            List<AitContactBean> datas = new ArrayList<>();
            datas.add(beanF);
            otherList.addAll(0, datas);
        }

        mFullList.addAll(otherList);

        return mFullList;
    }

    /**
     * Collects header titles from a list built by getList. Null entries are skipped and contact
     * rows (type 2) are ignored, so the result matches the section order.
     */
    public static List<String> getFirstChartList(List<AitContactBean> deepCopy) {
        List<String> mFullList = new ArrayList<>();//分区标题
        if (deepCopy == null || deepCopy.size() == 0) {
            return mFullList;
        }
        for (int i = 0; i < deepCopy.size(); i++) {
            AitContactBean beanN = deepCopy.get(i);
            if (beanN == null) continue;
            if (beanN.getType() == 1) {
                mFullList.add(beanN.getFirstChart().toUpperCase());
            }
        }

        return mFullList;
    }

    /**
     * 判断是否是老师
     *
     * @param context
     * @param accountChat 聊天对象
     * @return
     */
    public static boolean isTeacher(Context context, String accountChat) {
        // Returns true only when the stored JSON array contains accountChat. It returns false for
        // a missing or empty value, JSON that does not parse to a list, or any exception, such as
        // a stored value that is not a String.
        try {
            Object obj = SPUtils.get(context, "isTeacherInMvpTeam", "");
            String result = (String) obj;
            if (StringUtil.isEmpty(result)) {
                return false;
            }
            List<String> list = JsonUtil.jsonToList(result);
            if(list == null){
                return false;
            }
            return list.contains(accountChat);
        } catch (Exception e) {
            ;
        }
        return false;
    }

    /**
     * 判断是否是助理
     *
     * @param context
     * @param accountChat 聊天对象
     * @return
     */
    public static boolean isAssistant(Context context, String accountChat) {
        // Same as isTeacher but reads the "isAssistantInMvpTeam" key.
        try {
            Object obj = SPUtils.get(context, "isAssistantInMvpTeam", "");
            String result = (String) obj;
            if (StringUtil.isEmpty(result)) {
                return false;
            }
            List<String> list = JsonUtil.jsonToList(result);
            if(list == null){
                return false;
            }
            return list.contains(accountChat);
        } catch (Exception e) {
            ;
        }
        return false;
    }
}
