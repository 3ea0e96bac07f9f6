/*
 * Null-safe helper: non-null input is returned as the same object.
 */
package com.commonlib.util;

public class StringUtils {
    /**
     * null 转为空字符串
     */
    public static String nonNullString(String str) {
        return str == null ? "" : str;
    }
}
