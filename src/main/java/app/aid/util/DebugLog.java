/*
 * Overwrites the stored aid under "lastAid" on each call, and does nothing when no PrefsStore is
 * available.
 */
package app.aid.util;

import base.AppContextHolder;
import sdk.verify.tools.utils.PrefsStore;

/**
 * Remembers the last request aid made.
 */
public class DebugLog {

    public static void record(String aid) {
        PrefsStore store = PrefsStore.getInstance(AppContextHolder.getContext());
        if (store != null) {
            store.putString("lastAid", aid);
        }
    }
}
