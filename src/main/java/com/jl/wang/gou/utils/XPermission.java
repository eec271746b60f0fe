/*
 * Keeps one pending request in static fields. requestPermissions records the code and listener
 * only when some permission is missing. onRequestPermissionsResult, fed by BaseActivity, matches
 * the code, clears the pending state and reports one verdict. showTipsDialog stands apart: it
 * explains a missing permission and offers the app's system settings page.
 */
package com.jl.wang.gou.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: asks for those not yet held and calls the listener once the answer is in.
 * BaseActivity hands the answer back through onRequestPermissionsResult.
 */
public class XPermission {

    /**
     * Only one request can be pending. A second call before the answer arrives replaces both the
     * code and the listener, so the first listener is not called.
     */
    private static int mRequestCode;
    private static OnPermissionListener mListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissions(Activity activity, int requestCode, String[] permissions, OnPermissionListener listener) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        // When every permission is already held, the listener runs synchronously and no system
        // dialog appears.
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
        } else {
            mRequestCode = requestCode;
            mListener = listener;
            ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // Results for another code, or results that arrive with nothing pending, are ignored.
        if (mListener == null || requestCode != mRequestCode) {
            return;
        }
        OnPermissionListener listener = mListener;
        // The listener is cleared before it is called, so the callback can start a new request
        // without that request being wiped.
        mListener = null;
        // An empty result array, which Android gives when the request is interrupted, counts as
        // denied. For example, {GRANTED, DENIED} folds to true and then to false, so
        // onPermissionDenied runs.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public static void showTipsDialog(final Context context, String permissionName, String reason) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前应用缺少" + permissionName + "权限，" + reason + "。请点击\"设置\"-\"权限\"打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                        // Opens the system details page for this app's package, where its
                        // permissions can be switched.
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
