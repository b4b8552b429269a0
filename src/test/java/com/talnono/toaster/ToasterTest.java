/*
 * Checks Toaster through Robolectric's shadow toasts. A text shown from a worker thread appears
 * once the main looper runs, with a short duration. A longer text gets a long duration and cancels
 * the earlier toast. Empty and null texts show nothing.
 */
package com.talnono.toaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToasterTest {

    /**
     * Runs everything queued on the main looper, so toasts posted there are shown before the
     * assertions read them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longTextsStayLongerEmptyOnesAreDroppedAndANewToastReplacesTheOld() throws InterruptedException {
        Toaster.init(RuntimeEnvironment.getApplication());
        Thread worker = new Thread(() -> Toaster.show("已保存"));
        worker.start();
        worker.join();
        idle();
        Toast saved = ShadowToast.getLatestToast();
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, saved.getDuration());

        Toaster.show("网络连接不稳定，请检查网络设置后再试一次吧");
        idle();
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        assertTrue(shadowOf(saved).isCancelled());

        Toaster.show("");
        Toaster.show(null);
        idle();
        // The count is still two (the saved toast and the long one), so the empty and null texts
        // added none.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
