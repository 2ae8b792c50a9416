package com.syrabex.libservice.component.level;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.syrabex.libservice.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * User level badges: the server's level codes map to the level names and drawables shown on
 * profiles, lists and rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelViewTest {

    @Test
    public void serverCodesMapToLevels() {
        LevelView.Companion levels = LevelView.Companion;
        assertEquals("Blue", levels.levelToDesc(99));
        assertEquals("Green", levels.levelToDesc(4));
        assertEquals("Yellow", levels.levelToDesc(0));
        assertEquals("Yellow", levels.levelToDesc(20));
        assertEquals("Orange", levels.levelToDesc(2));
        assertEquals("Red", levels.levelToDesc(1));
        assertEquals("New", levels.levelToDesc(33));
        assertEquals("New", levels.levelToDesc(29));
        assertEquals("Star", levels.levelToDesc(21));
        assertEquals("Unknown", levels.levelToDesc(8));

        assertEquals(R.drawable.level_red_user, levels.levelToIconResId(1));
        assertEquals(R.drawable.level_red_top_icon, levels.levelToIconResIdWithoutBottom(1));
        assertEquals(R.drawable.level_desc_new2_bg, levels.levelToResId(25));
        assertEquals(R.drawable.level_unknown_user, levels.levelToIconResId(-1));
    }

    @Test
    public void viewShowsTheLevelLabel() {
        LevelView view = new LevelView(RuntimeEnvironment.getApplication());
        TextView desc = view.findViewById(R.id.level_desc);
        assertEquals("Blue", desc.getText().toString());
        view.setLevel(21);
        assertEquals("Star", desc.getText().toString());
        view.setLevel(12345);
        assertEquals("Unknown", desc.getText().toString());
    }
}
