package com.netease.nim.uikit.chatroom.module;

/**
 * Accounts offered to answer with.
 */
public class AccountItem {

    /**
     * An account.
     */
    public static class AcoountsBean {
    }
}
