/*
 * Plays queued items one at a time, each with its own animator. addQueue runs an item at once when
 * the view is idle and created, and otherwise buffers it in subclass storage. executeQueue shows
 * the item and starts its animator. When the animator ends, executeQueue hides the item and polls
 * the next one, clearing isRunning once the buffer is empty. resetQueue empties the buffer and
 * cancels every animator still tracked.
 */
package com.syrabex.applive.component.live;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.image.anim.intefaces.SimpleOnAnimatorListener;

import java.util.ArrayList;
import java.util.List;

public abstract class QueueBaseView<VB extends ViewBinding, E, A extends Animator> extends BaseView<VB> {

    /**
     * 那是还在执行中，需要添加到缓存队列
     */
    private boolean isRunning = false;

    /**
     * Holds animators that have started but not ended, so resetQueue can cancel them. The list is
     * created in findView.
     */
    private List<A> mAnimators;

    public QueueBaseView(Context context) {
        super(context);
    }

    public QueueBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueueBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void findView() {
        super.findView();
        mAnimators = new ArrayList<>();
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }
        // Hides the view, then starts any items buffered while isCreated was still false.
        hideView();
        if (!isQueueEmpty()) {
            executeQueue(queuePoll());
        }
    }

    protected abstract void showView(E data);

    protected abstract void hideView();

    protected abstract A createAnimator(E data);


    protected abstract boolean isQueueEmpty();

    protected abstract E queuePoll();

    protected abstract int queueSize();

    protected abstract void queueAdd(E e);

    protected abstract void queueAdd(int index, E e);

    protected abstract void queueClear();

    @SuppressWarnings("unchecked")
    private void executeQueue(E data) {
        Context context = getContext();
        // When a binding exists and the context is gone or its Activity is destroyed, the item is
        // dropped before isRunning is set, and the buffer is not advanced.
        if (getBinding() != null) {
            if (context == null || context instanceof Activity && ((Activity) context).isDestroyed()) {
                // 页面被摧毁也不执行
                return;
            }
        }
        final A animator;
        // Set before the animator starts so that addQueue calls made during playback go to the
        // buffer.
        isRunning = true;
        showView(data);
        animator = this.createAnimator(data);
        this.mAnimators.add(animator);
        animator.addListener(new SimpleOnAnimatorListener() {
            // Android also calls onAnimationEnd after cancel. After resetQueue has cleared the
            // buffer, this callback finds it empty and sets isRunning to false.
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAnimators.remove(animator);
                hideView();
                if (!isQueueEmpty()) {
                    executeQueue(queuePoll());
                } else {
                    isRunning = false;
                }
            }
        });

        animator.start();

    }


    @SuppressWarnings("unchecked")
    public void addQueue(@NonNull E data) {
        if (isRunning || !isCreated()) {
            queueAdd(data);
        } else {
            executeQueue(data);
        }
    }

    /**
     * The index only matters while buffering. When the view is idle, the item plays immediately.
     */
    @SuppressWarnings("unchecked")
    public void addQueue(int index, @NonNull E data) {
        if (isRunning || !isCreated()) {
            queueAdd(index, data);
        } else {
            executeQueue(data);
        }
    }

    public void resetQueue() {
        queueClear();
        int len = mAnimators.size();
        for (int i = 0; i < len; i++) {
            Animator animator = mAnimators.get(i);
            if (animator != null) {
                animator.cancel();
            }
        }
        mAnimators.clear();
    }

}
