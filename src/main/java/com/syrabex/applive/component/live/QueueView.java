/*
 * Backs QueueBaseView with a LinkedList used as a FIFO. queueAdd appends to the tail and queuePoll
 * takes from the head, returning null when empty. The indexed add lets an item be placed ahead of
 * others.
 */
package com.syrabex.applive.component.live;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.viewbinding.ViewBinding;

import java.util.LinkedList;

/**
 * 队列模式的View
 */
public abstract class QueueView<VB extends ViewBinding, E, A extends Animator> extends QueueBaseView<VB, E, A> {


    /**
     * Created in findView. Every queue method dereferences it, so none of them may run before
     * findView.
     */
    private LinkedList<E> mQueue;

    public QueueView(Context context) {
        super(context);
    }

    public QueueView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QueueView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void findView() {
        super.findView();
        this.mQueue = new LinkedList<>();
    }

    @Override
    protected boolean isQueueEmpty() {
        return mQueue.isEmpty();
    }

    @Override
    protected E queuePoll() {
        return this.mQueue.poll();
    }

    @Override
    protected int queueSize() {
        return this.mQueue.size();
    }

    @Override
    protected void queueAdd(E e) {
        this.mQueue.add(e);
    }
    @Override
    protected void queueAdd(int index, E e) {
        // index must lie between 0 and size, or LinkedList throws IndexOutOfBoundsException. Index
        // 0 makes the item the next one played.
        this.mQueue.add(index, e);
    }

    @Override
    protected void queueClear() {
        mQueue.clear();
    }

}
