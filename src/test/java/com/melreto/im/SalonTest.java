/*
 * One test walks a salon group through its screens in order, building each activity from the
 * intent the previous screen started (Im.started), so each gets the extras the app itself passes.
 * It joins group 8902 from its info page, checks the new member and the group in the member and
 * my-groups lists, then quits from the chat's settings and checks that only the seed group is
 * left. The chat intent the join starts is kept and reused to open the chat for quitting.
 */
package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.im.ui.activity.salon.GroupMembersAc;
import com.melreto.im.ui.activity.salon.SalonGroupInfoAc;
import com.melreto.im.ui.activity.salon.SalonGroupSetingAc;
import com.melreto.im.ui.activity.salon.SalonGroupsAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Salon groups: the info page (as the home page's salon tabs open it), joining, members, my groups, quitting. */
@RunWith(RobolectricTestRunner.class)
public class SalonTest {

    /**
     * The title group 8902 has on the stub server; it is looked for on the info page and in the
     * lists.
     */
    private static final String NAME = "互联网创业沙龙";

    @Test
    public void joinedGroupIsListedWithTheNewMemberUntilQuit() {
        Im.logIn("13800000004");
        Bundle extras = new Bundle();
        extras.putString("id", "8902");
        SalonGroupInfoAc info = Robolectric.buildActivity(SalonGroupInfoAc.class, new Intent().putExtras(extras)).setup().get();
        // The title is set only when the info answer arrives, so the test waits for it before
        // reading the button.
        waitFor("group info", () -> NAME.equals(info.mBinding.tvGroupTitle.getText().toString()));
        assertEquals("加入群聊", info.mBinding.btJoin.getText().toString());

        info.mBinding.btJoin.performClick();
        Intent chat = Im.started();
        assertEquals(ConversationAc.class.getName(), chat.getComponent().getClassName());
        // After the join the same button reads differently, so its label tells that the join took
        // effect.
        assertEquals("进入群聊", info.mBinding.btJoin.getText().toString());
        info.mBinding.llGroupMembers.performClick();
        GroupMembersAc members = Robolectric.buildActivity(GroupMembersAc.class, Im.started()).setup().get();
        // Im.rows lays the list out tall, so a member beyond the screen is still counted; the name
        // looked for is the logged-in account's.
        waitFor("new member listed", () -> Im.rows(members.mBinding.recyclerView).contains("王会计"));
        SalonGroupsAc mine = Robolectric.buildActivity(SalonGroupsAc.class).setup().get();
        waitFor("group in my groups", () -> Im.rows(mine.mBinding.recyclerView).contains(NAME));

        ConversationAc ac = Robolectric.buildActivity(ConversationAc.class, chat).setup().get();
        // The toolbar's right button is tapped only after the group detail is loaded, waiting
        // until the getter returns non-null.
        waitFor("group detail", () -> ac.mViewModel.getGroupDetailDTO());
        ac.findViewById(com.melreto.base.R.id.iv_toolbar_right).performClick();
        SalonGroupSetingAc settings = Robolectric.buildActivity(SalonGroupSetingAc.class, Im.started()).setup().get();
        settings.mBinding.tvQuit.performClick();
        // The confirmation dialog shows later, so find returns null until its button is on screen.
        waitFor("quit confirmation", () -> Im.find(settings.getWindow().getDecorView(), "退出")).performClick();
        waitFor("settings and chat closed", () -> settings.isFinishing() && ac.isFinishing());
        SalonGroupsAc groups = Robolectric.buildActivity(SalonGroupsAc.class).setup().get();
        // A fresh SalonGroupsAc loads the list again after the quit; the seed group must remain
        // while the quit group is gone.
        waitFor("only the seed group left", () -> {
            List<String> rows = Im.rows(groups.mBinding.recyclerView);
            return rows.contains("餐饮创业交流群") && !rows.contains(NAME);
        });
    }
}
