/*
 * Adds horizontal fling detection on top of KeyboardDialog. Every touch passes through a
 * GestureDetector, and a sideways fling that is fast and long enough calls the subclass hook
 * onShowView or onHideView. mIsShowed starts true and lets each hook fire only when the state
 * really changes, so repeated flings in one direction do nothing. initView sets the thresholds in
 * pixels and initListener creates the detector; dispatchTouchEvent uses the detector, so both must
 * run before the first touch.
 */
package com.syrabex.applive.ui.dialog;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * 手势弹窗
 */
public abstract class GestureDialog<VB extends ViewBinding> extends KeyboardDialog<VB> {
    /**显示View*/
    private boolean mIsShowed = true;
    /** 手指滑动的速度大于设置的速度则触发回调 */
    private int mSnapVelocity;
    /** 滑动的最小距离 */
    private int mSnapMinDistance;
    /** 手势识别类 */
    private GestureDetector mGestureDetector;
    /**
     * 隐藏View
     */
    private void hideView(){
        // Already hidden, so a repeated rightward fling does nothing.
        if (!mIsShowed) {
            return;
        }
        onHideView();
        mIsShowed = false;
    }

    /**
     * 显示View
     */
    private void showView(){
        /**已显示则返回*/
        if (mIsShowed){
            return;
        }
        /**显示视图*/
        onShowView();
        /**标记为已显示*/
        mIsShowed = true;
    }

    @Override
    protected void initListener() {
        super.initListener();

        /**创建手势识别对象*/
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Subclasses override isOnGesture to turn swipe handling off; returning false
                // skips every threshold check.
                if (!isOnGesture()){
                    return false;
                }
                /**横向的比竖向的更严格--水平滑动为有效滑动*/
                if (Math.abs(velocityX) > Math.abs(velocityY)
                    /**最小滑动速度*/
                    && Math.abs(velocityX) > mSnapVelocity
                    /**最小滑动距离*/
                    && Math.abs(e1.getX() - e2.getX()) > mSnapMinDistance){
                    // A positive difference means the finger moved left, which shows the view. For
                    // example, a move from 300 to 200 px gives 100, so showView runs. A rightward
                    // fling hides the view.
                    if (/**水平向左滑动--显示View*/e1.getX() - e2.getX() > 0){
                        showView();
                    }else {
                        hideView();
                    }
                }
                /**不消费事件*/
                return false;
            }
        });
    }

    protected boolean isOnGesture(){
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // dp2px converts to pixels for the screen density. At density 2 a fling needs a horizontal
        // velocity above 1600 and more than 50 px of horizontal travel.
        mSnapVelocity = ConvertUtils.dp2px(800);
        mSnapMinDistance = ConvertUtils.dp2px(25);
    }


    public GestureDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * The dialog's normal dispatch runs only when the detector returns false for the event.
     */
    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        /**手势监听*/
        return mGestureDetector.onTouchEvent(ev) || super.dispatchTouchEvent(ev);
    }

    /**
     * 显示View
     */
    protected abstract void onShowView();
    /**
     * 隐藏View
     */
    protected abstract void onHideView();
}
