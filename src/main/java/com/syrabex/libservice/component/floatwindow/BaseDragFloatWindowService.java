/*
 * Adds dragging, animation and shutdown signalling to the floating-window service. A valid start
 * intent must carry a component, which is stored. When the view is attached, it fades and scales
 * in, and a foreground notification starts when SystemUtil.isSdkInt26 reports true. Once the view
 * is ready, drag events move the window by rewriting layoutParams. On destroy, the stored
 * component is posted on RxBus under "tagFloatWindowClose". Subclasses supply the notification
 * icon, channel name and id, and handle onHidden after hideWithAnimation ends.
 */
package com.syrabex.libservice.component.floatwindow;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.utils.NotificationHelper;
import com.dalrivel.rxbus.RxBus;

public abstract class BaseDragFloatWindowService<V extends FloatWindowDragView> extends BaseFloatWindowService<V>
        implements FloatWindowDragView.OnDragListener {

    private ComponentName component;

    @Override
    protected boolean isValidIntent(Intent intent) {
        // An intent with no component is rejected, so the base service skips onWindowStart for it.
        component = intent.getComponent();
        return component != null;
    }

    @CallSuper
    @Override
    protected void attachView() {
        super.attachView();
        // The alpha starts at 0 so that the alpha == 1 check in showWithAnimation does not skip
        // the entrance animation.
        floatView.setAlpha(0);
        showWithAnimation();
        if (SystemUtil.isSdkInt26()) {
            final String name = getString(R.string.app_name);
            NotificationHelper.startForegroundNotification(this,
                    getNotificationIcon(),
                    name,
                    getNotificationChannelName(),
                    getNotificationId());
        }
    }

    @CallSuper
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is posted only if some start intent supplied a component.
        if (component != null) {
            RxBus.get().post(component, "tagFloatWindowClose");
        }
    }

    @Override
    public void onReleased() {
    }

    /**
     * Fades and shrinks the view to nothing over 175 ms, then passes the reason to onHidden. The
     * view stays attached to the window here.
     */
    protected void hideWithAnimation(final int reason) {
        final Animator alpha = ObjectAnimator.ofFloat(floatView, "alpha", 1f, 0f);
        final Animator scaleX = ObjectAnimator.ofFloat(floatView, "scaleX", 1f, 0f);
        final Animator scaleY = ObjectAnimator.ofFloat(floatView, "scaleY", 1f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(175L);
        set.playTogether(alpha, scaleX, scaleY);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onHidden(reason);
            }
        });
        set.start();
    }

    protected void showWithAnimation() {
        // A view that is already fully opaque is left alone, so calling this again does not replay
        // the animation.
        if (floatView.getAlpha() == 1f) {
            return;
        }
        Animator alpha = ObjectAnimator.ofFloat(floatView, "alpha", 0, 1f);
        Animator scaleX = ObjectAnimator.ofFloat(floatView, "scaleX", 0, 1f);
        Animator scaleY = ObjectAnimator.ofFloat(floatView, "scaleY", 0, 1f);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(350L);
        set.playTogether(alpha, scaleX, scaleY);
        set.start();
    }

    @CallSuper
    @Override
    protected void onViewReady() {
        // Registering the listener makes the view report its current offset at once, which moves
        // the window to the saved or default spot. This runs after attachView, so windowManager
        // and layoutParams already exist.
        floatView.setOnDragListener(this);
    }

    protected abstract void onHidden(final int reason);

    protected abstract String getNotificationChannelName();

    protected abstract int getNotificationIcon();

    protected abstract int getNotificationId();

    @Override
    public void onDragMoved(int x, int y) {
        // x and y are absolute pixels from the top-left, because createLayoutParams sets LEFT|TOP
        // gravity.
        layoutParams.x = x;
        layoutParams.y = y;
        if (windowManager != null) {
            windowManager.updateViewLayout(floatView, layoutParams);
        }
    }

}
