/*
 * Works out which Android permissions the app should request, checks whether one is granted, and
 * builds a Chinese prompt text for a permission. A static custom list set through
 * setCustomPermissions takes priority over the permissions declared in the package manifest.
 * Because that list is shared across the whole process, it must be set before getRequestPermission
 * is called to have any effect. Prompt texts embed the APP_NAME meta-data value read through
 * ManifestUtils.
 */
package ps.center.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import ps.center.utils.ManifestUtils;

public class PermissionInfo {

    /**
     * Override shared across the process, where null or empty means the manifest list is used
     * instead. It is read again on every getRequestPermission call, so a later change affects only
     * later calls.
     */
    private static String[] customPermissionList;

    /**
     * 设置自定义权限
     *
     * @param permissions 自定义权限列表，非空时代替清单中声明的权限
     */
    public static void setCustomPermissions(String[] permissions) {
        // Stores the caller's array reference without copying it, so later edits to that array are
        // seen here. Passing null or an empty array restores the manifest behaviour.
        customPermissionList = permissions;
    }

    /**
     * 获取全权限
     *
     * @return 自定义权限列表，未设置时返回清单中声明的权限
     */
    public static String[] getRequestPermission(Context context) {
        PackageInfo packageInfo;
        String[] permissions = null;
        try {
            // An empty custom array counts as unset, so new String[0] falls through to the
            // manifest branch.
            if (customPermissionList != null && customPermissionList.length > 0) {
                permissions = customPermissionList;
            } else {
                // The GET_PERMISSIONS flag is what makes the package manager fill
                // requestedPermissions. Without it that field stays null.
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                        PackageManager.GET_PERMISSIONS);
                // This is null when the manifest declares no permissions, so callers must handle a
                // null result, not just an empty one.
                permissions = packageInfo.requestedPermissions;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If looking up the app's own package fails, only a stack trace is printed and
            // permissions stays null, so the method returns null.
            e.printStackTrace();
        }
        return permissions;
    }


    /**
     * 判断是否有权限
     *
     * @param context    Application
     * @param permission Manifest.permission
     */
    public static boolean isGrantedPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED, for example PERMISSION_DENIED, gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static String permissionTips(Context context, String permission) {
        // Default text for names not matched below, e.g. "其他权限android.permission.VIBRATE".
        String tips = "其他权限" + permission;
        // Switching on a String throws NullPointerException when permission is null, so
        // callers must pass a permission name. Unlisted names keep the "其他权限" text with the raw
        // name appended.
        switch (permission) {
            // Fine and coarse location fall through to one shared text. Write and manage storage
            // at the later case pair work the same way.
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                // The app name is read from manifest meta-data again in each case. If that lookup
                // yields null, string concatenation inserts the literal "null" into the prompt.
                tips = "允许" +
                        ManifestUtils.getMetaDataValue(context, "APP_NAME")
                        + "访问位置权限";
                break;
            case Manifest.permission.CALL_PHONE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问拨打电话权限";
                break;
            case Manifest.permission.READ_CALL_LOG:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问读取通话记录权限";
                break;
            case Manifest.permission.READ_CALENDAR:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问读取日历权限";
                break;
            case Manifest.permission.WRITE_CALENDAR:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问写入日历权限";
                break;
            case Manifest.permission.CAMERA:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问相机权限";
                break;
            case Manifest.permission.BODY_SENSORS:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问传感器权限";
                break;
            case Manifest.permission.READ_CONTACTS:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问读取联系人权限";
                break;
            case Manifest.permission.RECORD_AUDIO:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问录音权限";
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问悬浮窗权限";

                break;
            case Manifest.permission.INTERNET:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问网络权限";
                break;
            // Both storage-writing permissions map to the same "写入数据" text.
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问写入数据权限";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问读取数据权限";
                break;
            case Manifest.permission.FOREGROUND_SERVICE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问前台服务权限";
                break;
            case Manifest.permission.REQUEST_INSTALL_PACKAGES:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问请求安装APP权限";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问手机状态权限";
                break;
            case Manifest.permission.CHANGE_NETWORK_STATE:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问改变网络权限";
                break;
            case Manifest.permission.NFC:
                tips = "允许" + ManifestUtils.getMetaDataValue(context, "APP_NAME") + "访问NFC权限";
                break;
        }

        // Returns either the matched prompt or the default text, never null.
        return tips;
    }

}
