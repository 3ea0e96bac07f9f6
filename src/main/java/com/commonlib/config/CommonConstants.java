package com.commonlib.config;

/**
 * 公共常量基类
 */
public class CommonConstants {
}
