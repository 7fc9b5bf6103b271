/*
 * Carries a list of goods codes with a fixed order type "1" and platform type "18".
 */
package com.netease.nim.uikit.chatroom.play.api.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateOrderParams implements Serializable {

    public List<Integer> goodsCodes = new ArrayList<>(16);
    public String orderType = "1";
    public String platformTypeId = "18";

    /**
     * Copies each int in order; a null array throws NullPointerException.
     */
    public CreateOrderParams(int[] goodsCodes) {
        for (int code : goodsCodes) {
            this.goodsCodes.add(code);
        }
    }
}
