/*
 * Callback that draws a highlight area onto a Canvas within a given rectangle.
 */
package app.guide.callback;

import android.graphics.Canvas;
import android.graphics.RectF;

public interface HighlightDrawer {
    void drawHighlightArea(Canvas canvas, RectF rectF);
}
