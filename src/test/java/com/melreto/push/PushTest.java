package com.melreto.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.melreto.login.Flow;
import com.melreto.push.common.UserService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import io.rong.push.notification.PushMessageReceiver;

/** Push: RongCloud's broadcasts reach BHNotificationReceiver through the manifest; JCore finds the app's service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static void push(String action, String type, String title) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("pushType", type).putExtra("pushTitle", title).putExtra("pushContent", "您的需求有了新进展"));
        Flow.idle();
    }

    /**
     * A push on RongCloud's own channel is the app's (no system notification); one through a vendor channel is left
     * to the SDK, which shows it; a tap on a notification is taken by the app, so the SDK opens nothing.
     */
    @Test
    public void pushesAreHandledAsTheReceiverRoutesThem() {
        Flow.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shown = shadowOf(app.getSystemService(NotificationManager.class));
        push(PushMessageReceiver.ACTION_ARRIVED, "RONG", "需求提醒");
        assertEquals(0, shown.size());
        push(PushMessageReceiver.ACTION_ARRIVED, "HUAWEI", "订单提醒");
        assertEquals("订单提醒", shown.getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        push(PushMessageReceiver.ACTION_CLICKED, "HUAWEI", "订单提醒");
        assertNull(shadowOf(app).getNextStartedActivity());

        Intent jcore = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        assertEquals(UserService.class.getName(), app.getPackageManager().resolveService(jcore, 0).serviceInfo.name);
    }
}
