/*
 * Runs the two callback pages under Robolectric and checks their manifest entries, the payment
 * events they post and the visit logs they write. The test instance registers on the default
 * EventBus, so each PayResultMsg posted there lands in its received list, which assertPosted
 * drains one message at a time. Visit logging is read from ShadowLog under the LogUtils tag, with
 * durations taken from Robolectric's controlled clock.
 */
package com.briritra.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXActivitiesTest {
    /**
     * Filled only while the test is registered on the default bus.
     */
    private final List<PayResultMsg> received = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        received.add(msg);
    }

    /** WeChat's pay result intent, checksum included. */
    private static Intent payResult(int errCode, String errStr) {
        // Command type 5 and the errcode and errstr extras describe the pay response the page
        // parses.
        return new Intent().setClassName("com.briritra.app", WXPayEntryActivity.class.getName())
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", errCode)
                .putExtra("_wxapi_baseresp_errstr", errStr);
    }

    /**
     * Exactly one event must arrive. It is removed so the next check starts from an empty list.
     */
    private void assertPosted(Activity page, int status, String message) {
        assertEquals(1, received.size());
        PayResultMsg msg = received.remove(0);
        assertEquals(status, msg.getPayResult());
        assertEquals(message, msg.getResultMsg());
        assertTrue(page.isFinishing());
    }

    private static Activity launchPay(int errCode, String errStr) {
        return Robolectric.buildActivity(WXPayEntryActivity.class, payResult(errCode, errStr)).setup().get();
    }

    @Test
    public void manifestDeclaresBothCallbackPages() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.briritra.app", context.getPackageName());
        PackageManager pm = context.getPackageManager();
        ActivityInfo pay = pm.getActivityInfo(new ComponentName(context, WXPayEntryActivity.class), 0);
        assertTrue(pay.exported);
        // singleTop makes newIntent later reach the same page instance instead of creating a new
        // one.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, pay.launchMode);
        assertTrue(pm.getActivityInfo(new ComponentName(context, WXEntryActivity.class), 0).exported);
    }

    @Test
    public void payResultIsPostedAndPageFinishes() {
        EventBus.getDefault().register(this);
        ActivityController<WXPayEntryActivity> controller =
                Robolectric.buildActivity(WXPayEntryActivity.class, payResult(-3, null)).setup();
        assertTrue(received.isEmpty());
        assertFalse(controller.get().isFinishing());
        // errCode 0 on the reused instance posts status 1 with the 支付成功 message and finishes the
        // page.
        controller.newIntent(payResult(0, null));
        assertPosted(controller.get(), 1, "支付成功");
        // -1 maps to status 0 and passes errStr through as the message. -2 maps to -1 with the
        // 支付取消 message.
        assertPosted(launchPay(-1, "签名错误"), 0, "签名错误");
        assertPosted(launchPay(-2, null), -1, "支付取消");
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void eachPageLogsOneVisitWithItsDuration() {
        for (Class<? extends Activity> page : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            // setup resumes the page and the first pause ends that visit. Its log is then cleared,
            // so only the timed visit is counted.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(page).setup().pause();
            ShadowLog.clear();
            controller.resume();
            // Robolectric's SystemClock.sleep advances the simulated clock, so the measured stay
            // is exactly 1500 ms.
            SystemClock.sleep(1500);
            controller.pause();
            List<ShadowLog.LogItem> visits = ShadowLog.getLogsForTag("LogUtils");
            assertEquals(1, visits.size());
            // The expected message uses the page's simple class name as the page name.
            assertEquals("page " + page.getSimpleName() + " stayed 1500ms", visits.get(0).msg);
        }
    }
}
