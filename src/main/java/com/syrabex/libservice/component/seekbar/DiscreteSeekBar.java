package com.syrabex.libservice.component.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar over a range that may start below zero (setMin / setMax, e.g. -50..50); values
 * given and reported are in that range.
 */
public class DiscreteSeekBar extends SeekBar {

    /**
     * No initial values: SeekBar's constructor already calls setMax / setProgress.
     */
    private int min;
    private int max;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(DiscreteSeekBar.this, progress + min, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(DiscreteSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(DiscreteSeekBar.this);
                }
            }
        });
    }

    @Override
    public synchronized void setMin(int min) {
        this.min = min;
        super.setMax(Math.max(0, max - min));
    }

    @Override
    public synchronized void setMax(int max) {
        this.max = max;
        super.setMax(Math.max(0, max - min));
    }

    /**
     * @param value a value of the range
     */
    @Override
    public synchronized void setProgress(int value) {
        super.setProgress(value - min);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Told of value changes (in the range) and of the user's touch; override what is needed.
     */
    public abstract static class OnProgressChangeListener {

        public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        }

        public void onStartTrackingTouch(DiscreteSeekBar seekBar) {
        }

        public void onStopTrackingTouch(DiscreteSeekBar seekBar) {
        }
    }
}
