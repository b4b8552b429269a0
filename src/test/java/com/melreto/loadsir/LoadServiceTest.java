/*
 * Tests LoadSir's LoadService on a content view: register puts a wrapper layout in the content's
 * place in its parent, showCallback hides the content and shows one state view beside it, and
 * showSuccess removes the state view and shows the content again. Before each test a default
 * LoadSir is committed with only EmptyState, and the content sits as the parent's second child
 * with 10 by 20 params. The tests cover switching states, reload requests on a tapped state, and
 * setCallBack's transport.
 */
package com.melreto.loadsir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.callback.SuccessCallback;
import com.melreto.loadsir.core.LoadService;
import com.melreto.loadsir.core.LoadSir;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoadServiceTest {

    /**
     * Shows a platform list-item layout as its view; it is the one state added to the builder.
     */
    public static class EmptyState extends Callback {
        @Override
        protected int onCreateView() {
            return android.R.layout.simple_list_item_1;
        }
    }

    /** Not added to the builder, like a state a screen shows only now and then. */
    public static class ClosedState extends EmptyState {
        @Override
        protected boolean onReloadEvent(Context context, View view) {
            // Returning true means the state handles the tap itself, so the reload listener is not
            // called, as the tap test checks.
            return true;
        }
    }

    /**
     * Gets each view the reload listener is handed, one entry per reload request.
     */
    private final List<View> reloads = new ArrayList<>();
    private FrameLayout parent;
    private View content;
    private LoadService<?> service;

    @Before
    public void register() {
        LoadSir.beginBuilder().addCallback(new EmptyState()).commit();
        Context context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        // A placeholder first child puts the content at index 1, so the checks show the wrapper
        // takes the content's own position rather than index 0.
        parent.addView(new View(context));
        content = new View(context);
        parent.addView(content, new FrameLayout.LayoutParams(10, 20));
        service = LoadSir.getDefault().register(content, reloads::add);
    }

    /**
     * The shown state view is the wrapper's last child, after the content at index 0.
     */
    private View stateView() {
        ViewGroup layout = (ViewGroup) parent.getChildAt(1);
        return layout.getChildAt(layout.getChildCount() - 1);
    }

    @Test
    public void pageSwitchesBetweenStatesAndItsContentInPlace() {
        ViewGroup layout = (ViewGroup) parent.getChildAt(1);
        assertSame(content, layout.getChildAt(0));
        // The wrapper took over the content's height of 20.
        assertEquals(20, layout.getLayoutParams().height);
        assertEquals(SuccessCallback.class, service.getCurrentCallback());

        service.showCallback(EmptyState.class);
        assertEquals(View.INVISIBLE, content.getVisibility());
        // The state view is added beside the hidden content: content plus one state gives 2
        // children.
        assertEquals(2, layout.getChildCount());
        assertEquals(EmptyState.class, service.getCurrentCallback());

        service.showCallback(ClosedState.class);
        // Switching state replaces the state view instead of adding one, so the count stays 2;
        // ClosedState shows even though it was never added to the builder.
        assertEquals(2, layout.getChildCount());
        assertEquals(ClosedState.class, service.getCurrentCallback());

        service.showSuccess();
        assertEquals(View.VISIBLE, content.getVisibility());
        // Success removes the state view, leaving only the content.
        assertEquals(1, layout.getChildCount());
        assertEquals(SuccessCallback.class, service.getCurrentCallback());
    }

    @Test
    public void tapOnAStateAsksForReloadUnlessTheStateHandlesIt() {
        service.showCallback(EmptyState.class);
        View empty = stateView();
        empty.performClick();
        assertEquals(1, reloads.size());
        // The listener is handed the very state view that was tapped.
        assertSame(empty, reloads.get(0));

        service.showCallback(ClosedState.class);
        stateView().performClick();
        // Still 1: ClosedState's own handling kept the listener from being called.
        assertEquals(1, reloads.size());
    }

    @Test
    public void transportGetsTheViewTheStateShows() {
        View[] handed = new View[1];
        service.setCallBack(EmptyState.class, (context, view) -> handed[0] = view);
        // setCallBack hands the transport the state view at once, before the state is shown.
        assertNotNull(handed[0]);
        service.showCallback(EmptyState.class);
        assertSame(handed[0], stateView());

        // A target that is not a View, here a String, is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> LoadSir.getDefault().register("page", v -> { }));
    }
}
