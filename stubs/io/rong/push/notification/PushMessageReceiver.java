// Stand-in for RongCloud's PushMessageReceiver: a broadcast receiver that hands push broadcasts
// (arrived, clicked, third-party state) to its methods. A message the app does not take (false) gets
// the SDK's own handling: a system notification on arrival, the app's launch screen on a click.
package io.rong.push.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String ACTION_STATE = "io.rong.push.intent.THIRD_PARTY_PUSH_STATE";

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("pushType");
        PushType pushType = type == null ? PushType.RONG : PushType.valueOf(type);
        PushNotificationMessage message = new PushNotificationMessage(
                intent.getStringExtra("pushTitle"), intent.getStringExtra("pushContent"));
        String action = String.valueOf(intent.getAction());
        switch (action) {
            case ACTION_ARRIVED:
                if (!onNotificationMessageArrived(context, pushType, message)) notify(context, message);
                break;
            case ACTION_CLICKED:
                Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                // On false this opens the launch screen; the RongCloud SDK's default opens its
                // conversation list or a conversation.
                if (!onNotificationMessageClicked(context, pushType, message) && launch != null) {
                    context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                break;
            case ACTION_STATE:
                onThirdPartyPushState(pushType, intent.getStringExtra("action"), intent.getLongExtra("resultCode", 0));
                break;
            default:
                break;
        }
    }

    private static void notify(Context context, PushNotificationMessage message) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        nm.createNotificationChannel(new NotificationChannel("rc_notification_id", "push", NotificationManager.IMPORTANCE_DEFAULT));
        // No tap intent is set, so a tap sends no clicked broadcast, unlike the SDK's
        // notifications, whose taps reach onNotificationMessageClicked.
        nm.notify(message.hashCode(), new Notification.Builder(context, "rc_notification_id")
                .setSmallIcon(context.getApplicationInfo().icon).setContentTitle(message.getPushTitle())
                .setContentText(message.getPushContent()).setAutoCancel(true).build());
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);

    public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    }
}
