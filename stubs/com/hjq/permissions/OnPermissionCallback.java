// Stand-in for XXPermissions (com.hjq.permissions).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions now granted; all is true when every requested one is. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions still denied; never is true when the system will no longer ask for some of them. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
