/*
 * Response body listing report reasons. itemChecked is client-side selection state, starts false,
 * and is toggled by ReportTypeAdapter.
 */
package com.netease.nim.uikit.business.session.module;

import com.netease.nim.uikit.common.bean.BaseBeanResponse;

import java.util.List;

public class ReportTypeBean extends BaseBeanResponse {
    public List<Data> data;

    public static class Data {
        public Integer type;
        public String desc;
        public boolean itemChecked = false;

    }
}
