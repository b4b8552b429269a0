/*
 * Checks MainAc's start directly with Robolectric controllers: the launcher intent, the consent
 * dialog, the five bottom tabs and their layout, and the publish overlay. A second test opens a
 * service deep link and checks the detail starts once even when the main screen is recreated. The
 * backend starts once for the class. await idles the main looper and polls, returning null on
 * timeout so each caller asserts with its own label.
 */
package com.melreto.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.melreto.host.Backend;
import com.melreto.main.ui.activity.MainAc;
import com.melreto.main.ui.activity.services.ServiceDetailAc;
import com.melreto.main.ui.tab.MainBottomTabGroupView;
import com.melreto.publish.ui.fragment.PubMainFra;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {

    @BeforeClass
    public static void server() throws Exception {
        // Started before any test, so every screen's requests reach the same backend.
        Backend.start();
    }

    /** Idles the main looper in steps until the condition holds or about ten seconds have passed. */
    static <T> T await(Supplier<T> probe) throws InterruptedException {
        // 100 steps of 100 ms each idle about ten seconds of looper time, with no wall-clock
        // extension.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = probe.get();
            // A Boolean false counts as not yet, like null.
            if (value != null && !Boolean.FALSE.equals(value)) return value;
            Thread.sleep(20);
        }
        // Returning null instead of throwing leaves the failure message to the caller's
        // assertNotNull.
        return null;
    }

    @Test
    public void firstStartAsksForConsentThenShowsTheFiveTabsOnHome() throws Exception {
        // Taken from the package manager, so this also checks the manifest's launcher entry names
        // MainAc.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainAc.class.getName(), launch.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainAc.class, launch).setup().get();
        View decor = main.getWindow().getDecorView();

        View consent = await(() -> shown(decor.findViewById(R.id.consent)));
        assertNotNull("privacy dialog", consent);
        // The dialog's body text must name the privacy policy before consent.
        assertTrue(((TextView) decor.findViewById(R.id.content)).getText().toString().contains("隐私政策"));
        MainBottomTabGroupView tabs = decor.findViewById(R.id.tabs);
        // Before consent the bar is either hidden or still empty.
        assertTrue(tabs.getVisibility() != View.VISIBLE || tabs.getChildCount() == 0);
        consent.performClick();

        // the server hands out no guide pages, so the home page follows at once
        assertNotNull("tabs", await(() -> tabs.getVisibility() == View.VISIBLE && tabs.getChildCount() == 5 ? tabs : null));
        // The pager starts on page 0, the home page.
        ViewPager2 pages = decor.findViewById(R.id.vpContent2);
        assertEquals(0, pages.getCurrentItem());
        // the content pager fills the screen above the bottom tabs
        int[] page = new int[2], bar = new int[2];
        pages.getLocationOnScreen(page);
        tabs.getLocationOnScreen(bar);
        // Example: a pager at y 0 with height 1800 must end at or above a bar starting at y 1800.
        assertTrue(pages.getHeight() > tabs.getHeight() && page[1] + pages.getHeight() <= bar[1]);
        // The selected home tab's text colour must differ from each of the four other tabs.
        int home = text(tabs.getChildAt(0)).getCurrentTextColor();
        for (int i = 1; i < 5; i++) assertTrue(home != text(tabs.getChildAt(i)).getCurrentTextColor());

        // the publish tab opens its overlay over the whole main screen, not inside a page's own container
        tabs.getChildAt(2).performClick();
        // Returns the first PubMainFra that already has a view, or null until it does.
        View overlay = await(() -> ((MainAc) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PubMainFra && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
        assertNotNull("publish overlay", overlay);
        // The overlay must hang directly under the main screen's content frame.
        assertEquals(((MainAc) main).mBinding.flContent, overlay.getParent());
    }

    @Test
    public void aServiceLinkOpensItsDetailOnceThoughTheMainScreenIsRecreated() {
        // The query carries the service id, the link type and the open type the main screen reads.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("melreto://open?id=3001&type=share&openType=service"));
        ActivityController<MainAc> main = Robolectric.buildActivity(MainAc.class, link).setup();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // getNextStartedActivity consumes this intent, so the loop below sees only later starts.
        assertEquals(ServiceDetailAc.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        // Recreation replays the same intent; the loop checks it starts no second detail.
        main.recreate();
        for (Intent next; (next = app.getNextStartedActivity()) != null; )
            assertNotEquals(ServiceDetailAc.class.getName(), next.getComponent().getClassName());
        // Not registered with Home, so it is torn down here.
        main.pause().stop().destroy();
    }

    private static View shown(View view) {
        return view != null && view.isShown() ? view : null;
    }

    /**
     * Depth-first: returns the first TextView found, or null when the item holds none.
     */
    private static TextView text(View item) {
        if (item instanceof TextView) return (TextView) item;
        if (item instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) item).getChildCount(); i++) {
                TextView found = text(((ViewGroup) item).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
