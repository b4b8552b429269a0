package com.melreto.im;

import static com.melreto.im.Im.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.melreto.entity.enums.ComplaintReplationType;
import com.melreto.entity.pics.AttachPicsDTO;
import com.melreto.im.ui.activity.complaints.ComplaintsAc;
import com.melreto.im.ui.activity.complaints.ComplaintsEditAc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A complaint about the other side of a chat, as the chat settings' "投诉" opens it. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsTest {

    @Test
    public void complaintNeedsAPictureThenIsSubmittedAndClosesBothPages() throws InterruptedException {
        Im.logIn("13800000003");
        Bundle extras = new Bundle();
        extras.putString("id", "1002");
        extras.putInt("relationType", ComplaintReplationType.user.getValue1());
        ComplaintsAc kinds = Robolectric.buildActivity(ComplaintsAc.class, new Intent().putExtras(extras)).setup().get();
        waitFor("complaint kinds", () -> Im.rows(kinds.mBinding.recyclerView).contains("虚假宣传"));
        Im.tap(kinds.mBinding.recyclerView, "虚假宣传");
        ShadowActivity.IntentForResult next = waitFor("edit page", () -> shadowOf(kinds).getNextStartedActivityForResult());
        ComplaintsEditAc edit = Robolectric.buildActivity(ComplaintsEditAc.class, next.intent).setup().get();
        assertEquals("虚假宣传", edit.mBinding.tvReason.getText().toString());

        edit.mBinding.etContent.setText("the ad promised what the store does not offer");
        edit.mBinding.btnCommit.performClick();
        Im.idle();
        assertEquals("请上传图片证据", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());

        // what the picture upload's success adds to the page
        edit.mImageW76AD.removeImageHolder();
        edit.mImageW76AD.addData(new AttachPicsDTO(Im.server().baseUrl() + "report/evidence.jpg", 1L));
        Thread.sleep(1250);
        edit.mBinding.btnCommit.performClick();
        waitFor("submitted", edit::isFinishing);
        assertEquals(5, shadowOf(edit).getResultCode());
        shadowOf(kinds).receiveResult(next.intent, 5, null);
        assertTrue(kinds.isFinishing());
    }
}
