/*
 * Uses an on-screen view as both the hole target and the anchor for guide content. It reads the
 * view's position in window coordinates on every call, so the values follow the view at the time
 * they are read. By default it places content on the view's left side, centred vertically, with no
 * gap or offset.
 */
package com.syrabex.libservice.component.guide;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/**
 * 以View作为引导目标和锚点
 */
public class ViewAnchor implements GuideTarget, GuideAnchor {
    private final View view;

    public ViewAnchor(View view) {
        this.view = view;
    }

    public ViewAnchor(int id, Activity activity) {
        // findViewById runs once here, so the view must already be in the activity's layout.
        this.view = activity.findViewById(id);
    }

    @Override
    public final Point getCenter() {
        int[] location = new int[2];
        // Window coordinates of the view's top-left. For a view at (40, 300) that is 200 by 100,
        // the centre is (140, 350).
        view.getLocationInWindow(location);
        return new Point(location[0] + view.getWidth() / 2, location[1] + view.getHeight() / 2);
    }

    @Override
    public final Rect getBounds() {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getMeasuredWidth(), location[1] + view.getMeasuredHeight());
    }

    @Override
    public int getSide() {
        // With these defaults, GuideController puts the content's right edge on the view's left
        // edge and centres the content on the view's horizontal centre line.
        return SIDE_LEFT;
    }

    @Override
    public int getAlign() {
        return ALIGN_CENTER;
    }

    @Override
    public int getGap() {
        return 0;
    }

    @Override
    public int getOffset() {
        return 0;
    }
}
