// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk.robot.model;

import java.io.Serializable;

/** A robot member's account and name. */
public class NimRobotInfo implements Serializable {
    private String account;
    private String name;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }
}
