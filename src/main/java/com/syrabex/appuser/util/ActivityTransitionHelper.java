/*
 * Holds one BaseActivity and subscribes to its reenter results as soon as it is constructed.
 * applyViewTransitions gives every view in a list a transition offset based on where the chosen
 * view sits in that list. onIntentResult turns the position reported by the returning screen into
 * exitOffset, the difference from enterPosition.
 */
package com.syrabex.appuser.util;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.TransitionUtil;

import java.util.List;

import activityresult.IntentResultListener;

/**
 * 管理Activity的入场和出场动画
 */
public class ActivityTransitionHelper implements IntentResultListener {

    private BaseActivity activity;
    private int currentPosition;
    private int enterPosition;
    private int exitOffset;

    /**
     * The helper adds itself to the activity's reenter listener list here, so creating a second
     * helper for the same activity registers a second listener.
     */
    public ActivityTransitionHelper(BaseActivity activity) {
        this.activity = activity;
        activity.getReenterListeners().addListener(this);
    }

    /**
     * The first loop only finds the index of the chosen view; if the view is not in the list,
     * currentPosition stays 0.
     */
    private void applyViewTransitions(int offset, View view, List<View> viewList) {
        currentPosition = 0;
        final int num = viewList.size();
        for (int i = 0; i < num; i++) {
            if (view == viewList.get(i)) {
                currentPosition = i;
                TransitionUtil.setViewTransition(viewList.get(i), offset);
                break;
            }
        }

        // Each view gets an offset that grows by one per index, with the chosen view at exactly
        // the given offset; e.g. offset 10 and the chosen view at index 2 of 5 gives offsets 8, 9,
        // 10, 11, 12.
        for (int i = 0; i < num; i++) {
            int viewOffset = offset - currentPosition + i;
            TransitionUtil.setViewTransition(viewList.get(i), viewOffset);
        }
    }

    /**
     * 记录返回时退出位置相对进入位置的偏移
     */
    @Override
    public void onIntentResult(int result, Intent data) {
        if (result != Activity.RESULT_OK || data == null) {
            return;
        }
        // A missing "exitPosition" extra defaults to enterPosition, which makes exitOffset 0.
        int exitPosition = data.getIntExtra("exitPosition", enterPosition);
        exitOffset = exitPosition - enterPosition;
    }
}
