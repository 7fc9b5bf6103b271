/*
 * Pairs a staff IM account with its role code. The class is Serializable so a list of staff can be
 * stored or passed between screens.
 */
package com.netease.nim.uikit.chatroom.module;

import java.io.Serializable;

/**
 * One of the room's staff: IM account and role code (5701 teacher, 5702 assistant, 5703 main
 * teacher, 5704 class teacher).
 */
public class ManagersBean implements Serializable {

    private String accid;
    /**
     * Kept as text, because the role lookup in UIUtils compares it with string codes; a code must
     * arrive as, for example, "5701".
     */
    private String role;

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
