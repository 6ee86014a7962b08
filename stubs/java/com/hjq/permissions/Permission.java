/*
 * Stand-in for the XXPermissions library (com.hjq.permissions) by getActivity, which no registry
 * here serves.
 */
package com.hjq.permissions;

import android.Manifest;

/**
 * Names of the permissions the app asks for.
 */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }

    /**
     * Permissions asked for together.
     */
    public static final class Group {

        /** Reading and writing shared storage. */
        public static final String[] STORAGE = {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE};

        private Group() {
        }
    }
}
