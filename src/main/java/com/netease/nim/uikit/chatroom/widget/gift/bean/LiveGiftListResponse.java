/*
 * Wraps the gift tabs in the service's common answer envelope inherited from BaseResponse.
 */
package com.netease.nim.uikit.chatroom.widget.gift.bean;

import com.netease.nim.uikit.chatroom.play.api.response.BaseResponse;
import java.util.List;

/**
 * Answer listing the gift tabs.
 */
public class LiveGiftListResponse extends BaseResponse {

    /**
     * Null if the answer carries no data field; each entry is one tab.
     */
    private List<LiveGiftList> data;

    public List<LiveGiftList> getData() {
        return data;
    }
}
