/*
 * Adds the list of questions to the shared envelope; callers read it through getData().getList().
 */
package com.netease.nim.uikit.chatroom.play.api.response;

import com.netease.nim.uikit.chatroom.play.api.module.LivingTiMiItemBean;
import java.util.List;

/**
 * Answer listing the questions set so far in a lesson.
 */
public class LivingTiMuListResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The questions.
     */
    public static class DataBean {

        /**
         * Null when the answer carries no list; nothing here puts an empty list in its place, so
         * callers check for null before iterating.
         */
        private List<LivingTiMiItemBean> list;

        public List<LivingTiMiItemBean> getList() {
            return list;
        }
    }
}
