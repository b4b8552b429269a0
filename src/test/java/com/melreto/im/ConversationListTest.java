/*
 * Checks the conversation tab and its header entries. showTab gets the fragment through its
 * ARouter route and adds it to a bare activity, and row finds a conversation row by the end of its
 * last-message text. Messages posted with Im.say are polled for until their row shows the expected
 * title, sender prefix and unread badge; opening a row builds the chat from the started intent,
 * and the badge must then clear. The follow, like and reply entries are tested by creating the
 * events as one user through the repositories, then logging in as the receiving user and opening
 * each entry's activity.
 */
package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

import com.melreto.base.data.net.discover.ArticleRepository;
import com.melreto.base.data.net.mine.MineRepository;
import com.melreto.base.data.net.reply.ReplyRepository;
import com.melreto.entity.discover.body.PushReplyBody;
import com.melreto.entity.im.CommunicationDTO;
import com.melreto.im.databinding.ImItemConversationListNormalBinding;
import com.melreto.im.ui.activity.FocusNewlyAc;
import com.melreto.im.ui.activity.NiceNewlyAc;
import com.melreto.im.ui.activity.ReplyNewlyAc;
import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.im.ui.fragment.ConversationListFra;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The IM tab (the main screen's fourth page, which MainAc takes from the /im/mainFra route) and its header. */
@RunWith(RobolectricTestRunner.class)
public class ConversationListTest {

    @Test
    public void arrivingMessageGetsARowBadgeThatOpeningTheChatClears() {
        Im.logIn("13800000002");
        CommunicationDTO dto = Im.storeChat("2003");
        Im.visitChat(dto, "2003");

        ConversationListFra tab = showTab();
        String text = "new offer " + System.nanoTime();
        Im.say(dto.getCommunicationId(), "1004", text);
        ImItemConversationListNormalBinding row = waitFor("row with badge", () -> {
            ImItemConversationListNormalBinding b = row(tab, text);
            // A row counts only once its badge is visible and its title is the store's name.
            return b != null && b.tvUnReadNum.isShown() && "创意知产设计".equals(b.tvTitle.getText().toString()) ? b : null;
        });
        // One message gives a badge of "1".
        assertEquals("1", row.tvUnReadNum.getText().toString());

        row.rootView.performClick();
        // Building the chat from the intent the row started is what marks the conversation read.
        ActivityController<ConversationAc> chat = Robolectric.buildActivity(ConversationAc.class, Im.started()).setup();
        waitFor("badge cleared", () -> !row(tab, text).tvUnReadNum.isShown());
        // This class has no teardown method, so the chat is destroyed here.
        chat.pause().stop().destroy();
    }

    @Test
    public void storeMessageInAChatNeverOpenedHereComesInWithItsRow() {
        Im.logIn("13800000001");
        ConversationListFra tab = showTab();
        CommunicationDTO dto = Im.storeChat("2003");
        String text = "unopened " + System.nanoTime();
        Im.say(dto.getCommunicationId(), "1004", text);
        // the row names the sender (王会计, the store's owner) once the group's members are in
        waitFor("row with sender and badge", () -> {
            ImItemConversationListNormalBinding b = row(tab, text);
            return b != null && ("王会计: " + text).equals(b.tvLastContent.getText().toString())
                    && "1".equals(b.tvUnReadNum.getText().toString()) && b.tvUnReadNum.isShown();
        });
        // on the screen as laid out, the conversations take the height under the header's entries
        View screen = tab.requireActivity().getWindow().getDecorView();
        screen.requestLayout();
        Im.idle();
        int[] entry = new int[2], list = new int[2];
        tab.mBinding.llFocus.getLocationOnScreen(entry);
        tab.mBinding.recyclerView.getLocationOnScreen(list);
        // The header entry's bottom must be at or above the list's top, and the list must take
        // more than half of the screen's height.
        assertTrue(entry[1] + tab.mBinding.llFocus.getHeight() <= list[1]);
        assertTrue(tab.mBinding.recyclerView.getHeight() > screen.getHeight() / 2);
        assertTrue(Im.texts(tab.mBinding.recyclerView).stream().anyMatch(t -> t.endsWith(text)));
    }

    @Test
    public void newFollowsInTheHeaderListTheFollower() {
        Im.logIn("13800000001");
        // The follow is made as the first user, then the second user logs in to see it; Im.call
        // hands the repository a callback.
        Im.call(c -> MineRepository.INSTANCE.focus("1003", c));
        Im.logIn("13800000003");
        showTab().mBinding.llFocus.performClick();
        FocusNewlyAc follows = Robolectric.buildActivity(FocusNewlyAc.class, Im.started()).setup().get();
        waitFor("follower listed", () -> Im.rows(follows.mBinding.recyclerView).contains("美热途官方客服"));
    }

    @Test
    public void likesAndCommentsInTheHeaderListTheLikerAndTheComment() {
        Im.logIn("13800000002");
        // Like and comment on article 7003 are both made by the first user and listed for the user
        // who logs in after.
        Im.call(c -> ArticleRepository.INSTANCE.like("7003", c));
        PushReplyBody body = new PushReplyBody();
        body.setRelationType("1");
        body.setReleaseId("7003");
        body.setContent("good story " + System.nanoTime());
        Im.call(c -> ReplyRepository.INSTANCE.releaseComment(body, c));
        Im.logIn("13800000001");
        ConversationListFra tab = showTab();
        tab.mBinding.llNice.performClick();
        NiceNewlyAc likes = Robolectric.buildActivity(NiceNewlyAc.class, Im.started()).setup().get();
        waitFor("liker listed", () -> Im.rows(likes.mBinding.recyclerView).contains("张律师"));
        tab.mBinding.llReply.performClick();
        ReplyNewlyAc replies = Robolectric.buildActivity(ReplyNewlyAc.class, Im.started()).setup().get();
        waitFor("comment listed", () -> Im.rows(replies.mBinding.recyclerView).contains(body.getContent()));
    }

    private static ConversationListFra showTab() {
        ConversationListFra tab = (ConversationListFra) ARouter.getInstance().build("/im/mainFra").navigation();
        // commitNow attaches the fragment synchronously, so its views exist when it is returned.
        Robolectric.buildActivity(AppCompatActivity.class).setup().get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** The row whose last message is this text (after its sender's name). */
    private static ImItemConversationListNormalBinding row(ConversationListFra tab, String last) {
        // Binds the rows first, then searches only the attached children; returning null lets a
        // waiting caller keep polling.
        Im.rows(tab.mBinding.recyclerView);
        for (int i = 0; i < tab.mBinding.recyclerView.getChildCount(); i++) {
            ImItemConversationListNormalBinding b = ImItemConversationListNormalBinding.bind(tab.mBinding.recyclerView.getChildAt(i));
            if (b.tvLastContent.getText().toString().endsWith(last)) return b;
        }
        return null;
    }
}
