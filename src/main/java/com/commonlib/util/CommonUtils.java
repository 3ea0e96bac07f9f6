/*
 * Read-only helpers that report app, device and network details from the Context and Build
 * constants, returning display text with no side effects.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {
    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * 当前网络类型，未连接时为“无网络”
     */
    public static String getNetworkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes before isConnected.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A connected network yields its type name, such as WIFI or MOBILE; no network or a
        // network still connecting yields the fixed 无网络 text.
        return info != null && info.isConnected() ? info.getTypeName() : "无网络";
    }
}
