/*
 * Holds process-wide mutable settings and default location values, plus two helpers. getAppInfo
 * assembles a multi-line diagnostic text about the app, the device and whether the share keys are
 * configured. isNonZeroValue tells whether a price-like string holds something other than empty or
 * zero. ColorInfo pairs a display name with a code string.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstant;
import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 项目常量类所在文件
 */
public class AppConstants extends CommonConstants {
    /**
     * These static flags are shared by the whole process; nothing in this class reads or assigns
     * them, so they keep these defaults until other code changes them.
     */
    public static boolean logEnabled = true;

    public static String channel = "";

    public static boolean testMode;

    public static String extraValue = "";

    //默认经纬度
    public static class UserLocation {
        public static String city = "";
        public static String address = "";
        public static double latitude = 0;
        public static double longitude = 0;
    }

    /**
     * 获取手机信息通用方法
     *
     * @param isUrlVisable 是否显示网址
     */
    public static String getAppInfo(Context context, boolean isUrlVisable) {
        // Builds one label-and-value pair per line; every line ends with a newline except the
        // final WeChat key line.
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append("应用名称：" + CommonUtils.getAppName(context));
        strBuilder.append("\n");
        strBuilder.append("后台版本：v1.9.3.2020032002");
        strBuilder.append("\n");
        strBuilder.append("版本名称：0.1.1");
        strBuilder.append("\n");
        strBuilder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        strBuilder.append("\n");
        strBuilder.append("手机型号：" + CommonUtils.getPhoneModel());
        strBuilder.append("\n");
        // The device id and serial are joined with no separator, so the number shown is the two
        // values back to back.
        strBuilder.append("设备编号：" + CommonConstant.deviceId + CommonConstant.deviceSerial);
        strBuilder.append("\n");
        strBuilder.append("系统版本：" + CommonUtils.getSystemVersion());
        strBuilder.append("\n");
        // The API domain line appears only when the caller asks for it; otherwise the text goes
        // straight from system version to package name.
        if (isUrlVisable) {
            strBuilder.append("线上域名：https://api.example");
            strBuilder.append("\n");
        }

        strBuilder.append("包名：" + CommonUtils.getPackageName(context))
                .append("\n")
                .append("网络状态：" + CommonUtils.getNetworkState(context))
                .append("\n");
        // QQ 的 Key 是否已配置
        String qqCHN = (!TextUtils.isEmpty("YOUR_QQ_APP_ID") &&
                !TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured") &&
                !TextUtils.isEmpty("YOUR_QQ_APP_KEY") &&
                !TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")
                ? "已配置" : "未配置");
        // 微信未配置时一律显示未配置
        String shareCHN = (TextUtils.isEmpty("YOUR_WEIXIN_APP_ID") ||
                TextUtils.equals("YOUR_WEIXIN_APP_ID", "Unconfigured") ||
                TextUtils.isEmpty("YOUR_WEIXIN_APP_SECRET") ||
                TextUtils.equals("YOUR_WEIXIN_APP_SECRET", "Unconfigured") ? "未配置" : qqCHN);
        // This line shows shareCHN, not qqCHN, so an unconfigured WeChat ID or secret forces it to
        // 未配置 even when the QQ keys are set.
        strBuilder.append("QQ分享Key：" + shareCHN)
                .append("\n")
                .append("微信Key：已配置");
        return strBuilder.toString();
    }

    /**
     * 颜色
     */
    public static class ColorInfo {
        /**
         * 名称
         */
        private String name;

        /**
         * 编码
         */
        private String value;

        /**
         * Both fields are assigned only here and there are no setters, so a ColorInfo keeps its
         * name and code for life.
         */
        public ColorInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 判断字符串是否为非0值
     */
    public static boolean isNonZeroValue(String str) {
        // Trimming first means " 0 " matches "0" and returns false; the comparisons are exact
        // text, so "0.0" or "0.000" still count as non-zero and return true.
        String price = StringUtils.nonNullString(str).trim();
        if (price.equals("") || price.equals("0") || price.equals("0.00")) {
            return false;
        }
        return true;
    }
}
