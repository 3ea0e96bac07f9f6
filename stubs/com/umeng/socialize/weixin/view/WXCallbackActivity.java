package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * Stand-in for the Umeng share SDK's WeChat callback page, which no registry here serves:
 * a plain Activity, with none of the SDK's share or sign-in handling.
 */
public class WXCallbackActivity extends Activity {
}
