package com.dalrivel.rxbus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The event bus every screen's RxBus tags (tagUpdateApp, pay success, chat send/ack...) rest on:
 * tag and type routing, sticky events, main-thread delivery, unregistering and a failing subscriber.
 */
@RunWith(RobolectricTestRunner.class)
public class RxBusTest {

    static class Base {
        final List<Object> got = Collections.synchronizedList(new ArrayList<>());

        @Subscribe(tag = "a")
        void onA(String value) {
            got.add("base:" + value);
        }

        @Subscribe(tag = "n")
        void onNumber(int value) {
            got.add(value);
        }
    }

    static class Child extends Base {
        @Subscribe(tag = "a")
        @Override
        void onA(String value) {
            got.add("child:" + value);
        }

        @Subscribe(tag = "boom")
        void onBoom(String value) {
            if ("x".equals(value)) {
                throw new IllegalStateException("subscriber fails");
            }
            got.add("boom:" + value);
        }
    }

    static class StickySubscriber {
        final List<Object> got = new ArrayList<>();

        @Subscribe(tag = "update", sticky = true)
        void onUpdate(String value) {
            got.add(value);
        }
    }

    static class MainSubscriber {
        final List<Object> got = Collections.synchronizedList(new ArrayList<>());

        @Subscribe(tag = "main", mode = ThreadMode.MAIN)
        void onMain(String value) {
            got.add(Looper.myLooper() == Looper.getMainLooper());
        }
    }

    @Test
    public void routesByTagAndTypeOncePerOverriddenMethod() {
        RxBus bus = new RxBus();
        Child child = new Child();
        bus.register(child);
        bus.register(child);
        assertTrue(bus.isRegistered(child));

        bus.post("hi", "a");
        bus.post("other tag", "b");
        bus.post(5, "a");
        bus.post(7, "n");
        bus.post("untagged");
        assertEquals(Arrays.asList("child:hi", 7), child.got);

        bus.unregister(child);
        assertFalse(bus.isRegistered(child));
        bus.post("late", "a");
        assertEquals(2, child.got.size());
    }

    @Test
    public void failingSubscriberKeepsReceivingLaterEvents() {
        RxBus bus = new RxBus();
        Child child = new Child();
        bus.register(child);
        bus.post("x", "boom");
        bus.post("y", "boom");
        assertEquals(Collections.singletonList("boom:y"), child.got);
    }

    @Test
    public void stickyEventKeepsTheLastOfItsTypeUntilRemoved() {
        RxBus bus = new RxBus();
        bus.postSticky("v1", "update");
        bus.postSticky("v2", "update");
        StickySubscriber first = new StickySubscriber();
        bus.register(first);
        assertEquals(Collections.singletonList("v2"), first.got);

        bus.removeStickyEvent("v2", "update");
        StickySubscriber second = new StickySubscriber();
        bus.register(second);
        assertTrue(second.got.isEmpty());
        bus.post("v3", "update");
        assertEquals(Arrays.asList("v2", "v3"), first.got);
        assertEquals(Collections.singletonList("v3"), second.got);
    }

    @Test
    public void mainModeDeliversOnTheMainThread() throws InterruptedException {
        RxBus bus = new RxBus();
        MainSubscriber subscriber = new MainSubscriber();
        bus.register(subscriber);
        Thread poster = new Thread(() -> bus.post("from io", "main"));
        poster.start();
        poster.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(true), subscriber.got);
    }
}
