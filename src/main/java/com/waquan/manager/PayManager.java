/*
 * Holds the payment app ID as a mutable static field.
 */
package com.waquan.manager;

public class PayManager {
    /**
     * 微信 AppId
     */
    public static String wxAppId = "YOUR_WEIXIN_APP_ID";
}
