/*
 * Global device identifiers, empty until some code assigns them.
 */
package com.commonlib.config;

/**
 * 公共常量
 */
public class CommonConstant {
    public static String deviceId = "";

    public static String deviceSerial = "";
}
