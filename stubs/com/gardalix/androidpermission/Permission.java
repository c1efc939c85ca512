// Stand-in for the gardalix AndroidPermission Permission groups (com.gardalix.androidpermission).
package com.gardalix.androidpermission;

import android.Manifest;

public class Permission {
    public static final class Group {
        public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
