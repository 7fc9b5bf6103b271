/*
 * Response wrapper that adds a single MyInfoNew payload in data to BaseBeanResponse's fields.
 */
package com.netease.nim.uikit.common.bean;

public class MyInfoResponseNew extends BaseBeanResponse {

    private MyInfoNew data;

    public MyInfoNew getData() {
        return data;
    }

    public void setData(MyInfoNew data) {
        this.data = data;
    }
}
