/*
 * Holds one row of the @-member picker, either a letter heading or a member entry. Every field has
 * a setter, so the builder of the list fills rows field by field. Being Serializable, the row can
 * go into an Intent or a Bundle together with the TeamMember it holds.
 */
package com.netease.nim.uikit.common.bean;

import com.netease.nimlib.sdk.team.model.TeamMember;
import java.io.Serializable;

/**
 * An entry of the @-member picker: a letter label (type 1) or a team member (type 2) with the kind of user it is.
 */
public class AitContactBean implements Serializable {

    /**
     * 1 marks a letter label that shows firstChart, 2 a member row that shows teamMember.
     */
    private int type;
    /**
     * Kind of user for member rows; left 0 for label rows unless set.
     */
    private int userType;
    private String firstChart;
    /**
     * Null for label rows; default serialization writes it along with the rest.
     */
    private TeamMember teamMember;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getFirstChart() {
        return firstChart;
    }

    public void setFirstChart(String firstChart) {
        this.firstChart = firstChart;
    }

    public TeamMember getTeamMember() {
        return teamMember;
    }

    public void setTeamMember(TeamMember teamMember) {
        this.teamMember = teamMember;
    }
}
