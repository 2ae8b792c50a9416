/*
 * Runs the quick-match search screen. On creation the presenter loads candidate users, shown in
 * the sphere layout, and match details, whose dialog type decides whether matching proceeds, asks
 * for a recharge or offers match cards. A one-second RxJava timer, started and stopped through
 * setState, counts elapsed seconds and reports a step to the host's CountdownListener every 15
 * seconds. It can pause once to offer a compensation match, keeping the count in lastDuration,
 * while isMatchComplementing blocks step reports. The host drives the flow through
 * setCallSearchListener, setState and setMatchComplement.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveDialogCallMatchBinding;
import com.syrabex.applive.ui.dialog.MatchComplementDialog;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.applive.ui.presenter.MatchPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.live.listener.CountdownListener;

import app.presenter.MatchContract;

@Route(path = "/live/call/match")
public class CallMatchFragment extends BasePresenterFragment<LiveDialogCallMatchBinding, MatchPresenter> implements LifecycleObserver, MatchContract.View2 {

    /**
     * Tag passed to bindEvent on the timer; stopSearching unbinds it before disposing the timer.
     */
    private static final String EVENT_MATCH_CANCEL = "eventMatchCancel";
    /**
     * Step interval in seconds: onStep(0) fires when the total count is a multiple of this, e.g.
     * at 15, 30 and 45.
     */
    private static final int mMatchSpace = 15;

    private CountdownListener iCallMatchListener;
    /**
     * Total seconds shown as searching time, including the seconds carried in lastDuration.
     */
    private long currentDuration;
    private boolean isSearching;
    private Disposable matchDisposable;
    private MyDialog closeDialog;
    /**
     * Seconds already counted before the last compensation pause; the next timer run continues
     * from here. It is reset to 0 only when a shown compensation dialog closes with getCallUser()
     * false.
     */
    private long lastDuration;
    private MatchComplementDialog mMatchComplementDialog;
    private int quickMatchDialogType = -1;//快速匹配（配对）弹窗类型
    /**
     * True from the compensation trigger until setMatchComplement resumes searching; while true,
     * ticks still update the text but skip the compensation check and step reports.
     */
    private boolean isMatchComplementing = false;
    /**
     * Set once the compensation check has fired and never cleared, so one fragment instance offers
     * compensation at most once.
     */
    private boolean isDismissMatchComplementDialog = false;
    private MatchRechargeDialog mMatchRechargeDialog;

    @Override
    protected void initView() {
        notAllowBack();
        // Created once here so iViewQueryMatchInfoSuccess and the pay-success bus handler work on
        // the same dialog.
        mMatchRechargeDialog = new MatchRechargeDialog(mContext);
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadMatchList();
        getPresenter().loadMatchDetail();
    }

    @Override
    protected void initListener() {

        mBinding.imgBack.setOnClickListener(v -> {
            // Early in a search the back button does nothing: with currentDuration 0, 1 or 2 the
            // tap is dropped; from 3 on, or when not searching, a confirmation dialog opens.
            if (isSearching && (currentDuration < 3)) {
                return;
            }

            closeDialog = MyDialog.Builder.create(getContext())
                    .setContent(mContext.getString(R.string.live_call_match_confirm_exit))
                    .setPositiveListener(mContext.getString(R.string.confirm), (dialog, which) -> {
                        dialog.dismiss();
                        // Confirming ends the flow through the listener's onFinish; cancelling
                        // only closes the dialog.
                        if (iCallMatchListener != null) {
                            iCallMatchListener.onFinish();
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        // Clearing the field lets onDestroy skip a dialog that is already gone.
                        closeDialog = null;
                    })
                    .setNegativeListener(mContext.getString(R.string.cancel))
                    .build();
            closeDialog.show();

        });
    }

    public void setCallSearchListener(CountdownListener iCallMatchListener) {
        this.iCallMatchListener = iCallMatchListener;
    }

    /**
     * 取消定时器
     */
    private void cancelMatchDisposable() {
        if (matchDisposable != null) {
            matchDisposable.dispose();
            matchDisposable = null;
        }
    }

    /**
     * 初始化计时器
     */
    @SuppressLint("CheckResult")
    private void initTimer() {
        // Disposes any previous timer so two intervals never update the count at once.
        if (matchDisposable != null) {
            cancelMatchDisposable();
        }

        // The stream also ends when the view is destroyed or the cancel event fires; completion
        // and disposal both clear matchDisposable.
        matchDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroyView())
                .compose(bindEvent(EVENT_MATCH_CANCEL))
                .doOnComplete(() -> cancelMatchDisposable())
                .doOnDispose(() -> cancelMatchDisposable())
                .subscribe(aLong -> {
                    // interval starts at 0, so the first tick after one second shows lastDuration
                    // + 1; e.g. with lastDuration 20 the ticks show 21, 22 and so on, and the next
                    // step report comes at 30.
                    currentDuration = aLong + 1 + lastDuration;
                    String text = String.format(Locale.getDefault(), mContext.getString(R.string.live_call_search_matching), String.valueOf(currentDuration));
                    mBinding.tvStatus.setText(text);
                    //检测到快速匹配、配对弹窗在显示，不执行
                    if (isMatchComplementing) {
                        return;
                    }
                    //超过补偿时长且今日还有免费次数时，暂停匹配并弹出补偿弹窗
                    if (!isDismissMatchComplementDialog && (currentDuration >= HawkConfigManager.getInstance().getConfig().getFreeCallMatchCompensateSecond()) && UserUtil.getCurrentUser().getTodayFreeCallCount() > 0) {
                        lastDuration = currentDuration;
                        isMatchComplementing = true;
                        setState(false);
                        isDismissMatchComplementDialog = true;
                        if (iCallMatchListener != null) {
                            iCallMatchListener.onStep(7);
                        }
                        return;
                    }
                    if(currentDuration % mMatchSpace ==0){
                        if (iCallMatchListener != null) {
                            iCallMatchListener.onStep(0);
                        }
                    }
                });
    }

    /**
     * 开启匹配
     */
    private void startSearching() {
        // Keeps a second call from restarting the timer mid-search.
        if (isSearching) {
            return;
        }

        isSearching = true;
        initTimer();
        // Shows the carried count at once, before the first tick arrives a second later.
        currentDuration = lastDuration;
        String text = String.format(Locale.getDefault(), mContext.getString(R.string.live_call_search_matching), "" + currentDuration);
        mBinding.tvStatus.setText(text);
    }

    /**
     * 停止匹配
     */
    private void stopSearching() {
        isSearching = false;
        // Clearing isSearching first re-enables the back confirmation at once, whatever the count.
        unbindEvent(EVENT_MATCH_CANCEL);
        cancelMatchDisposable();
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        // The sphere animation runs only while the fragment is visible.
        mBinding.sphereLayout.startLoop();
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        mBinding.sphereLayout.stopLoop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dialogs are dismissed here so they do not outlive the fragment.
        if (mMatchComplementDialog != null) {
            mMatchComplementDialog.dismiss();
            mMatchComplementDialog = null;
        }

        if (closeDialog != null) {
            closeDialog.dismiss();
            closeDialog = null;
        }
    }

    /**
     * 匹配卡次匹配补偿弹窗及功能逻代码 start
     */

    public void setMatchComplement(CallMatchBean callMatchBean) {
        // A dialog is shown only for a successful result carrying a user; any other result,
        // including null, resumes searching at once with lastDuration kept, so the count continues
        // where it paused.
        if (callMatchBean != null && callMatchBean.isSuccess() && callMatchBean.getUserBasic() != null) {
            mMatchComplementDialog = new MatchComplementDialog(mContext, callMatchBean);
            mMatchComplementDialog.setOnDismissListener(dialog -> {
                // When getCallUser() is false the count restarts from 0 and searching resumes;
                // when true, searching stays stopped.
                if (null != mMatchComplementDialog && !mMatchComplementDialog.getCallUser()) {
                    isMatchComplementing = false;
                    lastDuration = 0;
                    setState(true);
                }
                mMatchComplementDialog = null;
            });
            //设置拨打点击的回调
            mMatchComplementDialog.setOnCallClick(() -> {
                if (iCallMatchListener != null) {
                    // Hands the compensation user's id to the host through onTick.
                    iCallMatchListener.onTick(callMatchBean.getUserBasic().getUserId());
                }
                return null;
            });
            mMatchComplementDialog.show();
        } else {
            isMatchComplementing = false;
            setState(true);
        }
    }

    @Override
    public void iViewQueryMatchInfoSuccess(MatchDetailBean matchDetailBean) {

        mMatchRechargeDialog.setDialogData(matchDetailBean);
        // Type 0 sends onStep(0) to the host and tracks a click, 1 opens a general recharge
        // dialog, 2 opens the match recharge dialog with the insufficient-opportunities title;
        // other values show nothing.
        quickMatchDialogType = matchDetailBean.getQuickMatchDialogType();
        if(quickMatchDialogType==0){
            iCallMatchListener.onStep(0);
            HcTracker.get().trackAllFinalClick(getTrackName(),"EnoughMatchCards");
        }
        if(quickMatchDialogType==1) {
            RechargeDialog mRechargeDialog = new RechargeDialog(mContext);
            mRechargeDialog.setOnDismissListener(dialog -> {
                // Closing the recharge dialog without tapping pay ends the flow through onFinish
                // and stops the timer.
                if (!mRechargeDialog.isPayClicked()) {
                    if (iCallMatchListener != null) {
                        iCallMatchListener.onFinish();
                    }
                    cancelMatchDisposable();
                }
            });
            mRechargeDialog.show();

        }
        if(quickMatchDialogType==2)
        {
            //设置标题
            mMatchRechargeDialog.setDialogTitle(mContext.getResources().getString(R.string.live_insufficient_match_opportunities));
            mMatchRechargeDialog.show();
            //设置取消支付操作后的回调
           mMatchRechargeDialog.setClickListener(()->{
               HcTracker.get().trackAllFinalClick(getTrackName(),"cancel");
           });
        }
    }

    /**
     * 匹配卡次匹配补偿弹窗及功能逻代码 end
     */

    public void setState(boolean isSearching) {
        // Calls before the fragment is created are ignored, since startSearching writes to the
        // binding.
        if (!isCreated()) {
            return;
        }

        if (isSearching) {
            startSearching();
        } else {
            stopSearching();
        }

    }

    @Override
    public String getTrackName() {
        return "QuickMatchPage";
    }
    @Override
    public void iViewQueryMatchListSuccess(List<UserCommonBean> list) {
        mBinding.sphereLayout.setData(list);
    }



    @Subscribe(tag = "tagPaySuccessOfGoogle", mode = ThreadMode.MAIN)
    public void onBusPaySuccessGoogle(Integer result){
        // The pay-success bus event closes the match recharge dialog on the main thread.
        mMatchRechargeDialog.dismiss();
        if(null!=mMatchRechargeDialog.getRechargeDialog()){
            if(mMatchRechargeDialog.isShowing()){
                mMatchRechargeDialog.dismiss();
            }
        }
    }

}
