package com.jl.wang.gou.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * One toast at a time: a new one replaces the one still showing.
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showMyToast(Context context, String text) {
        cancelMyToast();
        mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    public static void cancelMyToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
