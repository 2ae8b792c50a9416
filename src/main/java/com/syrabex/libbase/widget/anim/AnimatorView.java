/*
 * Plays animated images through Fresco inside a SimpleDraweeView and turns the drawable's
 * callbacks into a small state machine of STOP, DOWNLOAD and START. A load call is accepted only
 * from STOP. It moves the state to DOWNLOAD and builds a controller, and when the final image
 * arrives it wires an AnimationListener onto the AnimatedDrawable2 before starting it. Each stop
 * path (stop(), a failed load, a still image and the drawable's own stop) clears the image,
 * returns to STOP and notifies the stop listener. The loop flag decides both whether a
 * LoopCountBackend is installed and whether playback is cut at the last frame.
 */
package com.syrabex.libbase.widget.anim;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.backend.AnimationBackendDelegate;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.syrabex.libbase.utils.image.ImageUtil;

import animator.AnimatorFrameListener;
import animator.AnimatorLoadListener;
import animator.AnimatorRepeatListener;
import animator.AnimatorResetListener;
import animator.AnimatorStartListener;
import animator.AnimatorStopListener;

/**
 * <pre>
 *      desc   : 动画封装
 * </pre>
 */
public class AnimatorView extends SimpleDraweeView {

    /**
     * Values held in mState; STOP is 0, so a newly built view starts stopped without any
     * assignment.
     */
    public static final int STOP = 0;
    public static final int START = 1;
    public static final int DOWNLOAD = 2;

    private int mState;
    /**
     * The drawable callbacks read this live, but whether a LoopCountBackend is installed is fixed
     * when the final image is set, so changing it during playback only alters the start and
     * last-frame checks.
     */
    private boolean mIsLoop;

    private AnimatorLoadListener mOnAnimatorLoadListener;
    private AnimatorStartListener mOnAnimatorStartListener;
    private AnimatorRepeatListener mOnAnimatorRepeatListener;
    private AnimatorFrameListener mOnAnimatorFrameListener;
    private AnimatorStopListener mOnAnimatorStopListener;
    private AnimatorResetListener mOnAnimatorResetListener;

    public AnimatorView(Context context) {
        this(context, null);
    }

    public AnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // In the layout editor preview the Fresco hierarchy setup is skipped.
        if (isInEditMode()) return;

        // A zero fade makes each loaded animation appear at once instead of fading in.
        getHierarchy().setFadeDuration(0);
    }

    /**
     * 停止播放动画
     */
    public void stop() {
        if (mState == STOP) return;
        // Resource 0 leaves the view blank; stop listeners then receive a new empty
        // AnimatedDrawable2, not the one that was playing.
        setImageResource(0);
        if (mState != STOP) {
            mState = STOP;
            if (mOnAnimatorStopListener != null)
                mOnAnimatorStopListener.onAnimationStop(new AnimatedDrawable2());
        }
    }

    /**
     * 获取当前状态
     */
    public int getState() {
        return mState;
    }

    /**
     * 加载assets文件
     */
    public void loadAsset(String fileName) {
        load("asset:///" + fileName);
    }

    /**
     * 加载文件
     */
    public void loadFile(String filePath) {
        load("file://" + filePath);
    }

    /**
     * 加载资源
     */
    public void loadResource(int resId) {
        load("res:///" + resId);
    }

    /**
     * 加载动画
     */
    public void load(String url) {
        // A load during DOWNLOAD or START is dropped, so stop() has to come first to switch
        // animations; an empty url is dropped too without touching the state.
        if (mState != STOP) return;

        if (TextUtils.isEmpty(url)) return;
        // Set before the controller is built so that onAnimationStart can tell a fresh load from a
        // later restart.
        mState = DOWNLOAD;

        if (mOnAnimatorLoadListener != null)
            mOnAnimatorLoadListener.onLoad();

        if (ImageUtil.checkLoadUrl(url)) {
            url = ImageUtil.formatLoadUrl(url);
        }

        // Setting the controller starts the request; the listener runs when Fresco delivers the
        // final image or reports a failure.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(url)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // A null animatable means the result was a still image; it is treated as
                        // a stop, as a failed load is in onFailure.
                        if (animatable == null) {
                            // 加载失败
                            setImageResource(0);
                            mState = STOP;
                            if (mOnAnimatorStopListener != null)
                                mOnAnimatorStopListener.onAnimationStop(new AnimatedDrawable2());
                            return;
                        } else if (animatable instanceof AnimatedDrawable2) {
                            AnimatedDrawable2 animated = (AnimatedDrawable2) animatable;
                            // Wrapping the existing backend keeps its frames but reports a loop
                            // count of Integer.MAX_VALUE, which AnimatedDrawable2 uses to keep
                            // repeating.
                            if (mIsLoop) {
                                // 如果动画需要循环播放
                                animated.setAnimationBackend(new LoopCountBackend(animated.getAnimationBackend()));
                            }
                            // Captured once for the last-frame check; with 10 frames a non-looping
                            // play is stopped when frame 9 is reported.
                            final int frameCount = animated.getFrameCount();
                            animated.setAnimationListener(new AnimationListener() {
                                @Override
                                public void onAnimationRepeat(@NonNull AnimatedDrawable2 drawable) {
                                    if (mOnAnimatorRepeatListener != null)
                                        mOnAnimatorRepeatListener.onAnimationRepeat(drawable);
                                }

                                @Override
                                public void onAnimationReset(@NonNull AnimatedDrawable2 drawable) {
                                    if (mOnAnimatorResetListener != null)
                                        mOnAnimatorResetListener.onAnimationReset(drawable);
                                }

                                // A non-looping animation may begin only from DOWNLOAD. If stop()
                                // ran while the image was still loading, the state is already
                                // STOP, so the start triggered below is stopped at once.
                                @Override
                                public void onAnimationStart(@NonNull AnimatedDrawable2 drawable) {
                                    // 如果不需要循环播放并且此时已经不在加载状态，则停止动画
                                    if (!mIsLoop && mState != DOWNLOAD) {
                                        animated.stop();
                                        return;
                                    }
                                    // Only this callback moves the view into START.
                                    mState = START;
                                    if (mOnAnimatorStartListener != null)
                                        mOnAnimatorStartListener.onAnimationStart(drawable);
                                }

                                // The frame listener sees the last frame before the stop is
                                // requested. With a frameCount of 0 the check becomes i >= -1, so
                                // the first frame already stops playback.
                                @Override
                                public void onAnimationFrame(@NonNull AnimatedDrawable2 drawable, int i) {
                                    if (mOnAnimatorFrameListener != null)
                                        mOnAnimatorFrameListener.onAnimationFrame(drawable, i);
                                    // 如果动画只想绘制一次，当到达最后一帧时结束动画
                                    if (!mIsLoop && i >= frameCount - 1) {
                                        animated.stop();
                                    }
                                }

                                // Reached both after the last-frame stop and after any other stop
                                // of this drawable, so each ending of a wired drawable blanks the
                                // view and returns to STOP.
                                @Override
                                public void onAnimationStop(@NonNull AnimatedDrawable2 drawable) {
                                    setImageResource(0);
                                    mState = STOP;
                                    if (mOnAnimatorStopListener != null)
                                        mOnAnimatorStopListener.onAnimationStop(drawable);
                                }
                            });
                        }
                        // Runs for any non-null Animatable; only an AnimatedDrawable2 gets the
                        // listener above, so other types play without any state change.
                        animatable.start();
                    }

                    // Same reset as for a still image: a blank view, STOP, and an empty drawable
                    // passed to the stop listener.
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        // 加载失败
                        setImageResource(0);
                        mState = STOP;
                        if (mOnAnimatorStopListener != null)
                            mOnAnimatorStopListener.onAnimationStop(new AnimatedDrawable2());
                    }
                })
                .build());
    }

    /**
     * 设置是否循环播放
     */
    public void setLoop(boolean loop) {
        mIsLoop = loop;
    }

    public void setOnAnimatorFrameListener(AnimatorFrameListener onAnimatorFrameListener) {
        mOnAnimatorFrameListener = onAnimatorFrameListener;
    }

    public void setOnAnimatorLoadListener(AnimatorLoadListener onAnimatorLoadListener) {
        mOnAnimatorLoadListener = onAnimatorLoadListener;
    }

    public void setOnAnimatorRepeatListener(AnimatorRepeatListener onAnimatorRepeatListener) {
        mOnAnimatorRepeatListener = onAnimatorRepeatListener;
    }

    public void setOnAnimatorResetListener(AnimatorResetListener onAnimatorResetListener) {
        mOnAnimatorResetListener = onAnimatorResetListener;
    }

    public void setOnAnimatorStartListener(AnimatorStartListener onAnimatorStartListener) {
        mOnAnimatorStartListener = onAnimatorStartListener;
    }

    public void setOnAnimatorStopListener(AnimatorStopListener onAnimatorStopListener) {
        mOnAnimatorStopListener = onAnimatorStopListener;
    }

    /**
     * Passes every backend call through to the wrapped backend except getLoopCount, which returns
     * a fixed count.
     */
    public static class LoopCountBackend extends AnimationBackendDelegate {

        private final int loopCount;

        public LoopCountBackend(@Nullable AnimationBackend animationBackend) {
            super(animationBackend);
            // Integer.MAX_VALUE loops serves as endless playback.
            this.loopCount = Integer.MAX_VALUE;
        }

        /**
         * Lets callers cap repeats at an explicit count instead.
         */
        public LoopCountBackend(@Nullable AnimationBackend animationBackend, int loopCount) {
            super(animationBackend);
            this.loopCount = loopCount;
        }

        @Override
        public int getLoopCount() {
            return this.loopCount;
        }
    }
}
