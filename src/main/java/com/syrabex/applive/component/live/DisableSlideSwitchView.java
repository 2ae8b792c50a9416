/*
 * A Switch that can't be dragged. Move events are swallowed so the thumb never follows the finger,
 * and a release more than 10 pixels sideways from the press is swallowed too, so only taps that
 * barely move toggle it.
 */
package com.syrabex.applive.component.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Switch;

@SuppressLint("UseSwitchCompatOrMaterialCode")
public class DisableSlideSwitchView extends Switch {
    public DisableSlideSwitchView(Context context) {
        super(context);
    }

    public DisableSlideSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();

        if (action == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }

        if (action == MotionEvent.ACTION_MOVE) {
            // Because move events are consumed before super sees them, the Switch never tracks a
            // drag.
            return true;
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // For example, a press at x=20 and a release at x=35 gives 15, which is more than 10,
            // so the release is consumed and nothing toggles; a release at x=28 goes to super and
            // toggles.
            if (Math.abs(ev.getX() - downX) > SLIDE_THRESHOLD) {
                return true;
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    /**
     * The x position of the press, in view pixels, saved on each ACTION_DOWN and compared when the
     * finger lifts.
     */
    double downX;
    final int SLIDE_THRESHOLD = 10;
}
