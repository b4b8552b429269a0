/*
 * Each test logs in through Im.logIn with its own number, opens store 2001's chat as the server
 * creates it, and then polls with waitFor until the IM client, the event bus or the info manager
 * shows what the server answered. The first test watches the unread badge through a Badge
 * registered on the default EventBus while the server's other side writes two texts, then logs
 * out. The second asks BHRongUserInfoManager for group, member and user info until each arrives,
 * then renames the logged-in user.
 */
package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;

import com.melreto.entity.event.im.UnReadCountEvent;
import com.melreto.entity.im.CommunicationDTO;
import com.melreto.im.rongcloud.userinfo.BHRongUserInfoManager;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroup;
import com.melreto.im.rongcloud.userinfo.db.model.BHGroupMember;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.rong.imlib.RongIMClient;

/** The IMService provider other modules call, and the user and group info the IM screens draw with. */
@RunWith(RobolectricTestRunner.class)
public class ImServiceTest {

    /** Takes the unread counts IMManager posts for the main screen's IM tab badge. */
    public static class Badge {
        /**
         * Written on the thread that posts the event and read by waitFor's supplier on the test
         * thread, hence volatile; it stays null until a type-0 count arrives.
         */
        volatile Integer count;

        @Subscribe
        public void on(UnReadCountEvent event) {
            // Events of any other type are ignored, so count keeps the last type-0 value.
            if (event.getType() == 0) count = event.getUnCount();
        }
    }

    @Test
    public void providerCountsUnreadMessagesAndLogsOut() {
        Im.logIn("13800000002");
        CommunicationDTO dto = Im.storeChat("2001");
        // Visiting first marks the chat read, so the two texts said below are the only unread ones
        // and the badge is expected to reach exactly 2.
        Im.visitChat(dto, "2001");
        Badge badge = new Badge();
        EventBus.getDefault().register(badge);
        try {
            Im.say(dto.getCommunicationId(), "1001", "first");
            Im.say(dto.getCommunicationId(), "1001", "second");
            waitFor("two unread", () -> Integer.valueOf(2).equals(badge.count));

            Im.im().logout();
            waitFor("badge cleared", () -> Integer.valueOf(0).equals(badge.count));
            assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED, RongIMClient.getInstance().getCurrentConnectionStatus());
        } finally {
            // In finally so a timed-out wait does not leave the Badge subscribed on the
            // process-wide bus for later tests.
            EventBus.getDefault().unregister(badge);
        }
    }

    @Test
    public void groupMemberAndUserInfoAreFetchedOnFirstAsk() {
        Im.logIn("13800000004");
        String id = Im.storeChat("2001").getCommunicationId();
        BHRongUserInfoManager info = BHRongUserInfoManager.getInstance();
        // waitFor treats null as not yet and asks again, so a lookup that has no group until its
        // fetch is answered is retried until it returns one.
        BHGroup group = waitFor("group", () -> info.getGroupInfo(id));
        assertEquals("美热途官方旗舰店", group.name);
        assertEquals("2001", group.storeId);
        BHGroupMember owner = waitFor("member", () -> info.getGroupUserInfo(id, "1001"));
        assertEquals("美热途官方客服", owner.memberName);
        assertEquals("1", owner.userType);
        assertEquals("美热途官方客服", waitFor("user", () -> info.getUserInfo("1001")).getName());

        Im.im().refreshNickName("小王");
        // User 1004 is read as the logged-in account's own info, which the rename must change.
        waitFor("own new name", () -> "小王".equals(info.getUserInfo("1004").getName()));
    }
}
