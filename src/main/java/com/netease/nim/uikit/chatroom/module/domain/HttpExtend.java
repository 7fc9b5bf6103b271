/*
 * Wraps one boolean that must be chosen at construction, since there is no no-argument
 * constructor, and can be changed later through setNeedHttpReport.
 */
package com.netease.nim.uikit.chatroom.module.domain;

/**
 * 用于控制是否需要上报
 */
public class HttpExtend {
    private boolean needHttpReport;

    public HttpExtend(boolean needHttpReport) {
        this.needHttpReport = needHttpReport;
    }

    public boolean isNeedHttpReport() {
        return needHttpReport;
    }

    public void setNeedHttpReport(boolean needHttpReport) {
        this.needHttpReport = needHttpReport;
    }
}
