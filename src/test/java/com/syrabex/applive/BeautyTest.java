package com.syrabex.applive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.syrabex.applive.ui.dialog.BeautyDialog;
import com.syrabex.StartApplication;
import com.syrabex.libservice.server.entity.UserBean;
import com.valtefen.lib.agorafu.AgoraFuEngineHelper;
import com.valtefen.lib.agorafu.BeautyPresets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import io.agora.rtc2.internal.RtcEngineImpl;

/**
 * Beauty and filters, from the calling page's beauty button: the user picks "whiten" (color_level, preset 30) and
 * moves its level to 70; the app hands it to the FaceUnity extension (fuItemSetParam color_level 1.4, twice the
 * level / 100) and keeps it: the next beauty panel shows 70 for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BeautyTest {

    @Test
    public void levelGoesToTheEngineAndIsKept() throws Exception {
        CallWorkActivity page = callWithBeauty(781, 300031L);
        RtcEngineImpl engine = engine();

        Dialog panel = openPanel(page);
        SeekBar level = panel.findViewById(R.id.discreteSeekBar);
        pick(panel, R.id.faceRadioGroup, "color_level");
        assertEquals(30, level.getProgress());
        level.setProgress(70);
        JSONObject sent = lastParam(engine);
        assertEquals("color_level", sent.getString("name"));
        assertEquals(1.4, sent.getDouble("value"), 1e-6);
        panel.dismiss();

        panel = openPanel(page);
        pick(panel, R.id.faceRadioGroup, "color_level");
        assertEquals(70, ((SeekBar) panel.findViewById(R.id.discreteSeekBar)).getProgress());
        assertEquals(70, BeautyPresets.INSTANCE.getBeautyFaceItems().stream()
                .filter(p -> p.getName().equals("color_level")).findFirst().get().getValue());
    }

    /**
     * Logs in and answers a call at once (the calling page, whose RTC engine carries the FaceUnity extension), with
     * the FaceUnity bundles already in the app's files, as an earlier start copies them out of the APK's assets
     * (the tree has no faceunity_8_11_1 assets); returns the page once the extension has loaded them.
     */
    static CallWorkActivity callWithBeauty(long callId, long callerId) throws Exception {
        Session.rtcKeys();
        UserBean me = Session.login();
        File bundles = new File(RuntimeEnvironment.getApplication().getFilesDir(), "faceunity_8_11_1");
        assertTrue(bundles.mkdirs() || bundles.isDirectory());
        assertTrue(new File(bundles, "face_beautification.bundle").createNewFile());
        assertTrue(new File(bundles, "ai_face_processor.bundle").createNewFile());
        CallWorkActivity page = Session.answeredCall(me, callId, callerId).get();
        Session.waitFor("FaceUnity bundles loaded", () -> engine().getExtensionProperties().stream()
                .anyMatch(p -> p[2].equals("fuCreateItemFromPackage")));
        return page;
    }

    /** The app's RTC engine (the one the FaceUnity extension runs in). */
    static RtcEngineImpl engine() {
        return AgoraFuEngineHelper.INSTANCE.getObserverRegistry().getEngine();
    }

    /** Taps the calling page's beauty button; returns the beauty panel it shows. */
    static Dialog openPanel(CallWorkActivity page) {
        page.getSupportFragmentManager().findFragmentByTag("/live/call/calling").getView().findViewById(R.id.imgBeauty).performClick();
        Session.idle(200);
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(panel), panel instanceof BeautyDialog && panel.isShowing());
        return panel;
    }

    /** Taps the item of the panel's row (a radio group) whose tag is the name, or the item at the index. */
    static void pick(Dialog panel, int row, Object nameOrIndex) {
        ViewGroup group = panel.findViewById(row);
        View item = nameOrIndex instanceof Integer ? group.getChildAt((Integer) nameOrIndex) : group.findViewWithTag(nameOrIndex);
        item.performClick();
    }

    /** The value of the last FaceUnity item parameter the engine received. */
    static JSONObject lastParam(RtcEngineImpl engine) throws Exception {
        List<String[]> set = engine.getExtensionProperties();
        String[] last = set.get(set.size() - 1);
        assertEquals("FaceUnity/Effect/fuItemSetParam", last[0] + "/" + last[1] + "/" + last[2]);
        return new JSONObject(last[3]);
    }
}
