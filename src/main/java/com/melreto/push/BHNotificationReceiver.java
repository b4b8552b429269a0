/*
 * Handles push callbacks from the io.rong push library. An arriving notification is reported as
 * handled only when it comes through the RONG channel, and every other channel returns false. A
 * click logs the message and channel and is always reported as handled.
 */
package com.melreto.push;

import android.content.Context;
import android.util.Log;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class BHNotificationReceiver extends PushMessageReceiver {
  private static final String TAG = "TssNotificationReceiver";

  @Override
  public boolean onNotificationMessageArrived(
    Context context,
    PushType pushType,
    PushNotificationMessage message) {
    if (pushType.equals(PushType.RONG)) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message) {
    Log.w(TAG, "onNotificationMessageClicked: " + message.toString());
    Log.w(TAG, "pushType: " + pushType.toString());
    return true;
  }

  @Override
  public void onThirdPartyPushState(PushType pushType, String action, long resultCode) {
    super.onThirdPartyPushState(pushType, action, resultCode);
    if (pushType.equals(PushType.HUAWEI)) {

    }
  }
}
