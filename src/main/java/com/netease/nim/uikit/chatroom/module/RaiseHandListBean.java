/*
 * Holds one raised hand as the student's IM account and nick. The class is Serializable so the
 * list can travel in a Bundle or an Intent.
 */
package com.netease.nim.uikit.chatroom.module;

import java.io.Serializable;

/**
 * An entry of the raised-hands list: the student's IM account and nick.
 */
public class RaiseHandListBean implements Serializable {

    private String accid;
    private String nick;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
