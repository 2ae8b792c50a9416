/*
 * Plays SVGA animations fetched from a URL in an SVGAImageView and tracks STOP, DOWNLOAD and START
 * in mState. load() is accepted only from STOP; it turns the string into a URL, moves to DOWNLOAD
 * and hands the URL to the SVGAParser built in the constructor. A parse result is played only if
 * the state is still DOWNLOAD. The SVGACallback set in the constructor forwards steps and repeats,
 * and on finish it hides the view and returns to STOP, so each successful parse has to show the
 * view again.
 */
package com.syrabex.libbase.widget.anim.svga;

import android.content.Context;
import android.util.AttributeSet;

import com.syrabex.libbase.utils.image.ImageUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;

import listeners.CancelListener;
import listeners.DoneListener;
import listeners.ProgressListener;
import listeners.RetryListener;
import listeners.SvgaRepeatListener;

/**
 * <pre>
 *      desc   : Svga动画封装
 * </pre>
 */
public class SvgaAnimatorView extends SVGAImageView {

    public static final int STOP = 0;
    public static final int START = 1;
    public static final int DOWNLOAD = 2;

    private int mState;

    /**
     * Stays null in the layout editor preview, where the constructor returns before creating it.
     */
    private SVGAParser mSVGAParser;

    private DoneListener mOnSvgaLoadListener;
    private CancelListener mOnSvgaStartListener;
    private SvgaRepeatListener mOnSvgaRepeatListener;
    private ProgressListener mOnSvgaFrameListener;
    private RetryListener mOnSvgaStopListener;

    public SvgaAnimatorView(Context context) {
        this(context, null);
    }

    public SvgaAnimatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SvgaAnimatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (isInEditMode()) return;

        // One pass by default; setLoop(false) restores this count.
        setLoops(1);
        mSVGAParser = new SVGAParser(context);
        setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onStep(int i, double v) {
                if (mOnSvgaFrameListener != null)
                    mOnSvgaFrameListener.onProgress(i, v);
            }

            @Override
            public void onRepeat() {
                if (mOnSvgaRepeatListener != null)
                    mOnSvgaRepeatListener.onRepeat();
            }

            @Override
            public void onFinished() {
                // The view is left GONE after every finish; onComplete sets it VISIBLE again
                // before the next play.
                setVisibility(GONE);

                mState = STOP;

                if (mOnSvgaStopListener != null)
                    mOnSvgaStopListener.onRetry();
            }
        });
    }

    /**
     * 停止播放动画
     */
    public void stop() {
        // Does nothing while STOP. While DOWNLOAD the state is reset here so the pending parse
        // does not play. Otherwise stopAnimation() is expected to end in onFinished, which resets the state.
        if (mState == STOP) return;
        if (mState == DOWNLOAD) {
            mState = STOP;
            if (mOnSvgaStopListener != null)
                mOnSvgaStopListener.onRetry();
            return;
        }
        stopAnimation();
    }

    /**
     * 获取当前状态
     */
    public int getState() {
        return mState;
    }

    /**
     * 加载网络动画
     */
    public void load(String url) {
        // Calls during DOWNLOAD or START are ignored.
        if (mState != STOP) return;

        if (ImageUtil.checkLoadUrl(url)) {
            url = ImageUtil.formatLoadUrl(url);
        }

        URL loadUrl;
        try {
            // A string that java.net.URL cannot parse, such as one without a scheme, reports a
            // stop and leaves the state at STOP without firing the load listener.
            loadUrl = new URL(url);
        } catch (MalformedURLException e) {
            // 错误地址
            if (mOnSvgaStopListener != null)
                mOnSvgaStopListener.onRetry();
            return;
        }

        mState = DOWNLOAD;

        if (mOnSvgaLoadListener != null)
            mOnSvgaLoadListener.onDone();

        mSVGAParser.decodeFromURL(loadUrl, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // 解析完成前已被停止则不再播放
                if (mState != DOWNLOAD) return;
                // Made visible before starting because the onFinished of an earlier play left the
                // view GONE.
                setVisibility(VISIBLE);
                mState = START;
                SVGADrawable drawable = new SVGADrawable(videoItem);
                setImageDrawable(drawable);
                startAnimation();
                if (mOnSvgaStartListener != null)
                    mOnSvgaStartListener.onCancel();
            }

            @Override
            public void onError() {
                // A stop() during the download has already notified the stop listener, so a late
                // error is ignored and no second notification is sent.
                if (mState != DOWNLOAD) return;
                mState = STOP;
                if (mOnSvgaStopListener != null)
                    mOnSvgaStopListener.onRetry();
            }
        }, null);
    }

    public void setLoop(boolean isLoop) {
        if (isLoop) {
            // A loop count of 0 makes SVGAImageView repeat without end.
            setLoops(0);
        } else {
            setLoops(1);
        }
    }

    public void setOnSvgaFrameListener(ProgressListener onSvgaFrameListener) {
        mOnSvgaFrameListener = onSvgaFrameListener;
    }

    public void setOnSvgaLoadListener(DoneListener onSvgaLoadListener) {
        mOnSvgaLoadListener = onSvgaLoadListener;
    }

    public void setOnSvgaRepeatListener(SvgaRepeatListener onSvgaRepeatListener) {
        mOnSvgaRepeatListener = onSvgaRepeatListener;
    }

    public void setOnSvgaStartListener(CancelListener onSvgaStartListener) {
        mOnSvgaStartListener = onSvgaStartListener;
    }

    public void setOnSvgaStopListener(RetryListener onSvgaStopListener) {
        mOnSvgaStopListener = onSvgaStopListener;
    }
}
