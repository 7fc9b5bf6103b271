package com.easefun.polyvsdk.server.a;

import android.util.Log;

import com.easefun.polyvsdk.PolyvSDKUtil;

import java.util.List;

public class b {
    private static final String a = "b";

    /**
     * Creates the task through its no-argument constructor and runs it; any failure, including a
     * missing constructor, is only printed and never thrown.
     */
    public static void a(Class<? extends a> cls) {
        try {
            a(cls.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls e() on the task directly, with no catching, so its exceptions reach the caller.
     */
    public static void b(a task) {
        task.e();
    }

    /**
     * Same as the two-argument form with no list to collect the error message.
     */
    public static boolean a(a task) {
        return a(task, null);
    }

    // Runs the task; a failure is logged and, if a list is given, its message is added to it.
    public static boolean a(a task, List<String> list) {
        try {
            task.d();
            return true;
        } catch (Exception e) {
            Log.e(a, PolyvSDKUtil.getExceptionFullMessage(e, -1));
            if (list != null) {
                list.add(PolyvSDKUtil.getExceptionFullMessage(e));
            }
            return false;
        }
    }
}
