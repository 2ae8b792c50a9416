/*
 * Runs the waiting screen shown before a call connects. Face-tracking reports arrive through
 * onFaceTracking. While no face is tracked, a countdown runs, and when it reaches zero the
 * listener's onFinish(false) ends the wait. Call quality reports drive a pulsing status dot
 * through startCallQualityAnimator. RatingPresenter loads the user's rating, which comes back
 * through iViewRatingInfo as a level badge whose URL is cached in view tags for openLevelWeb.
 * Online users arrive on the RxBus tag "tag_live_user_online" and are added to the list adapter.
 * Both public hooks do nothing until the fragment reports isCreated.
 */
package com.syrabex.applive.ui.fragments;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallWaitingBinding;
import com.syrabex.applive.ui.adapter.UserLiveOnlineAdapter;
import com.syrabex.applive.ui.presenter.RatingPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.level.LevelView;
import com.syrabex.libservice.constant.LevelUrls;
import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.ArrayList;
import java.util.Locale;

import app.live.listener.LoadingListener;

import app.presenter.CallWaitingContract;

@Route(path = "/live/call/waiting")
public class CallWaitingFragment extends BasePresenterFragment<LiveDialogCallWaitingBinding,RatingPresenter> implements LifecycleObserver, CallWaitingContract.CallWaitingView {

    private static final String EVENT_CALL_WAITING_COUNT_DOWN = "eventCallWaitingCountDown";

    private UserLiveOnlineAdapter mUserLiveOnlineAdapter;

    private ArrayList<UserBean> userList = new ArrayList<>();


    private LoadingListener iCallWaitingListener;


    private ObjectAnimator mAnimator;

    /**
     * Guards startCountDownTimer against running two countdowns at once. It is cleared at zero, on
     * error and in stopCountDownTimer.
     */
    private boolean mCountingDown;

    /**
     * Passes false to onFinish, whereas the back button passes true, so the listener can tell a
     * face-tracking timeout from the user leaving.
     */
    private void finishCauseNotTrackingFace() {
        if (iCallWaitingListener != null) {
            iCallWaitingListener.onFinish(false);
        }
    }

    /**
     * Only new female users are affected. A positive doubleIncome shows the formatted tip; zero or
     * less hides the text but keeps its space (INVISIBLE).
     */
    private void initIncomeView() {
        if (UserUtil.isNewFemaleUser()) {
            int doubleIncome = UserUtil.getCurrentUser().getDoubleIncome();
            if (doubleIncome > 0) {
                mBinding.tvIncome.setVisibility(View.VISIBLE);
                String incomeInfo = String.format(
                        Locale.getDefault(),
                        mContext.getString(R.string.live_waiting_call_double_income_tips),
                        doubleIncome);
                mBinding.tvIncome.setText(incomeInfo);
            } else {
                mBinding.tvIncome.setVisibility(View.INVISIBLE);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void openLevelWeb(View view) {
        // The tag holds a level URL set by iViewRatingInfo or by an earlier fetch here, so later
        // taps open the page without a network call.
        if (view.getTag() != null) {
            ARouter.getInstance().build("/service/web").withString("url", view.getTag().toString()).navigation();
        } else {
            // On a cache miss, rating info is fetched behind a loading indicator. doFinally hides
            // the indicator on success or failure, and failures are ignored without navigating.
            iBaseViewShowLoading();
            ServiceApiRepo.get().ratingInfo(new RatingInfoRequest(UserUtil.getUserId2()))
                    .compose(bindUntilEventDestroy())
                    .doFinally(() -> iBaseViewHideLoading())
                    .subscribe(ratingInfo->{
                        String levelUrl = LevelUrls.getLevelUrl(ratingInfo.getRatingCode());
                        view.setTag(levelUrl);
                        ARouter.getInstance().build("/service/web").withString("url", levelUrl).navigation();
                    }, e -> {});
        }
    }


    private void selectMatchCard() {
        KVUtil.get("tagLiveMatchCard", true);
        //请求用户评价标签
        getPresenter().fetchRatingTags();
    }

    /**
     * Colours only the time part of the formatted hint. For example, count 5 gives time "5s";
     * indexOf finds its first occurrence in the formatted string, and that span is coloured
     * #FFBE58.
     */
    private void setCountDownText(int count) {
        String time = count + "s";
        String count_text = getContext().getString(com.syrabex.libbase.R.string.live_dialog_waiting_face_not_tracking_time);
        String countText = String.format(Locale.getDefault(), count_text, time);
        int timePosition = countText.indexOf(time);
        SpannableString spannableString = new SpannableString(countText);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFBE58")), timePosition, timePosition + time.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvTime.setText(spannableString);
    }


    private void showHighQualityAnimator() {
        // Starting only when not already running means repeated high-quality reports keep the
        // current pulse. The animation takes alpha 1→0→1 once per second and repeats until
        // cancelled.
        if (mAnimator != null && !mAnimator.isRunning()) {
            mBinding.viewState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.live_shape_dot_online));
            mAnimator.setDuration(1000);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.start();
        }
    }

    private void showLowQualityAnimator() {
        // Acts only while the pulse runs, so a second low-quality report does nothing. The busy
        // dot replaces the online dot after cancelling.
        if (mAnimator != null && mAnimator.isRunning()) {
            mAnimator.cancel();
            mBinding.viewState.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.live_shape_dot_busy));
        }
    }

    @SuppressLint("CheckResult")
    private void startCountDownTimer() {
        if (mCountingDown) {
            return;
        }
        mCountingDown = true;
        // Tick values are treated as seconds remaining: 0 ends the wait, and any other value
        // updates the label. Binding to EVENT_CALL_WAITING_COUNT_DOWN lets stopCountDownTimer
        // cancel the stream without waiting for destroy.
        RxUtil.countdown(1L, 6L)
                .compose(this.bindUntilEventDestroy())
                .compose(this.bindEvent(EVENT_CALL_WAITING_COUNT_DOWN))
                .subscribe(count -> {
                    if (count == 0) {
                        mCountingDown = false;
                        this.finishCauseNotTrackingFace();
                    } else {
                        setCountDownText(count.intValue());
                    }
                },e->{ mCountingDown = false; });
    }

    private void stopCountDownTimer() {
        // Cancels the running countdown through its event tag, clears the guard so a later loss of
        // tracking can start a fresh one, and empties the label.
        this.unbindEvent(EVENT_CALL_WAITING_COUNT_DOWN);
        mCountingDown = false;
        mBinding.tvTime.setText("");
    }


    @Override
    protected void findView() {
        super.findView();
        // The animator is built here, so the show/hide animator methods do nothing while it is
        // still null.
        mAnimator = ObjectAnimator.ofFloat(mBinding.viewState, "alpha", 1f, 0f, 1f);
    }

    @Override
    public void iViewRatingInfo(UserRatingInfo userRatingInfo) {
        // A null result hides both level views. Background and text are set only when both the
        // resource and the description are known. Both views get the same URL tag for
        // openLevelWeb.
        if (userRatingInfo != null) {
            mBinding.imgLevel.setVisibility(View.VISIBLE);
            int levelResId = LevelView.Companion.levelToResId(userRatingInfo.getRatingCode());
            String levelText = LevelView.Companion.levelToDesc(userRatingInfo.getRatingCode());
            if (levelResId != 0 && levelText != null) {
                mBinding.levelDesc.setVisibility(View.VISIBLE);
                mBinding.levelDesc.setBackgroundResource(levelResId);
                mBinding.levelDesc.setText(levelText);
            }
            String levelUrl = LevelUrls.getLevelUrl(userRatingInfo.getRatingCode());
            mBinding.imgLevel.setTag(levelUrl);
            mBinding.levelDesc.setTag(levelUrl);
        } else {
            mBinding.imgLevel.setVisibility(View.GONE);
            mBinding.levelDesc.setVisibility(View.GONE);
        }
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initListener() {
        mBinding.imgBeauty.setOnClickListener(v -> {
            if (iCallWaitingListener != null) {
                iCallWaitingListener.onLoadingStart();
            }
        });
        // Retry taps go through RxUtil.throttle so rapid repeated taps do not each trigger a
        // retry.
        RxUtil.throttle(mBinding.imgFloat, 1).subscribe(obj -> {
            if (iCallWaitingListener != null) {
                iCallWaitingListener.onLoadingRetry();
            }
        });
        mBinding.imgBack.setOnClickListener(v -> {
            if (iCallWaitingListener != null) {
                iCallWaitingListener.onFinish(true);
            }
        });

        mBinding.imgLevel.setOnClickListener(v -> {
            openLevelWeb(v);
        });

        mBinding.levelDesc.setOnClickListener(v -> {
            openLevelWeb(v);
        });
    }

    @Override
    protected void initView() {
        // The screen first assumes no face is tracked, which starts the countdown, and shows the
        // pulse as high quality (2 is below 4) until real reports arrive.
        notAllowBack();
        onFaceTracking(0);
        startCallQualityAnimator(2);
        initIncomeView();
        this.selectMatchCard();
        getPresenter().loadRatingInfo();
        //列表
        mBinding.rvOnline.setLayoutManager(new MyLinearLayoutManager(mContext));
        mUserLiveOnlineAdapter = new UserLiveOnlineAdapter(mContext, userList, false);
        mBinding.rvOnline.setAdapter(mUserLiveOnlineAdapter);
        // The remove callback triggers a retry. It returns null because the callback type expects
        // a return value.
        mUserLiveOnlineAdapter.setRemoveCallback(() -> {
            if (iCallWaitingListener != null) {
                iCallWaitingListener.onLoadingRetry();
            }
            return null;
        });
    }


    @Override
    public void onDestroy() {
        // The pulse animator repeats forever and the adapter runs its own loops, so both are
        // stopped here.
        super.onDestroy();
        if (mAnimator != null) {
            if (mAnimator.isRunning()) {
                mAnimator.cancel();
            }
        }
        if (mUserLiveOnlineAdapter != null) {
            mUserLiveOnlineAdapter.cancelLoops();
        }
    }

    public void onFaceTracking(int distance) {
        if (!isCreated()) {
            return;
        }
        // Distance 0 means no face is tracked. When the call feature flag is off and the stored
        // "tagSwitchFaceTracking" switch is false, nothing is shown and no countdown starts.
        if (distance == 0) {
            // 判断开关
            if (CallFeatureFlags.isCallFeatureDisabled()) {
                boolean enable = KVUtil.get("tagSwitchFaceTracking", true);
                if (!enable) {
                    return;
                }
            }
            // Calling this again while a countdown runs keeps the running one.
            this.startCountDownTimer();
            mBinding.notTrackingFaceGroup.setVisibility(View.VISIBLE);
        } else {
            // Any non-zero distance counts as tracking: the countdown and warning are cleared and
            // a snapshot is requested.
            this.stopCountDownTimer();
            mBinding.notTrackingFaceGroup.setVisibility(View.GONE);
            CallWaitingManager.getInstance().tryTakeSnapshot();
        }
    }

    public void startCallQualityAnimator(int quality) {
        if (!isCreated()) {
            return;
        }
        // Quality values below 4 count as high: 2 pulses the online dot, while 4 or 5 stops it and
        // shows the busy dot.
        if (quality < 4) {
            showHighQualityAnimator();
        } else {
            showLowQualityAnimator();
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_user_online")
    public void onLiveUserOnline(UserBean userBean) {
        // RxBus delivers this on the main thread. The adapter is created in initView, so events
        // must not arrive before the view is initialised.
        mUserLiveOnlineAdapter.addUser(3, userBean);
    }

    public void setCallWaitingListener(LoadingListener iCallWaitingListener) {
        this.iCallWaitingListener = iCallWaitingListener;
    }
}
