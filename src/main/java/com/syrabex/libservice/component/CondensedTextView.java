/*
 * Text view that can paint its text with a horizontal two-colour gradient and switch back to a
 * plain colour.
 */
package com.syrabex.libservice.component;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CondensedTextView extends AppCompatTextView {

    public CondensedTextView(Context context) {
        super(context);
    }

    public CondensedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CondensedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示金色渐变
     */
    public void showGradientColor() {
        // The gradient spans the measured width at the time of the call, so call this after
        // layout. CLAMP repeats the end colours beyond either edge.
        LinearGradient linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, Color.parseColor("#FFD748"),
                Color.parseColor("#FF930F"), Shader.TileMode.CLAMP);
        TextPaint paint = getPaint();
        paint.setShader(linearGradient);
        invalidate();
    }

    /**
     * 默认颜色
     */
    public void showDefaultColor(int color) {
        // While set, the shader overrides the text colour, so it is cleared before the plain
        // colour is applied.
        getPaint().setShader(null);
        setTextColor(color);
    }
}
