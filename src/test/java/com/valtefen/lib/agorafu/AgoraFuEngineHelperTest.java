package com.valtefen.lib.agorafu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.agora.dispatch.BeautyListener;
import app.agora.dispatch.EmptyRtcEngine;
import media.engine.AgoraBeautyEngine;

/**
 * The shared engine answers with an error code until initEngine has run; after it, a join reaches
 * the listeners added to the engine (through the Agora stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class AgoraFuEngineHelperTest {

    @Test
    public void joinAfterInitCallsBackTheListener() {
        AgoraBeautyEngine before = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        assertTrue(before instanceof EmptyRtcEngine);
        assertTrue(before.joinChannel(null, "room-1", 42) != 0);

        assertTrue(AgoraFuEngineHelper.INSTANCE.initEngine(RuntimeEnvironment.getApplication(), "app-id"));
        AgoraBeautyEngine engine = AgoraFuEngineHelper.INSTANCE.getObserverRegistry();
        List<String> joined = new ArrayList<>();
        engine.addBeautyListener(new BeautyListener() {
            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                joined.add(channel + "/" + uid);
            }
        });
        assertEquals(0, engine.joinChannel(null, "room-1", 42));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("room-1/42"), joined);
        assertEquals(0, engine.leaveChannel());
    }
}
