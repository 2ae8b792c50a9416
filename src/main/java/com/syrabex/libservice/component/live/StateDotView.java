/*
 * Colors one status dot for a user status code by swapping the background drawable of the inner
 * dotView. The codes match LiveStateView's, but only a shape is shown, with no text, icon or
 * animation.
 */
package com.syrabex.libservice.component.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewStateUserBinding;

public class StateDotView extends BaseView<ViewStateUserBinding> {
    public StateDotView(Context context) {
        super(context);
    }

    public StateDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {

    }

    /**
     * 6 聚会 1 等待中上线 2 活跃 3 空闲 4 忙线 5 离线
     */
    public void setState(int state) {
        Drawable background;
        // Codes 1, 2, 3, 4 and 6 each have their own dot shape. Any other value, including 5, uses
        // the offline shape.
        switch (state) {
            case 1:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_waiting);
                break;
            case 2:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_active);
                break;
            case 3:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_online);
                break;
            case 4:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_busy);
                break;
            case 6:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_party);
                break;
            default:
                background = ContextCompat.getDrawable(getContext(),R.drawable.shape_state_dot_offline);
                break;
        }

        // The drawable goes on the inner dotView, so the root view's own background is left
        // untouched.
        mBinding.dotView.setBackground(background);
    }
}
