/*
 * Something the guide highlights, given as a centre point and bounds in pixels; GuideLayout cuts
 * its hole from these.
 */
package com.syrabex.libservice.component.guide;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * 新手引导的目标
 */
public interface GuideTarget {
    Point getCenter();

    Rect getBounds();

    /**
     * EMPTY has fixed bounds: a 380-pixel square centred on its fixed centre point.
     */
    GuideTarget EMPTY = new GuideTarget() {
        @Override
        public Rect getBounds() {
            Point p = getCenter();
            return new Rect(p.x - 190, p.y - 190, p.x + 190, p.y + 190);
        }

        @Override
        public Point getCenter() {
            return new Point(1000000, 1000000);
        }
    };
}
