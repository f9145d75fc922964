/*
 * Returns true only when every given permission is held and EasyPermissions reports none of them
 * as denied.
 */
package com.elvazo.aidance.utils;

import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

public class Permission {

    public static boolean isGranted(Activity activity, String... perms) {
        return EasyPermissions.hasPermissions(activity, perms) && !EasyPermissions.somePermissionDenied(activity, perms);
    }
}
