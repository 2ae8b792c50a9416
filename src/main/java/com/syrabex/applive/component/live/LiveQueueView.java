/*
 * Runs queued values through a fixed number of display slots, one animator per slot. addQueue
 * either starts a value at once or holds it in a FIFO queue while every slot is busy or the view
 * isn't created yet. Each start records the value under its slot id, calls showView, then starts
 * an animator. When that animator ends, the slot is freed, the next queued value is started, and
 * the whole view is hidden once no slot holds a value. Subclasses supply the drawing, the animator
 * and the slot count.
 */
package com.syrabex.applive.component.live;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.base.view.BaseView;
import com.syrabex.libbase.utils.view.anim.listener.AnimEndListener;
import com.syrabex.libbase.utils.log.LogUtils;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LiveQueueView<VB extends ViewBinding, E, A extends Animator> extends BaseView<VB> {

    /**
     * Values waiting for a free slot, taken oldest first.
     */
    private Queue<E> mQueue;
    /**
     * Slot id to the value shown in it; an id is present only while its animator runs.
     */
    private SparseArray<E> mCurrentValues;
    /**
     * Running animators; isRunning compares their count with getMaxCount. As a copy-on-write list,
     * resetQueue can iterate it while cancel's end callbacks remove entries.
     */
    private List<A> mAnimators;

    public LiveQueueView(@NonNull Context context) {
        super(context);
    }

    public LiveQueueView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveQueueView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected abstract void showView(int id, E value);

    /**
     * Per-slot hook called when a slot's animation ends; does nothing by default.
     */
    protected void hideView(int id) {

    }

    /**
     * Hides the whole view; called at init and when the last busy slot frees.
     */
    protected abstract void hideView();

    protected abstract A createAnimator(int id, E value);

    /**
     * Number of slots that can animate at once; with the default 1, values play strictly one after
     * another.
     */
    protected int getMaxCount() {
        return 1;
    }

    @Override
    protected void findView() {
        super.findView();
        mQueue = new LinkedList<>();
        mCurrentValues = new SparseArray<>();
        mAnimators = new CopyOnWriteArrayList<>();
    }

    @Override
    @CallSuper
    protected void initView() {
        hideView();
        if (!mQueue.isEmpty()) {
            executeQueue(mQueue.poll());
        }
    }

    /**
     * True once every slot has a running animator, e.g. with 1 slot and 1 animator.
     */
    public boolean isRunning() {
        return mAnimators.size() >= getMaxCount();
    }

    /**
     * Assumes a free slot exists: the slot is taken and showView runs before the animator is
     * created and started.
     */
    private void executeQueue(E value) {
        int id = getPosition();
        LogUtils.i("Tool", "enter position = " + id);
        mCurrentValues.put(id, value);
        showView(id, value);
        A animator = createAnimator(id, value);
        mAnimators.add(animator);
        animator.addListener(new AnimEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Frees the slot and drops the animator before pulling the next value, so
                // getPosition sees the freed slot and can reuse it.
                mCurrentValues.remove(id);
                mAnimators.remove(animator);
                hideView(id);
                LogUtils.i("Tool", "exit position = " + id);
                if (!mQueue.isEmpty()) {
                    executeQueue(mQueue.poll());
                } else if (mCurrentValues.size() == 0) {
                    hideView();
                }
            }
        });
        animator.start();
    }

    /**
     * Returns the lowest slot number from 0 to getMaxCount()-1 that has no value; for example,
     * with 2 slots and slot 0 busy, indexOfKey(0) is 0, indexOfKey(1) is negative, so 1 is
     * returned.
     */
    private int getPosition() {
        int id = 0;
        for (int i = 0; i < getMaxCount(); i++) {
            id = mCurrentValues.indexOfKey(i);
            if (id < 0) {
                return i;
            }
        }
        return id;
    }

    public void resetQueue() {
        // The queue is cleared before cancelling, because cancel ends each animator and its end
        // callback would otherwise start the next queued value.
        mQueue.clear();
        for (A animator : mAnimators) {
            animator.cancel();
        }
        mAnimators.clear();
    }

    public void addQueue(@NonNull E value) {
        // Values are only held while all slots are busy or the view isn't created; in every other
        // case they start right away.
        if (isRunning() || !isCreated()) {
            mQueue.add(value);
        } else {
            executeQueue(value);
        }
    }

    @Nullable
    public E getCurrent() {
        // Value in slot 0, or null when that slot is idle.
        return getCurrent(0);
    }

    @Nullable
    public E getCurrent(int index) {
        return mCurrentValues.get(index);
    }
}
