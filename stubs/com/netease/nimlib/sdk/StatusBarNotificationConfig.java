// Stands in for the NetEase IM SDK.
package com.netease.nimlib.sdk;

import android.app.Activity;

/** How new-message notifications look and where they lead. */
public class StatusBarNotificationConfig {
    public Class<? extends Activity> notificationEntrance;
    public int notificationSmallIconId;
    public int ledARGB;
    public int ledOnMs;
    public int ledOffMs;
    public String notificationSound;
    public boolean vibrate;
    public boolean notificationFolded;
    public int notificationColor;
    public boolean showBadge;
}
