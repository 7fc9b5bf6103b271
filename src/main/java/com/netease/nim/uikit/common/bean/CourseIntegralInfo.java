/*
 * Mutable bean for one course's points exchange: an id and task type, the points required, several
 * money amounts kept as strings, an int canExchange value and two booleans, state and
 * isJiFenDirectCourse. Each field is read and written through plain accessors with no checks.
 */
package com.netease.nim.uikit.common.bean;

import com.netease.nim.uikit.chatroom.module.BaseModel;

public class CourseIntegralInfo extends BaseModel {
    private String id;
    private String taskType;
    private String exchangeIntegral;
    private String money;

    public String getNeedPayMoney() {
        return needPayMoney;
    }

    public void setNeedPayMoney(String needPayMoney) {
        this.needPayMoney = needPayMoney;
    }

    /**
     * Money amounts are strings, so callers must parse them before doing any arithmetic or
     * comparison.
     */
    private String needPayMoney;
    private String payMoney;
    /**
     * Held as an int, so callers compare its value rather than test it as a boolean.
     */
    private int canExchange;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getCanExchange() {
        return canExchange;
    }

    public void setCanExchange(int canExchange) {
        this.canExchange = canExchange;
    }

    /**
     * state is explicitly initialised to false, and isJiFenDirectCourse is also false by default
     * until a setter runs.
     */
    private boolean state = false;
    private boolean isJiFenDirectCourse;

    public boolean isJiFenDirectCourse() {
        return isJiFenDirectCourse;
    }

    /**
     * The setter name drops the field's is prefix, so together with isJiFenDirectCourse() it forms
     * a bean property named jiFenDirectCourse.
     */
    public void setJiFenDirectCourse(boolean jiFenDirectCourse) {
        isJiFenDirectCourse = jiFenDirectCourse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getExchangeIntegral() {
        return exchangeIntegral;
    }

    public void setExchangeIntegral(String exchangeIntegral) {
        this.exchangeIntegral = exchangeIntegral;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
