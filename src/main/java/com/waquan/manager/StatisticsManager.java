/*
 * Measures how long each page stays visible by pairing onResume and onPause calls on the page
 * name, then logs the duration through LogUtils. The shared static map is the only state, and it
 * holds a start time only between the two calls.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：onResume 与 onPause 按页面名称配对
 */
public class StatisticsManager {
    private static final Map<String, Long> resumeTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        // A second resume without a pause overwrites the earlier start time. elapsedRealtime is
        // not changed by wall-clock adjustments.
        resumeTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        // Removing the entry means a pause without a matching resume logs nothing. Example: resume
        // at 10000 ms, pause at 11500 ms logs stayed 1500ms.
        Long resumeTime = resumeTimes.remove(pageName);
        if (resumeTime != null) {
            LogUtils.d("page " + pageName + " stayed " + (SystemClock.elapsedRealtime() - resumeTime) + "ms");
        }
    }
}
