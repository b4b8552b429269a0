/*
 * Drives the store chat screen end to end under Robolectric. Each test logs a user in by phone
 * number, gets a store conversation from Im, builds ConversationAc from Im.chatIntent and takes
 * the conversation fragment out of R.id.rongContent. Actions go through the real views: the input
 * box, the send button, long-press menus, the plugin board and the record key. Results are checked
 * on screen through Im.rows and on the server through Im.serverMessages. Im.waitFor polls because
 * sending, receiving and uploading finish asynchronously. Activities opened on top of the chat are
 * collected so the teardown destroys them along with the chat.
 */
package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;

import com.melreto.entity.im.CommunicationDTO;
import com.melreto.entity.im.ConversationIntentEx;
import com.melreto.entity.im.SendToolMsgBody;
import com.melreto.entity.main.guidance.OptionResultDTO;
import com.melreto.entity.main.service.ConsultServiceDTO;
import com.melreto.im.rongcloud.activity.BHVideoPagerAc;
import com.melreto.im.rongcloud.conversation.extension.BHRongExtension;
import com.melreto.im.rongcloud.sight.record.CameraRecordAc;
import com.melreto.im.rongcloud.conversation.extension.component.moreaction.RecallActionImpl;
import com.melreto.im.rongcloud.model.BHUiMessage;
import com.melreto.im.rongcloud.conversation.BHConversationFragment;
import com.melreto.im.rongcloud.manager.audio.BHAudioRecordManager;
import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.im.ui.activity.chat.UserSideChatSettingAc;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import io.rong.message.TextMessage;

/** A chat with a store, opened as the app's callers open it after StoreRepository.createAdvisoryGroup. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Set by open and destroyed by close; it stays null in a test that builds no chat, which is
     * why close checks it.
     */
    private ActivityController<ConversationAc> chat;
    /**
     * Activities built on top of the chat, such as the video pager and the camera recorder, that
     * must also be torn down after each test.
     */
    private final List<ActivityController<?>> more = new ArrayList<>();

    @After
    public void close() {
        // Each activity is walked through pause, stop and destroy, extra activities before the
        // chat, so nothing such as a recorder stays alive into the next test.
        for (ActivityController<?> c : more) c.pause().stop().destroy();
        if (chat != null) chat.pause().stop().destroy();
    }

    /**
     * setup runs the full create-start-resume cycle, so the fragment is attached when it is looked
     * up; the cast throws ClassCastException if the container holds any other fragment.
     */
    private BHConversationFragment open(CommunicationDTO dto, String storeId, ConversationIntentEx extra) {
        chat = Robolectric.buildActivity(ConversationAc.class, Im.chatIntent(dto, storeId, extra)).setup();
        return (BHConversationFragment) chat.get().getSupportFragmentManager().findFragmentById(R.id.rongContent);
    }

    private static List<String> shown(BHConversationFragment f) {
        // Binding happens inside Im.rows, which is why menu and the picture test call this before
        // searching the list for a view.
        return Im.rows(f.mBinding.rcMessageList);
    }

    /**
     * Typing and then clicking send takes the same path as a user; the send handler reads whatever
     * the box holds at the moment of the click.
     */
    private void send(String text) {
        ((EditText) chat.get().findViewById(R.id.editInput)).setText(text);
        chat.get().findViewById(R.id.input_panel_send_btn).performClick();
    }

    @Test
    public void textGoesBothWaysThroughTheServer() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2002");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx());
        // The nanoTime suffix makes the text unique, so messages left in the same conversation by
        // earlier runs cannot satisfy the waits below.
        String mine = "hello " + System.nanoTime();
        send(mine);
        waitFor("sent text shown", () -> shown(f).contains(mine));
        // Only a server message whose content text equals the sent text and whose sender is 1003
        // counts; the content is read as a nested object.
        waitFor("sent text on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .anyMatch(m -> mine.equals(m.getJSONObject("content").getString("content")) && "1003".equals(m.getString("sender"))));

        String reply = "reply " + System.nanoTime();
        // Im.say posts into the conversation as 1002, so the text reaches the screen like a
        // message from the other side.
        Im.say(dto.getCommunicationId(), "1002", reply);
        waitFor("reply shown", () -> shown(f).contains(reply));

        // on the screen as laid out: the message list takes the height down to the input bar
        View screen = chat.get().getWindow().getDecorView();
        // requestLayout followed by Im.idle forces a real layout pass, so the positions read below
        // are the laid-out ones.
        screen.requestLayout();
        Im.idle();
        int[] list = new int[2], input = new int[2];
        f.mBinding.rcMessageList.getLocationOnScreen(list);
        f.mBinding.rcExtension.getLocationOnScreen(input);
        assertTrue(f.mBinding.rcMessageList.getHeight() > 0);
        // The list's bottom edge must meet the input bar's top exactly: with the list at y 200 and
        // 1400 high, the extension has to start at y 1600.
        assertEquals(input[1], list[1] + f.mBinding.rcMessageList.getHeight());
    }

    @Test
    public void aReceivedPictureShowsNoUploadProgress() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2001");
        BHConversationFragment f = open(dto, "2001", new ConversationIntentEx());
        JSONObject picture = new JSONObject();
        // A fresh file name per run keeps this picture apart from earlier ones in the
        // conversation.
        picture.put("imageUri", Im.server().baseUrl() + "chat/p" + System.nanoTime() + ".jpg");
        Im.send(dto.getCommunicationId(), "1001", "RC:ImgMsg", picture);
        // Calling shown on each poll binds new rows, so the picture's row exists in the list
        // before findViewById searches it; the wait ends once a tv_progress view is found.
        View progress = waitFor("picture shown", () -> {
            shown(f);
            return f.mBinding.rcMessageList.findViewById(R.id.tv_progress);
        });
        assertEquals(R.id.rl_progress, ((View) progress.getParent()).getId());
        // isShown is false if the view or any ancestor is not visible, so the received picture
        // shows no progress anywhere in its row.
        assertFalse(progress.isShown());
    }

    @Test
    public void ownTextIsRecalledOnTheServerAndAnotherIsDeleted() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2003");
        BHConversationFragment f = open(dto, "2003", new ConversationIntentEx());
        // Both texts contain " me ", which is what the server filter at the next step counts on.
        String first = "recall me " + System.nanoTime(), second = "delete me " + System.nanoTime();
        send(first);
        send(second);
        // getString on the content field yields the whole content object as JSON text, so the
        // contains check searches all of it; at least two matches must be on the server before the
        // menu actions run.
        waitFor("both on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .filter(m -> m.getString("content").contains(" me ")).count() >= 2);

        // Long-presses the first text and picks the recall action from its menu.
        menu(f, first, "撤回");
        waitFor("recall notice shown", () -> shown(f).contains(chat.get().getString(R.string.im_you_recalled_a_message)));
        assertFalse(shown(f).contains(first));
        // A recall shows up on the server as a message with object name RC:RcCmd.
        assertTrue(Im.serverMessages(dto.getCommunicationId()).stream().anyMatch(m -> "RC:RcCmd".equals(m.getString("objectName"))));

        menu(f, second, "删除");
        // Delete asks for confirmation first; the confirm button is found by its text anywhere in
        // the window and clicked as soon as it appears.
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
        // A null action only collects the menu's entries and dismisses it, so the test can check
        // what is offered without acting.
        List<String> actions = menu(f, theirs, null);
        assertFalse(actions.contains("撤回"));
        assertTrue(actions.contains("删除"));

        // Finds the UI message whose text equals the received one; get() would throw if it were
        // missing, but the wait above has already seen it on screen.
        BHUiMessage ui = f.mViewModel.getUiMessages1().stream().filter(m -> m.getContent() instanceof TextMessage
                && theirs.equals(((TextMessage) m.getContent()).getContent())).findFirst().get();
        // Calls the recall action directly, without the menu, to check that it has no effect on a
        // message from someone else.
        new RecallActionImpl().methodAction(f, ui);
        // Lets about a second pass so a recall, if one were made, would have time to reach the
        // list and the server before the negative checks.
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
        // A from route of /main/serviceDetail together with a service makes the chat open with the
        // float offering that service's card.
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx().setFrom("/main/serviceDetail").setConsultServiceDTO(service));
        assertEquals(View.VISIBLE, f.mBinding.layoutSentService.getVisibility());
        assertEquals(service.getTitle(), f.mBinding.tvServiceTitle.getText().toString());

        f.mBinding.btSentService.performClick();
        waitFor("service card shown", () -> shown(f).contains(service.getTitle()));
        // Sending the card hides the float.
        assertEquals(View.GONE, f.mBinding.layoutSentService.getVisibility());
        // The card reaches the server as BH:ServiceMsg from 1004, the sender this test's login is
        // checked against.
        assertTrue(Im.serverMessages(dto.getCommunicationId()).stream().anyMatch(m -> "BH:ServiceMsg".equals(m.getString("objectName"))
                && "1004".equals(m.getString("sender"))));
    }

    @Test
    public void aClosedDemandsSheetNoLongerFollowsTheDemandList() {
        Im.logIn("13800000003");
        open(Im.storeChat("2002"), "2002", new ConversationIntentEx());
        ConversationAc ac = chat.get();
        // The demand button is waited for because it only shows up some time after the chat opens.
        waitFor("demand button", () -> ac.mBinding.btCreateDemand.isShown());
        ac.mBinding.btCreateDemand.performClick();
        // Opening the sheet adds at least one observer to the demand-list LiveData.
        assertTrue(ac.mViewModel.getAllDemandListResult().hasObservers());
        // the sheet is the last view on the screen; closed, it leaves nothing observing the demand list
        ViewGroup screen = (ViewGroup) ac.getWindow().getDecorView();
        // The last child of the decor view is taken as the sheet, which holds only while nothing
        // else has been added to the window after it.
        screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.ivClose).performClick();
        waitFor("sheet's observers removed", () -> !ac.mViewModel.getAllDemandListResult().hasObservers());
    }

    @Test
    public void chatSettingsShowTheStoreAndPinTheChat() {
        Im.logIn("13800000001");
        CommunicationDTO dto = Im.storeChat("2003");
        open(dto, "2003", new ConversationIntentEx());
        // The settings click is made only after group detail has loaded, since waitFor returns
        // once getGroupDetailDTO is non-null.
        waitFor("group detail", () -> chat.get().mViewModel.getGroupDetailDTO());
        chat.get().findViewById(com.melreto.base.R.id.iv_toolbar_right).performClick();
        // Robolectric only records started activities, so the settings screen is built by hand
        // from the intent the toolbar icon started.
        Intent settings = Im.started();
        UserSideChatSettingAc ac = Robolectric.buildActivity(UserSideChatSettingAc.class, settings).setup().get();
        assertEquals("创意知产设计", ac.mBinding.tvName.getText().toString());
        assertFalse(ac.mBinding.swTop.isOpened());

        // Pinning is then checked on a second settings activity built from the same intent, so the
        // pinned state has to come back from where it was stored, not from the old switch.
        ac.mBinding.swTop.performClick();
        UserSideChatSettingAc again = Robolectric.buildActivity(UserSideChatSettingAc.class, settings).setup().get();
        waitFor("pinned", () -> again.mBinding.swTop.isOpened());
    }

    @Test
    public void aTextIsCopiedAndAnsweredWithAReplyThatQuotesIt() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2001");
        BHConversationFragment f = open(dto, "2001", new ConversationIntentEx());
        String theirs = "quote me " + System.nanoTime();
        Im.say(dto.getCommunicationId(), "1001", theirs);
        waitFor("their text shown", () -> shown(f).contains(theirs));
        menu(f, theirs, "复制");
        ClipboardManager clip = (ClipboardManager) chat.get().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts the text as the first item of the primary clip.
        assertEquals(theirs, clip.getPrimaryClip().getItemAt(0).getText().toString());

        menu(f, theirs, "回复");
        // The reply action shows the quoted message in the extension's ATTACH container.
        View quote = f.mBinding.rcExtension.getContainer(BHRongExtension.ContainerType.ATTACH);
        assertTrue(quote.isShown());
        String reply = "my answer " + System.nanoTime();
        send(reply);
        waitFor("reply shown", () -> shown(f).contains(reply));
        // Sending the reply closes the quote.
        assertFalse(quote.isShown());
        // The reply goes to the server as RC:ReferenceMsg, with its own text in content and the
        // quoted message serialized in referMsg.
        JSONObject sent = waitFor("reply on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .filter(m -> "RC:ReferenceMsg".equals(m.getString("objectName"))).findFirst().orElse(null));
        assertEquals(reply, sent.getJSONObject("content").getString("content"));
        assertTrue(sent.getJSONObject("content").getString("referMsg").contains(theirs));
    }

    @Test
    public void videosOfTheChatArePagedFromTheTappedOneAndTheMenuPlaysThemMuted() {
        Im.logIn("13800000002");
        CommunicationDTO dto = Im.storeChat("2001");
        BHConversationFragment f = open(dto, "2001", new ConversationIntentEx());
        // Two videos of 7 and 9 seconds; the list labels them by duration as m:ss, so 7 becomes
        // "0:07" and 9 becomes "0:09".
        for (int seconds : new int[]{7, 9}) {
            JSONObject video = new JSONObject();
            video.put("remoteUrl", Im.server().baseUrl() + "chat/v" + seconds + ".mp4");
            video.put("duration", seconds);
            Im.send(dto.getCommunicationId(), "1001", "RC:SightMsg", video);
        }
        waitFor("both videos shown", () -> shown(f).containsAll(List.of("0:07", "0:09")));
        // From the duration label the loop below climbs to the first ancestor with a click
        // listener, the view that opens the player.
        View v = Im.find(f.mBinding.rcMessageList, "0:09");
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        Intent play = Im.started();
        // A plain tap plays with sound; the default of true makes a missing extra fail the check.
        assertFalse(play.getBooleanExtra("soundOff", true));
        ActivityController<BHVideoPagerAc> pager = Robolectric.buildActivity(BHVideoPagerAc.class, play).setup();
        more.add(pager);
        ViewPager2 pages = pager.get().mBinding.viewPager;
        // The pager must hold both videos and open at index 1, the 9-second one that was tapped,
        // since it was sent after the 7-second one.
        waitFor("both videos paged from the tapped one", () -> pages.getAdapter().getItemCount() == 2 && pages.getCurrentItem() == 1);

        // The menu's mute-play entry starts the player with soundOff true; here the default of
        // false makes a missing extra fail.
        menu(f, "0:07", "静音播放");
        assertTrue(Im.started().getBooleanExtra("soundOff", false));
    }

    @Test
    public void cameraOfThePluginBoardOpensTheRecorder() {
        Im.logIn("13800000004");
        CommunicationDTO dto = Im.storeChat("2003");
        BHConversationFragment f = open(dto, "2003", new ConversationIntentEx());
        // Granting both permissions first lets the plugin go straight to the recorder without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        chat.get().findViewById(R.id.input_panel_add_btn).performClick();
        // Taps the sight plugin by its label from resources.
        Im.tapItem(f.mBinding.rcExtension, chat.get().getString(R.string.im_plugin_sight));
        ActivityController<CameraRecordAc> camera = Robolectric.buildActivity(CameraRecordAc.class, Im.started()).setup();
        more.add(camera);
        Im.idle();
        // The recorder must stay open after setup and show its capture button.
        assertFalse(camera.get().isFinishing());
        assertTrue(camera.get().findViewById(R.id.captureButton).isShown());
    }

    @Test
    public void fileOfThePluginBoardAndVoiceOfTheHeldKeyAreUploadedAndSent() throws Exception {
        Im.logIn("13800000001");
        CommunicationDTO dto = Im.storeChat("2002");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx());
        // A uniquely named text file in the cache directory stands for the document the user
        // picks.
        File doc = new File(chat.get().getCacheDir(), "price" + System.nanoTime() + ".txt");
        Files.write(doc.toPath(), "price list".getBytes(StandardCharsets.UTF_8));
        chat.get().findViewById(R.id.input_panel_add_btn).performClick();
        Im.tapItem(f.mBinding.rcExtension, "文件");
        // The file plugin starts an activity for result; answering it with the file's URI does
        // what a picker would.
        Intent pick = shadowOf(chat.get()).getNextStartedActivityForResult().intent;
        shadowOf(chat.get()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(doc)));
        waitFor("file shown", () -> shown(f).contains(doc.getName()));
        // sent matches sender 1001, the id checked for this test's login.
        JSONObject file = sent(dto, "RC:FileMsg");
        assertEquals(doc.getName(), file.getString("name"));
        // the address OSSManager.getHost gives names the bucket and the endpoint; the stand-in keeps the object under both
        String object = file.getString("remoteUrl").replaceFirst("^http://([^.]+)\\.http://[^/]+/", "$1/");
        try (InputStream in = new URL(Im.server().baseUrl() + object).openStream()) {
            // The uploaded bytes must read back as the file's exact text.
            assertEquals("price list", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Switching to voice input shows the hold-to-record key.
        chat.get().findViewById(R.id.input_panel_voice_toggle).performClick();
        Im.idle();
        View key = chat.get().findViewById(R.id.recordAudioView);
        // A press at (5,5) on the key starts recording.
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // what the microphone would have written (the emulated recorder writes nothing)
        Field recorder = BHAudioRecordManager.class.getDeclaredField("recorder");
        recorder.setAccessible(true);
        Files.write(new File(shadowOf((MediaRecorder) recorder.get(BHAudioRecordManager.getInstance())).getOutputPath()).toPath(), new byte[]{1, 2, 3});
        // Holding for 2.3 seconds keeps the take above the two-second minimum, so the sent
        // duration is at least 2.
        Im.idleFor(2300);
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        JSONObject voice = sent(dto, "RC:HQVCMsg");
        assertTrue(voice.getIntValue("duration") >= 2);
        // The voice reaches the server as RC:HQVCMsg with a remote URL ending in .voice.
        assertTrue(voice.getString("remoteUrl").endsWith(".voice"));
    }

    @Test
    public void aVoiceLetGoBeforeTwoSecondsIsRefusedAndATakeLeavesThePromptOnTheKey() {
        Im.logIn("13800000001");
        open(Im.storeChat("2002"), "2002", new ConversationIntentEx());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.get().findViewById(R.id.input_panel_voice_toggle).performClick();
        Im.idle();
        View key = chat.get().findViewById(R.id.recordAudioView);
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Letting go after 1.3 seconds is under the minimum, so the take is refused with a toast.
        Im.idleFor(1300);
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Im.idle();
        assertEquals("录制时间过短", ShadowToast.getTextOfLatestToast());

        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A second take of 2.6 seconds passes; after release the key's label must be back to the
        // press-to-input prompt.
        Im.idleFor(2600);
        key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        TextView prompt = chat.get().findViewById(R.id.tvPressPeek);
        assertEquals(chat.get().getString(R.string.im_voice_press_to_input), prompt.getText().toString());
    }

    @Test
    public void shutterTappedBeforeTheCameraIsReadyLeavesTheRecorderOpen() {
        Im.logIn("13800000004");
        BHConversationFragment f = open(Im.storeChat("2003"), "2003", new ConversationIntentEx());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        chat.get().findViewById(R.id.input_panel_add_btn).performClick();
        Im.tapItem(f.mBinding.rcExtension, chat.get().getString(R.string.im_plugin_sight));
        ActivityController<CameraRecordAc> camera = Robolectric.buildActivity(CameraRecordAc.class, Im.started()).setup();
        more.add(camera);
        View shutter = camera.get().findViewById(R.id.captureButton);
        // A down and an up on the shutter straight after setup, before the camera reports ready.
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shutter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        Im.idle();
        // The recorder activity must not finish from that early tap.
        assertFalse(camera.get().isFinishing());
    }

    /** The content of the first message of this type that the user sent into the conversation, once the server has it. */
    private static JSONObject sent(CommunicationDTO dto, String objectName) {
        // Polls until the first server message in the conversation with this object name and
        // sender 1001 exists, then returns its content object; null keeps waitFor polling.
        return waitFor(objectName + " on the server", () -> Im.serverMessages(dto.getCommunicationId()).stream()
                .filter(m -> objectName.equals(m.getString("objectName")) && "1001".equals(m.getString("sender")))
                .map(m -> m.getJSONObject("content")).findFirst().orElse(null));
    }

    @Test
    public void documentCardOfferedByTheFloatWindowIsSentAndShown() {
        Im.logIn("13800000002");
        CommunicationDTO dto = Im.storeChat("2003");
        SendToolMsgBody doc = new SendToolMsgBody();
        doc.setName("contract " + System.nanoTime() + ".docx");
        // The document's target is the conversation id; with the DocumentDetailAc route it shows
        // the tool float.
        doc.setTargetUserId(dto.getCommunicationId());
        BHConversationFragment f = open(dto, "2003", new ConversationIntentEx().setFrom("/main/DocumentDetailAc").setToolContentDTO(doc));
        assertEquals(doc.getName(), f.mBinding.tvFileName.getText().toString());
        f.mBinding.btSendTool.performClick();
        waitFor("document card shown", () -> shown(f).contains(doc.getName()));
        // Sending the document hides the tool float.
        assertEquals(View.GONE, f.mBinding.layoutToolContentFloat.getVisibility());

        // Forwarding the document card is refused, and the wait ends when the not-supported notice
        // appears anywhere in the window.
        menu(f, doc.getName(), "转发");
        waitFor("cards are not forwarded", () -> Im.find(chat.get().getWindow().getDecorView(), "不支持转发的消息类型"));
    }

    @Test
    public void schemeCardOfferedByTheFloatWindowIsSentWithItsIndustry() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2001");
        OptionResultDTO scheme = new OptionResultDTO();
        scheme.setId("9501");
        scheme.setIndustryName("餐饮");
        BHConversationFragment f = open(dto, "2001", new ConversationIntentEx().setFrom("/main/GuidanceSchemeAc").setGuidanceDTO(scheme));
        // The float shows the scheme's industry name.
        assertEquals("餐饮", f.mBinding.tvGuidanceName.getText().toString());
        f.mBinding.btSendGuidance.performClick();
        // The sent card shows a title made of the industry name followed by a fixed suffix.
        waitFor("scheme card shown", () -> shown(f).contains("餐饮创业解决方案"));
        assertEquals(View.GONE, f.mBinding.layoutGuidanceFloat.getVisibility());
    }

    /** Older messages loaded by pulling the list down stay in view: the list does not jump back to the newest. */
    @Test
    public void olderMessagesPulledDownStayInView() {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2002");
        // Fifteen messages give the conversation history beyond the first page for the pull-down
        // to load.
        for (int i = 1; i <= 15; i++) Im.say(dto.getCommunicationId(), "1002", "older " + i);
        Im.visitChat(dto, "2002");
        BHConversationFragment f = open(dto, "2002", new ConversationIntentEx());
        androidx.recyclerview.widget.RecyclerView list = f.mBinding.rcMessageList;
        androidx.recyclerview.widget.LinearLayoutManager rows = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // Waits until at least ten rows are there and the newest row is the last visible one.
        waitFor("newest shown", () -> list.getAdapter().getItemCount() >= 10 && rows.findLastVisibleItemPosition() == list.getAdapter().getItemCount() - 1);
        int before = list.getAdapter().getItemCount();
        // the pull-down on the list, as SmartRefreshLayout hands it to the screen's listener
        com.scwang.smart.refresh.layout.listener.OnRefreshListener pull = org.robolectric.util.ReflectionHelpers.getField(f.mBinding.rcRefresh, "mRefreshListener");
        pull.onRefresh(f.mBinding.rcRefresh);
        waitFor("older loaded", () -> list.getAdapter().getItemCount() > before);
        Im.idleFor(300);
        // After older rows are added above, the newest row must no longer be the last visible one,
        // which shows the list kept its position.
        assertTrue(rows.findLastVisibleItemPosition() < list.getAdapter().getItemCount() - 1);
    }

    /** Long-presses the message with this text and picks the action of its menu (none: closes it); gives the menu's actions. */
    private static List<String> menu(BHConversationFragment f, String text, String action) {
        // Binds the rows first so the text can be found among the list's views.
        shown(f);
        View v = Im.find(f.mBinding.rcMessageList, text);
        while (!v.isLongClickable()) v = (View) v.getParent();
        v.performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView list = menu.getListView();
        List<String> actions = new ArrayList<>();
        // Each menu entry is read through String.valueOf, in the order shown.
        for (int i = 0; i < list.getAdapter().getCount(); i++) actions.add(String.valueOf(list.getAdapter().getItem(i)));
        if (action == null) menu.dismiss();
        else list.performItemClick(null, actions.indexOf(action), 0);
        // Running the loopers lets the chosen action's effects happen before the caller checks
        // them.
        Im.idle();
        return actions;
    }
}
