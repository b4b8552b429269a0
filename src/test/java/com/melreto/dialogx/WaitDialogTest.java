/*
 * Checks that WaitDialog keeps at most one dialog per activity. Showing it again reuses the open
 * dialog and only changes its message, and both dismiss and the back button close it and empty the
 * running list.
 */
package com.melreto.dialogx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;

import com.melreto.dialogx.dialogs.WaitDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WaitDialogTest {

    @Test
    public void oneWaitDialogPerActivityThatDismissOrBackCloses() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        WaitDialog loading = WaitDialog.show(activity, "加载中");
        assertTrue(loading.isShow());
        WaitDialog again = WaitDialog.show(activity, "上传中");
        assertSame(loading, again);
        assertEquals("上传中", again.getMessageContent());
        // Two shows leave a single entry in the running list.
        assertEquals(1, WaitDialog.getRunningDialogList().size());

        WaitDialog.dismiss(activity);
        assertFalse(loading.isShow());
        assertTrue(WaitDialog.getRunningDialogList().isEmpty());

        WaitDialog next = WaitDialog.show(activity, "提交中");
        // Back is sent through the activity's OnBackPressedDispatcher, and it must close the
        // dialog and remove it from the running list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(next.isShow());
        assertTrue(WaitDialog.getRunningDialogList().isEmpty());
    }
}
