/*
 * Gives a view a rounded-rect outline the size of the view with a fixed radius, for outline
 * clipping or shadows; Outline needs API 21.
 */
package com.syrabex.libbase.widget.layout;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(21)
public class RoundOutlineProvider extends ViewOutlineProvider {
    private float radius;
    private Rect rect;

    public RoundOutlineProvider(float radius) {
        this(radius, null);
    }

    public RoundOutlineProvider(float radius, Rect rect) {
        this.radius = radius;
        // A supplied rect is overwritten on every getOutline call.
        this.rect = rect == null ? new Rect() : rect;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The outline covers the full view size and always starts at 0,0.
        rect.set(0, 0, view.getWidth(), view.getHeight());
        // A 200x80 view gets (0,0,200,80) with the current radius.
        outline.setRoundRect(0, 0, 0 + (rect.right - rect.left), 0 + (rect.bottom - rect.top), radius);
    }

    /**
     * Applies from the next getOutline call.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }
}
