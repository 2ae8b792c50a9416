/*
 * Shows a banner for a user whose rich level is at least 7, one user at a time, using the single
 * slot inherited from the queue view. Each banner slides the whole view in from the right for 500
 * ms, holds for 3000 ms, then slides it out to the left for 500 ms. A user id is kept in a pending
 * set from enqueue until display, so the same user can't be queued twice while waiting.
 */
package com.syrabex.applive.component.live;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveViewVideoRichBinding;
import com.syrabex.applive.server.entiey.LiveUserBean;

public class LiveRichView extends LiveQueueView<LiveViewVideoRichBinding, LiveUserBean, AnimatorSet> {

    /**
     * User ids queued but not yet shown; the entry is removed in showView, so a user can be queued
     * again once their banner has started.
     */
    private LongSparseArray<LiveUserBean> mIds;
    TextView mTvContent;
    TextView mTvName;
    TextView mTvLevel;

    public LiveRichView(@NonNull Context context) {
        super(context);
    }

    public LiveRichView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRichView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_view_video_rich;
    }

    @Override
    protected LiveViewVideoRichBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, @NonNull boolean attachToRoot) {
        return LiveViewVideoRichBinding.inflate(inflater, root, attachToRoot);
    }

    @Override
    protected void findView() {
        super.findView();
        mIds = new LongSparseArray<>();
        mTvContent = mBinding.tvContent;
        mTvName = mBinding.tvName;
        mTvLevel = mBinding.tvLevel;
    }

    @Override
    public void resetQueue() {
        // Pending ids are cleared along with the queue; otherwise users whose banner never showed
        // would stay blocked from being queued again.
        super.resetQueue();
        mIds.clear();
    }

    @Override
    public void addQueue(@NonNull LiveUserBean value) {
        // Levels below 7 are dropped without being queued, as is a user whose id is already
        // pending.
        if (value.getRichLevel() >= 7) {
            long userId = value.getUserId();
            if (mIds.get(userId) == null) {
                mIds.put(userId, value);
                super.addQueue(value);
            }
        }
    }

    @Override
    protected void showView(int id, LiveUserBean value) {
        // Releases the user id, so the same user may enter the queue again while this banner
        // plays.
        mIds.remove(value.getUserId());
        setVisibility(VISIBLE);
        mTvLevel.setText(String.valueOf(value.getRichLevel()));
        String nickname = value.getNickname();
        // An empty nickname leaves mTvName unchanged, so it keeps the text from the previous
        // banner.
        if (!TextUtils.isEmpty(nickname)) {
            mTvName.setText(nickname);
        }
    }

    @Override
    protected void hideView() {
        // INVISIBLE, not GONE, so the view keeps its laid-out size, which getWidth in
        // createAnimator reads for the slide-out distance.
        setVisibility(INVISIBLE);
    }

    @Override
    protected AnimatorSet createAnimator(int id, LiveUserBean value) {
        // Sequence of 500 ms in, a 3000 ms delay, then 500 ms out, about 4000 ms per banner; with
        // a 1080 px screen it starts at 864 px, i.e. 0.8 of the width.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator slideInAnimator = ObjectAnimator.ofFloat(this, "translationX", 0.8f * ScreenUtils.getScreenWidth(), 0);
        slideInAnimator.setInterpolator(new DecelerateInterpolator());
        slideInAnimator.setDuration(500);
        // The width is read when the animator is created, so a later size change doesn't change
        // the exit distance.
        ObjectAnimator slideOutAnimator = ObjectAnimator.ofFloat(this, "translationX", 0, -getWidth());
        slideOutAnimator.setInterpolator(new AccelerateInterpolator());
        slideOutAnimator.setStartDelay(3000);
        slideOutAnimator.setDuration(500);
        animatorSet.playSequentially(slideInAnimator, slideOutAnimator);
        return animatorSet;
    }
}
