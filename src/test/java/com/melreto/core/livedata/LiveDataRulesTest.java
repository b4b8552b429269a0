/*
 * Checks the LiveData types of the core module. UnPeekMutableLiveData must deliver only values set
 * after an observer joined, including to a lifecycle observer that was inactive when the value was
 * set. LiveDoubleData and LiveThreeData hold pairs and triples, and updating only the second part
 * needs a first part already present. Values set from another thread appear only once the main
 * looper has run.
 */
package com.melreto.core.livedata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Observer;

import com.melreto.core.warrper.DoubleData;
import com.melreto.core.warrper.ThreeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveDataRulesTest {

    private static class Screen implements LifecycleOwner {
        /**
         * createUnsafe skips the main-thread check, so the test can move the lifecycle through its
         * states directly.
         */
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    @Test
    public void eventObserversGetOnlyValuesSetAfterTheySubscribed() {
        UnPeekMutableLiveData<String> event = new UnPeekMutableLiveData<>();
        event.setValue("old");
        List<String> seen = new ArrayList<>();
        Observer<String> observer = seen::add;
        event.observeForever(observer);
        // The value set before subscribing is not replayed to the new observer.
        assertTrue(seen.isEmpty());
        event.setValue("new");
        assertEquals(Arrays.asList("new"), seen);
        event.removeObserver(observer);
        assertFalse(event.hasObservers());
        event.setValue("gone");
        assertEquals(Arrays.asList("new"), seen);

        Screen owner = new Screen();
        // CREATED is not an active state, so the value set next is held until the owner reaches
        // RESUMED and is then delivered once.
        owner.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        List<String> screen = new ArrayList<>();
        event.observe(owner, screen::add);
        event.setValue("while stopped");
        owner.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        assertEquals(Arrays.asList("while stopped"), screen);
        List<String> late = new ArrayList<>();
        // A second observer that joins afterwards does not get that value replayed.
        event.observe(owner, late::add);
        assertTrue(late.isEmpty());
    }

    @Test
    public void secondValueUpdateKeepsTheFirstAndWaitsForOne() {
        LiveDoubleData<String, Boolean> refresh = new LiveDoubleData<>();
        // With no pair yet, notifyValueS leaves the value null. Once ("home", true) exists, it
        // replaces only the second part and keeps "home".
        refresh.notifyValueS(false);
        assertNull(refresh.getValue());
        refresh.notifyValue("home", true);
        refresh.notifyValueS(false);
        assertEquals(new DoubleData<>("home", false), refresh.getValue());
    }

    @Test
    public void valuesFromWorkerThreadsArriveOnTheMainThread() throws InterruptedException {
        LiveThreeData<Integer, String, Boolean> data = new LiveThreeData<>();
        data.notifyValue(1, "a", true);
        assertEquals("a", data.getS());
        // A value set from a worker thread is not applied at once. The old first value stays until
        // the main looper is idled, and then the whole triple arrives.
        Thread worker = new Thread(() -> data.notifyValue(2, "b", false));
        worker.start();
        worker.join();
        assertEquals(Integer.valueOf(1), data.getT());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ThreeData<>(2, "b", false), data.getValue());
    }
}
