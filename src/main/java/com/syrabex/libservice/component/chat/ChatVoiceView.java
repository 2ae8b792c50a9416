/*
 * Turns the progress bar into a press-and-hold voice record button: holding it for 500 ms starts
 * AudioRecorder, sliding up far enough arms cancel, and releasing stops recording. mVoiceState
 * follows the finger and sets the label text, while mVoiceRecordState records whether the recorder
 * was started. Recorder callbacks reset the UI, start a 150 ms tick that sets the ring's stroke
 * width from the microphone level and shows elapsed seconds, and pass recordings that meet the
 * minimum length to VoiceRecordListener. When the progress bar reports that it stopped, the
 * recording is completed.
 */
package com.syrabex.libservice.component.chat;

import android.Manifest;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.PermissionUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.widget.view.RhythmBorderProgressBar;
import com.syrabex.libservice.R;
import com.syrabex.libservice.databinding.ViewChatVoiceBinding;
import com.syrabex.libservice.helper.media.AudioRecorder;
import com.syrabex.libservice.phototutil.PermissionRequester;
import com.dalrivel.rxbus.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChatVoiceView extends BaseRxView<ViewChatVoiceBinding> {

    /**
     * 最大时长
     */
    private static final int MAX_RECORD_TIME = 60;
    /**
     * 最小时长
     */
    private static final int MIN_RECORD_TIME = 1;
    /**
     * Key of the tick subscription, so unbindEvent(RX_TAG_RECORD) stops the ticking alone.
     */
    private static final int RX_TAG_RECORD = 0;
    /**
     * Finger states for mVoiceState: NORMAL is idle, DOWN is pressed, and LOOSEN means slid up
     * past mDistance, so a release cancels.
     */
    private static final int STATE_NORMAL = 0;
    public static final int CHAT = 0;
    public static final int DYNAMIC = 1;
    private static final int STATE_DOWN = 1;
    private static final int STATE_LOOSEN = 2;

    /**
     * Values of mVoiceRecordState; startRecord sets START and setRecordState sets STOP once the
     * recorder has been told to finish.
     */
    private static final int STATE_RECORD_START = 1;
    private static final int STATE_RECORD_STOP = 0;
    TextView mTvText;
    TextView mTvTick;
    RhythmBorderProgressBar mPbProgress;
    /**
     * Both limits are in seconds.
     */
    private int mMaxRecordTime = MAX_RECORD_TIME;
    private int mMinRecordTime = MIN_RECORD_TIME;
    private VoiceRecordListener mOnVoiceListener;
    private int mVoiceState = STATE_NORMAL;
    private int mVoiceRecordState = STATE_RECORD_STOP;
    private AudioRecorder mRecordHelper;
    /**
     * Press position relative to the progress bar, the base for upward slide distance.
     */
    private int mDownY;
    /**
     * Upward slide in px (200 dp) needed to enter LOOSEN; mLoosenY (35 dp) is the margin for
     * sliding back to DOWN.
     */
    private int mDistance;
    private int mLoosenY;
    /**
     * Press time in ms; setRecordState cancels holds shorter than 1500 ms from it.
     */
    private long mDownTime;
    private int mMaxPadding;
    /**
     * Baseline level for the stroke width, reset to 0 at each start and taken from the first tick.
     */
    private long mLastMaxAmplitude;
    private int mMaxStrokeWidth;
    private int mMinStrokeWidth;

    public ChatVoiceView(@NonNull Context context) {
        super(context);
    }

    public ChatVoiceView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatVoiceView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void checkPermission() {
        // Records only when RECORD_AUDIO is granted; otherwise permission is requested and the
        // label returns to normal, so the user has to press again.
        if (PermissionUtil.isPermission(getContext(), Manifest.permission.RECORD_AUDIO)) {
            startRecord();
        } else {
            requestPermission();
            // 恢复初始状态
            setState(STATE_NORMAL);
        }
    }

    private void setRecordState(int state) {
        switch (state) {
            case STATE_RECORD_STOP:
                // Stopping does something only if a recording was started; a release before the
                // 500 ms start is a no-op here.
                if (mVoiceRecordState != STATE_RECORD_STOP) {
                    if (mVoiceState == STATE_LOOSEN) {
                        mRecordHelper.onCancel();
                    } else if (mVoiceState == STATE_DOWN) {
                        // Example: pressed at 0 ms, recording started at 500 ms, released at 1200
                        // ms: the recorder is canceled; a release at 1600 ms would complete it.
                        if (System.currentTimeMillis() - mDownTime >= 1500L) {
                            mRecordHelper.onComplete();
                        } else {
                            mRecordHelper.onCancel();
                        }
                    }
                    mVoiceRecordState = STATE_RECORD_STOP;
                }
                break;
            case STATE_RECORD_START:
                // Starting works only from the stopped state; checkPermission either starts
                // recording or requests permission.
                if (mVoiceRecordState == STATE_RECORD_STOP) {
                    checkPermission();
                }
                break;
            default:
                break;
        }
    }

    private void requestPermission() {
        // The context must be a BaseActivity for this cast to succeed; the grant callback does
        // nothing, so recording does not start on grant.
        PermissionRequester.INSTANCE.requestAvCapturePermissions(((BaseActivity<?>) getContext()),
                granted -> null);
    }

    /**
     * 设置最小录制时间（默认为MIN_RECORD_TIME 秒）
     *
     * @param second:秒
     */
    public void setMinRecordTime(int second) {
        mMinRecordTime = second;
    }

    /**
     * 设置 最大录制时间（默认为MAX_RECORD_TIME 秒）
     *
     * @param second:秒
     */
    public void setMaxRecordTime(int second) {
        mMaxRecordTime = second;
    }

    public void setOnVoiceListener(VoiceRecordListener onVoiceListener) {
        mOnVoiceListener = onVoiceListener;
    }

    private void setState(int state) {
        // A repeated state returns early, so move events do not reset the label each time.
        if (mVoiceState == state) {
            return;
        }
        switch (state) {
            case STATE_NORMAL:
                mTvText.setText(getContext().getString(R.string.message_long_press));
                mPbProgress.setPressed(false);
                // Clears the seconds counter shown while recording.
                mTvTick.setText("");
                break;
            case STATE_DOWN:
                mTvText.setText(getContext().getString(R.string.message_slide));
                mPbProgress.setPressed(true);
                break;
            case STATE_LOOSEN:
                // LOOSEN changes only the text; the bar stays in its pressed look.
                mTvText.setText(getContext().getString(R.string.message_cancel));
                break;
        }
        mVoiceState = state;
    }

    @Override
    protected void findView() {
        super.findView();
        mTvText = mBinding.text;
        mTvTick = mBinding.tick;
        mPbProgress = mBinding.progress;
        mRecordHelper = new AudioRecorder();
        // Initial maximum; onStart replaces it for each recording.
        mPbProgress.setMax(200);
        mMaxPadding = SizeUtils.dp2px(22.5f);
        mMaxStrokeWidth = SizeUtils.dp2px(4f);
        mMinStrokeWidth = SizeUtils.dp2px(4f);
    }

    @Override
    protected void initListener() {
        mRecordHelper.setListener(new AudioRecorder.RecordListener() {

            @Override
            public void onComplete(String path, long time) {
                // The UI is reset on every completion, including recordings that are then dropped.
                resetRecordUi();
                // 录音时长过短则不回调
                if (time < mMinRecordTime * 1000) {
                    return;
                }
                if (mOnVoiceListener != null) {
                    mOnVoiceListener.onVoiceRecorded(path, time);
                }
            }

            @Override
            public void onError(Throwable e) {
                resetRecordUi();
                // 恢复初始状态
                setState(STATE_NORMAL);
                L.e(TAG, e);
            }

            @Override
            public void onStart() {
                // 发送开始录音的事件
                RxBus.get()
                        .post(true, "tagStartRecordVoice");

                // With the default 60 s, the maximum becomes 3600 and the progress runs over 60000
                // ms.
                mPbProgress.setMax(mMaxRecordTime * 60);
                mPbProgress.start(mMaxRecordTime * 1000, mPbProgress.getMax());

                // 开始Tick监听
                mLastMaxAmplitude = 0L;
                // Ticks every 150 ms on the main thread under RX_TAG_RECORD, so the progress
                // cancel and stop listeners end it with unbindEvent.
                Observable.interval(150, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindEvent(RX_TAG_RECORD))
                        .subscribe(this::onTick);
            }

            @Override
            public void onCancel() {
                resetRecordUi();
            }

            private void onTick(Long aLong) throws Exception {
                // Levels above 1 become 20·log10 of the amplitude, for example 1000 becomes 60; 0
                // and 1 stay as they are.
                long maxAmplitude = mRecordHelper.getAmplitude();
                if (maxAmplitude > 1) {
                    maxAmplitude = Math.round(Math.log10(maxAmplitude) * 20);
                }
                // While the baseline is still 0, the current level becomes the baseline.
                if (mLastMaxAmplitude == 0L) {
                    mLastMaxAmplitude = maxAmplitude;
                }

                // Every 6 units above the baseline adds 1 dp: baseline 40 and level 58 give i = 3,
                // so the width is the minimum plus 3 dp; levels below baseline + 6 keep the
                // minimum width.
                int i = (int) (maxAmplitude - mLastMaxAmplitude) / 6;

                // 根据振幅变化调整边框宽度
                if (i > 0) {
                    int realIncreaseSize = ConvertUtils.dp2px(i);
                    mPbProgress.startStrokeWidth(mMinStrokeWidth + realIncreaseSize);
                } else {
                    mPbProgress.startStrokeWidth(mMinStrokeWidth);
                }

                // 时间读秒
                mTvTick.setText(String.format(Locale.getDefault(), "%d\"",
                        mRecordHelper.getElapsedTime() / 1000L));
            }

            private void resetRecordUi() {
                // 发送结束录音的事件
                RxBus.get().post(false, "tagStartRecordVoice");
                mPbProgress.stop();
                mPbProgress.stopStrokeWidth();
                mPbProgress.setProgress(0);
                setState(STATE_NORMAL);
            }
        });
        mPbProgress.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Relative to the progress bar, like later move events.
                    mDownY = (int) event.getY();
                    setState(STATE_DOWN);
                    mDownTime = System.currentTimeMillis();
                    // Recording starts only after a 500 ms hold; the timer is bound to this
                    // listener, so unbindEvent(this) on release cancels it and nothing is
                    // recorded.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .compose(bindUntilEventDetach())
                            .compose(bindEvent(this))
                            .subscribe(aLong -> setRecordState(STATE_RECORD_START));
                    break;
                case MotionEvent.ACTION_MOVE:
                    int y = (int) event.getY();
                    // Positive when the finger has moved up.
                    int moveY = mDownY - y;
                    if (mVoiceState == STATE_DOWN) {
                        // With mDistance 600 px and mLoosenY 105 px, sliding above 600 enters
                        // LOOSEN and only dropping below 495 returns to DOWN, so the state does
                        // not flicker at the edge.
                        if (moveY > mDistance) {
                            setState(STATE_LOOSEN);
                        }
                    } else if (mVoiceState == STATE_LOOSEN) {
                        if (moveY < (mDistance - mLoosenY)) {
                            setState(STATE_DOWN);
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_OUTSIDE:
                    unbindEvent(this);
                    // The recorder is stopped before the state is reset, because setRecordState
                    // reads mVoiceState to choose between cancel and complete.
                    setRecordState(STATE_RECORD_STOP);
                    setState(STATE_NORMAL);
                    break;
            }
            return true;
        });
    }

    @Override
    protected void initView() {
        // Converted once here into pixels for the move checks in the touch listener.
        mDistance = ConvertUtils.dp2px(200);
        mLoosenY = ConvertUtils.dp2px(35);

        // A canceled progress run stops the tick.
        mPbProgress.setOnProgressCancelListenerListener(() -> {
            unbindEvent(RX_TAG_RECORD);
        });
        // When the progress run stops, ticking ends and the recorder completes; its onComplete
        // callback then resets the UI and checks the minimum length.
        mPbProgress.setOnProgressStopListener(() -> {
            unbindEvent(RX_TAG_RECORD);
            // 完成录音
            mRecordHelper.onComplete();
        });
    }

    private void startRecord() {
        // 震动
        SystemUtil.vibrate(getContext());
        // 开始录音
        mRecordHelper.onStart();
        // Marked as started so a later stop calls cancel or complete on the recorder.
        mVoiceRecordState = STATE_RECORD_START;
    }

    /**
     * Receives the file path and the length in ms of each recording at least the minimum length.
     */
    public interface VoiceRecordListener {
        void onVoiceRecorded(String path, long time);
    }
}
