/*
 * Runs the complaint flow under Robolectric: from a chat's settings to the list of complaint
 * kinds, then to the edit page, building each started activity by hand from the intent the
 * previous one launched. The first test checks that the complaint targets the store owner with the
 * user relation type. It then checks that text alone is refused, and that after a picture is
 * chosen, checked and uploaded, the submission finishes the edit page with result 5, which in turn
 * finishes the kinds page. The second test opens the edit page directly and checks that a picture
 * failing the content check keeps no URL and leaves no waiting dialog open. choosePicture goes
 * through the page's picture holder, the permission explanation and the selector.
 */
package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.melreto.base.viewmodel.UploadVMExt;
import com.melreto.dialogx.dialogs.WaitDialog;
import com.melreto.entity.enums.ComplaintReplationType;
import com.melreto.entity.im.CommunicationDTO;
import com.melreto.entity.im.ConversationIntentEx;
import com.melreto.entity.pics.AttachPicsDTO;
import com.melreto.host.Pictures;
import com.melreto.im.ui.activity.complaints.ComplaintsAc;
import com.melreto.im.ui.activity.chat.ConversationAc;
import com.melreto.im.ui.activity.chat.UserSideChatSettingAc;
import com.melreto.im.ui.activity.complaints.ComplaintsEditAc;
import com.melreto.mine.Steps;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A complaint about the other side of a chat, as the chat settings' "投诉" opens it. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    /**
     * Only the chat is kept for teardown; the other activities are built inline.
     */
    private ActivityController<ConversationAc> chat;

    @After
    public void close() {
        if (chat != null) chat.pause().stop().destroy();
    }

    @Test
    public void complaintNeedsAPictureThenIsSubmittedAndClosesBothPages() throws InterruptedException, IOException {
        Im.logIn("13800000003");
        CommunicationDTO dto = Im.storeChat("2003");
        chat = Robolectric.buildActivity(ConversationAc.class, Im.chatIntent(dto, "2003", new ConversationIntentEx())).setup();
        // The settings icon is tapped only after group detail has loaded, since the settings
        // screen is started from it.
        waitFor("group detail", () -> chat.get().mViewModel.getGroupDetailDTO());
        chat.get().findViewById(com.melreto.base.R.id.iv_toolbar_right).performClick();
        UserSideChatSettingAc settings = Robolectric.buildActivity(UserSideChatSettingAc.class, Im.started()).setup().get();
        settings.mBinding.tvComplaints.performClick();
        Intent complaint = Im.started();
        // the other side of the chat: the store's owner (2003 belongs to 1004)
        assertEquals("1004", complaint.getStringExtra("id"));
        // A default of -1 makes a missing relationType fail the check.
        assertEquals(ComplaintReplationType.user.getValue1(), complaint.getIntExtra("relationType", -1));
        ComplaintsAc kinds = Robolectric.buildActivity(ComplaintsAc.class, complaint).setup().get();
        waitFor("complaint kinds", () -> Im.rows(kinds.mBinding.recyclerView).contains("虚假宣传"));
        Im.tap(kinds.mBinding.recyclerView, "虚假宣传");
        // Polls the started-for-result queue; an empty queue and any other activity both give
        // null, so polling continues until the edit page's intent comes out.
        ShadowActivity.IntentForResult next = waitFor("edit page", () -> {
            ShadowActivity.IntentForResult i = shadowOf(kinds).getNextStartedActivityForResult();
            return i == null || ComplaintsEditAc.class.getName().equals(i.intent.getComponent().getClassName()) ? i : null;
        });
        ComplaintsEditAc edit = Robolectric.buildActivity(ComplaintsEditAc.class, next.intent).setup().get();
        assertEquals("虚假宣传", edit.mBinding.tvReason.getText().toString());
        // The edit page carries the store owner's id as the relation id.
        assertEquals("1004", edit.mViewModel.getRelationId());

        edit.mBinding.etContent.setText("the ad promised what the store does not offer");
        edit.mBinding.btnCommit.performClick();
        Im.idle();
        // Committing with text but no picture is refused with a toast, and the page stays open.
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // the evidence: the holder opens the picture selector behind the permission explanation, the chosen picture
        // comes back to the screen, passes the content check and is uploaded
        File picture = Pictures.png("evidence.png");
        choosePicture(edit, Pictures.chosen(picture, 41L));
        // The wait ends once some entry in the picture holder has a URL, which means the upload
        // has finished.
        AttachPicsDTO evidence = waitFor("evidence uploaded", () -> edit.mImageW76AD.getData().stream().filter(p -> p.getUrl() != null).findFirst().orElse(null));
        // The uploaded bytes must equal the picture file.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), Pictures.uploaded(evidence.getUrl()));
        // The local id 41 given to the chosen media is carried through to the uploaded entry.
        assertEquals(41L, evidence.getLocalId());
        Thread.sleep(1250);
        edit.mBinding.btnCommit.performClick();
        waitFor("submitted", edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The edit page finishes with result code 5, and feeding that result back to the kinds
        // page must finish it too.
        assertEquals(5, shadowOf(edit).getResultCode());
        shadowOf(kinds).receiveResult(next.intent, 5, null);
        assertTrue(kinds.isFinishing());
    }

    @Test
    public void anUnreadablePictureIsBlockedByTheContentCheckAndNotUploaded() {
        Im.logIn("13800000003");
        Bundle extras = new Bundle();
        // Extras as the kinds page passes them: the other side's id, the relation type and the
        // chosen reason.
        extras.putString("id", "1002");
        extras.putInt("relationType", ComplaintReplationType.user.getValue1());
        extras.putString("data", "虚假宣传");
        ComplaintsEditAc edit = Robolectric.buildActivity(ComplaintsEditAc.class, new Intent().putExtras(extras)).setup().get();

        choosePicture(edit, Pictures.chosen(Pictures.unreadable("broken.jpg"), 42L));
        waitFor("blocked", () -> "图片内容违规，无法上传".equals(ShadowToast.getTextOfLatestToast()));
        Im.idleFor(300);
        // The holder still has a single entry and it has no URL, so nothing was uploaded; no
        // waiting dialog is left running.
        assertEquals(1, edit.mImageW76AD.getData().size());
        assertNull(edit.mImageW76AD.getData().get(0).getUrl());
        assertTrue(WaitDialog.getRunningDialogList().isEmpty());
    }

    /** Taps the picture holder, agrees to the explanation, and confirms the choice in the picture selector it opens. */
    private static void choosePicture(ComplaintsEditAc edit, LocalMedia media) {
        UploadVMExt upload = edit.mUploadVMExt;
        // Waits until the upload clients exist, since an upload needs them once the picture comes
        // back.
        waitFor("upload clients", () -> upload.getMProfileClient() != null);
        Pictures.newSelectorProcess();
        Im.rows(edit.mBinding.recyclerView);
        // The last position in the holder is the entry that starts picking; it is clicked after
        // Im.rows has bound it.
        edit.mBinding.recyclerView.findViewHolderForAdapterPosition(edit.mImageW76AD.getData().size() - 1).itemView.performClick();
        // Agrees to the explanation shown before the selector opens.
        Steps.tap(edit, "同意");
        // Pictures.choose is only called once the selector activity has actually been started.
        waitFor("picture selector", () -> {
            Intent started = shadowOf(edit).getNextStartedActivity();
            return started != null && PictureSelectorSupporterActivity.class.getName().equals(started.getComponent().getClassName());
        });
        Pictures.choose(media);
    }
}
