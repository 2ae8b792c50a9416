package com.syrabex.applive;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.syrabex.StartApplication;
import com.syrabex.applive.ui.activity.CallWorkActivity;
import com.valtefen.lib.agorafu.BeautyPresets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import app.beauty.BeautyParamsEntity;
import io.agora.rtc2.internal.RtcEngineImpl;

/**
 * The rules the beauty panel rests on: a filter goes to the extension as its name then its level / 100, and "no
 * filter" (origin) goes at once, with no slider; a two-way shape (forehead, -50..50) keeps slider + 50 and sends
 * that / 100; reset sends every shape preset and puts the presets back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartApplication.class)
public class BeautyRulesTest {

    @Test
    public void filtersTwoWayShapesAndReset() throws Exception {
        CallWorkActivity page = BeautyTest.callWithBeauty(782, 300032L);
        RtcEngineImpl engine = BeautyTest.engine();
        Dialog panel = BeautyTest.openPanel(page);
        SeekBar level = panel.findViewById(R.id.discreteSeekBar);

        BeautyTest.pick(panel, R.id.typeGroup, 2); // filters: origin, bailiang1, lengsediao1, ...
        BeautyTest.pick(panel, R.id.filterRadioGroup, 1);
        level.setProgress(80);
        assertEquals("filter_name=bailiang1", param(engine, 2));
        assertEquals("filter_level=0.8", param(engine, 1));
        BeautyTest.pick(panel, R.id.filterRadioGroup, 0);
        assertEquals("filter_name=origin", param(engine, 2));
        assertEquals("filter_level=0", param(engine, 1));
        assertEquals(View.INVISIBLE, level.getVisibility());

        BeautyTest.pick(panel, R.id.typeGroup, 1); // shapes: the fifth is the forehead
        BeautyTest.pick(panel, R.id.shapeRadioGroup, 4);
        assertEquals(View.VISIBLE, level.getVisibility());
        level.setProgress(-20);
        assertEquals("intensity_forehead=0.3", param(engine, 1));
        assertEquals(30, shape("intensity_forehead").getValue());

        panel.findViewById(R.id.imgReset).performClick();
        assertEquals("intensity_forehead=0.5", param(engine, 14)); // the fifth of the 18 shape presets sent
        assertEquals("intensity_lower_jaw=0", param(engine, 1));
        assertEquals(50, shape("intensity_forehead").getValue());
        assertEquals(View.INVISIBLE, level.getVisibility());
    }

    /** "name=value" of the FaceUnity item parameter the engine received n-th from the end (1 = the last). */
    private static String param(RtcEngineImpl engine, int fromEnd) throws Exception {
        List<String[]> set = engine.getExtensionProperties();
        JSONObject value = new JSONObject(set.get(set.size() - fromEnd)[3]);
        return value.getString("name") + "=" + value.get("value");
    }

    private static BeautyParamsEntity shape(String name) {
        return BeautyPresets.INSTANCE.getShapeItems().stream().filter(p -> p.getName().equals(name)).findFirst().get();
    }
}
