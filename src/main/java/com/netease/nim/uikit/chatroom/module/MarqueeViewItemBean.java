/*
 * Holds the list of banner settings. There are no setters, so only code that writes the fields
 * directly can fill it.
 */
package com.netease.nim.uikit.chatroom.module;

import java.util.List;

/**
 * The scrolling banners the live service offers, one per scene.
 */
public class MarqueeViewItemBean {

    /**
     * Null until filled, so callers must check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A banner setting: its scene ("1" one teacher, "2" AI class) and whether it is turned on.
     */
    public static class ListBean {

        /**
         * Both values are kept as strings and compared as text.
         */
        private String scenes;
        private String enableStatus;

        public String getScenes() {
            return scenes;
        }

        public String getEnableStatus() {
            return enableStatus;
        }
    }
}
