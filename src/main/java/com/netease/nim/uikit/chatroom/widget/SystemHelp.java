/*
 * Static holder for the logout and txLogout entry points, each taking a Context, plus two static
 * fields shared by every caller.
 */
package com.netease.nim.uikit.chatroom.widget;

import android.content.Context;

public class SystemHelp {
  private static int shortTimeCallTimes = 0; //短时间内被调用的次数
  private static long lastCallLogout = 0;
  public static void logout(Context context) {

  }

  public static void txLogout(Context context) {

  }
}
