/*
 * Stand-in for the XXPermissions library (com.hjq.permissions) by getActivity, which no registry
 * here serves.
 */
package com.hjq.permissions;

import java.util.List;

/**
 * The answer to {@link XXPermissions#request(OnPermissionCallback)}.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the granted permissions
     * @param all         whether every asked permission is granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the denied permissions
     * @param never       whether they stay denied until the user grants them in the settings
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
