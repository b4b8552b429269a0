package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.melreto.entity.im.CommunicationDTO;
import com.melreto.entity.im.ConversationIntentEx;
import com.melreto.entity.main.service.ConsultServiceDTO;
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.RecallActionImpl;
import com.melreto.im.rongcloud.model.BHUiMessage;
import com.melreto.im.rongcloud.conversation.BHConversationFragment;
import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.im.ui.activity.chat.UserSideChatSettingAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.message.TextMessage;

/** A chat with a store, opened as the app's callers open it after StoreRepository.createAdvisoryGroup. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private ActivityController<ConversationAc> chat;

    @After
    public void close() {
        if (chat != null) chat.pause().stop().destroy();
    }

    private BHConversationFragment open(CommunicationDTO dto, String storeId, ConversationIntentEx extra) {
        chat = Robolectric.buildActivity(ConversationAc.class, Im.chatIntent(dto, storeId, extra)).setup();
        return (BHConversationFragment) chat.get().getSupportFragmentManager().findFragmentById(R.id.rongContent);
    }

    private static List<String> shown(BHConversationFragment f) {
        return Im.rows(f.mBinding.rcMessageList);
    }

    private void send(String text) {
        ((EditText) chat.get().findViewById(R.id.editInput)).setText(text);
        chat.get().findViewById(R.id.input_panel_send_btn).performClick();
    }

    @Test
    public void textGoesBothWaysThroughTheServer() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2002");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx());
        String mine = "hello " + System.nanoTime();
        send(mine);
        waitFor("sent text shown", () -> shown(f).contains(mine));
        waitFor("sent text on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .anyMatch(m -> mine.equals(m.getJSONObject("content").getString("content")) && "1003".equals(m.getString("sender"))));

        String reply = "reply " + System.nanoTime();
        Im.say(dto.getCommunicationId(), "1002", reply);
        waitFor("reply shown", () -> shown(f).contains(reply));
    }

    @Test
    public void ownTextIsRecalledOnTheServerAndAnotherIsDeleted() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2003");
        BHConversationFragment f = open(dto, "2003", new ConversationIntentEx());
        String first = "recall me " + System.nanoTime(), second = "delete me " + System.nanoTime();
        send(first);
        send(second);
        waitFor("both on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .filter(m -> m.getString("content").contains(" me ")).count() >= 2);

        menu(f, first, "撤回");
        waitFor("recall notice shown", () -> shown(f).contains(chat.get().getString(R.string.im_you_recalled_a_message)));
        assertFalse(shown(f).contains(first));
        assertTrue(Im.serverMessages(dto.getCommunicationId()).stream().anyMatch(m -> "RC:RcCmd".equals(m.getString("objectName"))));

        menu(f, second, "删除");
        waitFor("delete confirmation", () -> Im.find(chat.get().getWindow().getDecorView(), "确定")).performClick();
        waitFor("deleted text gone", () -> !shown(f).contains(second));
    }

    @Test
    public void anothersMessageOffersNoRecallAndIsNotRecalled() {
        Im.logIn("13800000001");
        CommunicationDTO dto = Im.storeChat("2002");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx());
        String theirs = "theirs " + System.nanoTime();
        Im.say(dto.getCommunicationId(), "1002", theirs);
        waitFor("their text shown", () -> shown(f).contains(theirs));
        List<String> actions = menu(f, theirs, null);
        assertFalse(actions.contains("撤回"));
        assertTrue(actions.contains("删除"));

        BHUiMessage ui = f.mViewModel.getUiMessages1().stream().filter(m -> m.getContent() instanceof TextMessage
                && theirs.equals(((TextMessage) m.getContent()).getContent())).findFirst().get();
        new RecallActionImpl().methodAction(f, ui);
        Im.idleFor(1000);
        assertTrue(shown(f).contains(theirs));
        assertFalse(Im.serverMessages(dto.getCommunicationId()).stream().anyMatch(m -> "RC:RcCmd".equals(m.getString("objectName"))));
    }

    @Test
    public void serviceCardOfferedByTheFloatWindowIsSentByTheServerAndShownAsACard() {
        Im.logIn("13800000004");
        CommunicationDTO dto = Im.storeChat("2002");
        ConsultServiceDTO service = new ConsultServiceDTO();
        service.setCommodityId("3001");
        service.setTitle("Trademark filing " + System.nanoTime());
        service.setPrice("199");
        service.setPriceType("1");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx().setFrom("/main/serviceDetail").setConsultServiceDTO(service));
        assertEquals(View.VISIBLE, f.mBinding.layoutSentService.getVisibility());
        assertEquals(service.getTitle(), f.mBinding.tvServiceTitle.getText().toString());

        f.mBinding.btSentService.performClick();
        waitFor("service card shown", () -> shown(f).contains(service.getTitle()));
        assertEquals(View.GONE, f.mBinding.layoutSentService.getVisibility());
        assertTrue(Im.serverMessages(dto.getCommunicationId()).stream().anyMatch(m -> "BH:ServiceMsg".equals(m.getString("objectName"))
                && "1004".equals(m.getString("sender"))));
    }

    @Test
    public void chatSettingsShowTheStoreAndPinTheChat() {
        Im.logIn("13800000001");
        CommunicationDTO dto = Im.storeChat("2003");
        open(dto, "2003", new ConversationIntentEx());
        waitFor("group detail", () -> chat.get().mViewModel.getGroupDetailDTO());
        chat.get().findViewById(com.melreto.base.R.id.iv_toolbar_right).performClick();
        Intent settings = Im.started();
        UserSideChatSettingAc ac = Robolectric.buildActivity(UserSideChatSettingAc.class, settings).setup().get();
        assertEquals("创意知产设计", ac.mBinding.tvName.getText().toString());
        assertFalse(ac.mBinding.swTop.isOpened());

        ac.mBinding.swTop.performClick();
        UserSideChatSettingAc again = Robolectric.buildActivity(UserSideChatSettingAc.class, settings).setup().get();
        waitFor("pinned", () -> again.mBinding.swTop.isOpened());
    }

    /** Long-presses the message with this text and picks the action of its menu (none: closes it); gives the menu's actions. */
    private static List<String> menu(BHConversationFragment f, String text, String action) {
        shown(f);
        ((View) Im.find(f.mBinding.rcMessageList, text).getParent()).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = menu.getListView();
        List<String> actions = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) actions.add(String.valueOf(list.getAdapter().getItem(i)));
        if (action == null) menu.dismiss();
        else list.performItemClick(null, actions.indexOf(action), 0);
        Im.idle();
        return actions;
    }
}
