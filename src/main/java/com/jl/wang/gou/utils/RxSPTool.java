/*
 * Keeps key-value settings in the private "config" file, looked up again by name on each call.
 */
package com.jl.wang.gou.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class RxSPTool {

    private static SharedPreferences getSP(Context context) {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after sees the new value.
        getSP(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // Missing keys read as "" here and as false in getBoolean, such as "isLogin" before
        // LoginActivity stores it.
        return getSP(context).getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getSP(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSP(context).getBoolean(key, false);
    }
}
