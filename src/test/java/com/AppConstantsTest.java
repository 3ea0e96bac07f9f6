/*
 * Checks AppConstants under Robolectric: its report of app, device and network details, and its
 * zero-value check. The expected report uses the same Build values and no-network fallback that
 * CommonUtils produces. The URL line appears only when the flag is true.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import com.commonlib.config.CommonConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    @Test
    public void appInfoListsDeviceValuesAndUrlOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        // Clearing the shadowed active network forces the 无网络 line.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // These static fields persist after the test. The report joins them with no separator,
        // giving id-1sn-2.
        CommonConstant.deviceId = "id-1";
        CommonConstant.deviceSerial = "sn-2";
        String url = "线上域名：https://api.example\n";
        String expected = "应用名称：com.briritra.app\n后台版本：v1.9.3.2020032002\n版本名称：0.1.1\n"
                + "手机品牌：" + Build.BRAND + "\n手机型号：" + Build.MODEL + "\n设备编号：id-1sn-2\n"
                + "系统版本：" + Build.VERSION.RELEASE + "\n" + url + "包名：com.briritra.app\n"
                + "网络状态：无网络\nQQ分享Key：已配置\n微信Key：已配置";
        assertEquals(expected, AppConstants.getAppInfo(context, true));
        // With false, only the URL line drops out and the other lines keep their order.
        assertEquals(expected.replace(url, ""), AppConstants.getAppInfo(context, false));
    }

    @Test
    public void nonZeroValueTreatsOnlyEmptyZeroAndZeroPointZeroZeroAsZero() {
        assertFalse(AppConstants.isNonZeroValue(null));
        assertFalse(AppConstants.isNonZeroValue(" 0 "));
        assertFalse(AppConstants.isNonZeroValue("0.00"));
        // 0.0 counts as non-zero while 0.00 does not, so the check compares text rather than
        // numeric value.
        assertTrue(AppConstants.isNonZeroValue("0.0"));
    }
}
