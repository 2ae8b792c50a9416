// Stand-in for BackgroundLibrary (com.noober.background): not served by any registry.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

/**
 * Reads the bl_* attributes a BL view was inflated with (as far as the app's resources declare
 * them) and sets the background they describe.
 */
final class BLAttributes {

    private static final String[] NAMES = {
            "bl_solid_color", "bl_corners_radius", "bl_corners_topLeftRadius", "bl_corners_topRightRadius",
            "bl_corners_bottomLeftRadius", "bl_corners_bottomRightRadius", "bl_stroke_width",
            "bl_stroke_color", "bl_gradient_startColor", "bl_gradient_endColor", "bl_gradient_angle"};

    private BLAttributes() {
    }

    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        int[] ids = new int[NAMES.length];
        boolean any = false;
        for (int i = 0; i < NAMES.length; i++) {
            ids[i] = context.getResources().getIdentifier(NAMES[i], "attr", context.getPackageName());
            any |= ids[i] != 0;
        }
        if (!any) {
            return;
        }
        // obtainStyledAttributes wants the ids in ascending order; keep a map back to NAMES.
        Integer[] order = new Integer[NAMES.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(ids[a], ids[b]));
        int[] sorted = new int[ids.length];
        int[] slot = new int[ids.length];
        for (int i = 0; i < order.length; i++) {
            sorted[i] = ids[order[i]];
            slot[order[i]] = i;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        try {
            boolean set = false;
            for (int i = 0; i < NAMES.length; i++) {
                set |= ids[i] != 0 && a.hasValue(slot[i]);
            }
            if (!set) {
                return;
            }
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            if (has(a, ids, slot, 0)) {
                builder.setSolidColor(a.getColor(slot[0], 0));
            }
            if (has(a, ids, slot, 1)) {
                builder.setCornersRadius(a.getDimension(slot[1], 0));
            }
            if (has(a, ids, slot, 2) || has(a, ids, slot, 3) || has(a, ids, slot, 4) || has(a, ids, slot, 5)) {
                float all = has(a, ids, slot, 1) ? a.getDimension(slot[1], 0) : 0;
                builder.setCornersRadius(
                        dimension(a, ids, slot, 4, all), dimension(a, ids, slot, 5, all),
                        dimension(a, ids, slot, 2, all), dimension(a, ids, slot, 3, all));
            }
            if (has(a, ids, slot, 6)) {
                builder.setStrokeWidth((int) a.getDimension(slot[6], 0));
                builder.setStrokeColor(has(a, ids, slot, 7) ? a.getColor(slot[7], 0) : 0);
            }
            if (has(a, ids, slot, 8) && has(a, ids, slot, 9)) {
                builder.setGradientColor(a.getColor(slot[8], 0), a.getColor(slot[9], 0));
                builder.setGradientAngle(has(a, ids, slot, 10) ? a.getInt(slot[10], 0) : 0);
            }
            Drawable background = builder.build();
            view.setBackground(background);
        } finally {
            a.recycle();
        }
    }

    private static boolean has(TypedArray a, int[] ids, int[] slot, int name) {
        return ids[name] != 0 && a.hasValue(slot[name]);
    }

    private static float dimension(TypedArray a, int[] ids, int[] slot, int name, float fallback) {
        return has(a, ids, slot, name) ? a.getDimension(slot[name], fallback) : fallback;
    }
}
