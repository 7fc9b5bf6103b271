/*
 * Models one tab of the gift panel: a title and the gifts listed under it. It is read from the
 * answer of LiveGiftListResponse, and ListBean carries the fields of each gift as reflection fills
 * them, with no setters or constructors of its own.
 */
package com.netease.nim.uikit.chatroom.widget.gift.bean;

import java.util.List;

/**
 * A tab of gifts.
 */
public class LiveGiftList {

    private String name;
    /**
     * Null when the answer has no list for the tab; callers must check before iterating.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    /**
     * Returns the held list itself, not a copy, so changes by a caller are seen by every reader.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * A gift: id, name, icon, price in points, whether it is a big (animated) gift (sign 1), whether it can be sent in a row (doubleHit 1), and its corner tag.
     */
    public static class ListBean {

        private String id;
        private String name;
        private String icon;
        private int integral;
        /**
         * Read by callers as 1 for a big animated gift; any other value means an ordinary one.
         */
        private int sign;
        /**
         * 1 when the gift may be sent several times in a row.
         */
        private int doubleHit;
        private String tag;
        private String tagWord;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public int getIntegral() {
            return integral;
        }

        public int getSign() {
            return sign;
        }

        public int getDoubleHit() {
            return doubleHit;
        }

        public String getTag() {
            return tag;
        }

        public String getTagWord() {
            return tagWord;
        }
    }
}
