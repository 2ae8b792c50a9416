/*
 * Draws outlined text by keeping a second, private TextView whose paint strokes the glyphs, and
 * drawing that view underneath this view's own filled text. The private view is built from the
 * same XML attributes. Measure, layout, layout params and text are then forwarded to it so both
 * stay aligned. Drawing it first in onDraw puts the outline behind the normal glyphs.
 */
package com.syrabex.libbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.syrabex.libbase.R;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Read only from XML in initAttrs. The default color has zero alpha, so an outline without
     * strokeColor draws nothing visible.
     */
    private int mStrokeColor;
    /**
     * The dimension is truncated to whole pixels. A zero value or a missing attribute disables the
     * outline entirely.
     */
    private int mStrokeSize;
    /**
     * Null unless strokeSize is positive, which is why every forwarding method checks it first.
     */
    private TextView mStrokeView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        // The outline view receives the same attrs, so it starts with the same text, size and
        // font. Only its paint style, stroke width and color differ.
        if (mStrokeSize > 0) {
            mStrokeView = new TextView(context, attrs, defStyleAttr);
            TextPaint strokePaint = mStrokeView.getPaint();
            strokePaint.setStrokeWidth(mStrokeSize);
            strokePaint.setStyle(Paint.Style.STROKE);
            mStrokeView.setTextColor(mStrokeColor);
        }
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        mStrokeColor = ta.getColor(R.styleable.StrokeTextView_strokeColor, 0x00ffffff);
        mStrokeSize = (int) ta.getDimension(R.styleable.StrokeTextView_strokeSize, 0);
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mStrokeView != null) {
            mStrokeView.draw(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mStrokeView != null) {
            // The outline view is given the same bounds as this view, so its glyphs land exactly
            // under the filled ones.
            mStrokeView.layout(left, top, right, bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mStrokeView != null) {
            mStrokeView.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        if (mStrokeView != null) {
            mStrokeView.setLayoutParams(params);
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Also guards setText calls that arrive before the constructor has created the outline
        // view.
        if (mStrokeView != null) {
            mStrokeView.setText(text, type);
        }
    }
}
