/*
 * Runs the quick-match screen. initData loads the list of matched users, which drives the sphere
 * animation. Each time the page appears, the presenter reloads the match detail, and the detail
 * callback sets quickMatchDialogType and the match-card area state. The match button reads that
 * type to either start a speed call or show the shared recharge dialog. A payment-success bus
 * event closes the dialogs and reloads the detail so the card count is refreshed.
 */
package com.syrabex.applive.ui.fragments;

import android.view.View;

import app.refresh.AutoRefreshable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentHomeMatchBinding;
import com.syrabex.applive.ui.dialog.MatchRechargeDialog;
import com.syrabex.applive.ui.presenter.MatchPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.image.DownloadImageUtil;
import com.syrabex.libbase.utils.image.ImageUtil;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.util.List;

import app.time.DateFormatter;
import app.scroll.OnGotoListener;
import app.presenter.MatchContract;

/**
 * des:匹配
 **/
@Route(path = "/live/home/match")
public class LiveHomeMatchFragment extends BasePresenterFragment<LiveFragmentHomeMatchBinding, MatchPresenter>
        implements OnGotoListener, MatchContract.View2, AutoRefreshable {
    /**
     * One dialog instance, created in initView and reused. It gets fresh detail data on every
     * successful match-info query, and its title is changed before each show.
     */
    private MatchRechargeDialog mMatchRechargeDialog;
    /*** 弹窗类型 0、1:直接匹配 2:弹出充值弹窗*/
    private int quickMatchDialogType = -1;

    @Override
    protected int getCallSource() {
        // Call source id 6 identifies calls started from the match page.
        return 6;
    }

    @Override
    protected void initData() {
        super.initData();
        // The user list is loaded once here. The card detail is loaded on every appearance
        // instead.
        getPresenter().loadMatchList();
    }

    @Override
    protected void initListener() {
        //极速匹配
        mBinding.tvMatch.setOnClickListener(v -> {
            // quickMatchDialogType stays -1 until the first detail arrives, so earlier taps, or
            // any unexpected type value, fall through both checks and do nothing.
            if (quickMatchDialogType == 0 || quickMatchDialogType == 1) {
                SpeedCallManager.getInstance().startSpeedCall();
                TrackingManager.getInstance().trackEvent(50001);
                return;
            }
            if (quickMatchDialogType == 2) {
                mMatchRechargeDialog.setDialogTitle(mContext.getResources().getString(R.string.live_insufficient_match_opportunities));
                mMatchRechargeDialog.show();
                return;
            }

        });
        //购买匹配卡
        mBinding.layoutMatchCard.setOnClickListener(v -> {
            // The title is set before show because the insufficient-chances path reuses the same
            // dialog with a different title.
            mMatchRechargeDialog.setDialogTitle(mContext.getResources().getString(R.string.live_buy_match_cards));
            mMatchRechargeDialog.show();
            HcTracker.get().trackClick(this, "first_match_card");
        });

        //前往聊天
        mBinding.tipMaleFreeTimeView.setGoCallClickListener(v -> {
            // The free-call banner starts a speed call without checking quickMatchDialogType.
            SpeedCallManager.getInstance().startSpeedCall();
            getPresenter().trackEvent(70007);
            HcTracker.get().trackFinalClick("FreeCallBanner", "go_have_fun");
        });
    }

    @Override
    protected void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.tvTitle);

        // The animated card is played from the locally cached file and loops.
        String cachePath = ImageUtil.getLocalImageResource(DownloadImageUtil.Companion.getLIVE_MATCH_CARD_ANIM());
        mBinding.ivMatchingCard.loadFile(cachePath);
        mBinding.ivMatchingCard.setLoop(true);

        mMatchRechargeDialog = new MatchRechargeDialog(mContext);
        // The card purchase area is shown only when the config switch equals 1.
        if (HawkConfigManager.getInstance().getConfig().getCardInQuickMatchSwitch() == 1) {
            mBinding.layoutMatchCard.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutMatchCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void iViewQueryMatchInfoSuccess(MatchDetailBean matchBean) {
        mMatchRechargeDialog.setDialogData(matchBean);
        //显示哪个弹窗
        int matchCardDialogType = matchBean.getMatchCardDialogType();
        // Stored for the match button listener to read on the next tap.
        quickMatchDialogType = matchBean.getQuickMatchDialogType();
        //不显示匹配卡，显示牌数
        if (matchCardDialogType == 0) {

            // Card type 0 shows the count with an x prefix, for example 3 cards gives "x3", and
            // disables taps on the card area. Type 2 does the reverse; other values leave the
            // views as they were.
            mBinding.layoutMatchCard.setClickable(false);
            String matchNumStr = "x" + matchBean.getMatchCardNum();
            mBinding.tvMatchNumber.setText(matchNumStr);
            mBinding.tvMatchNumber.setVisibility(View.VISIBLE);
        }

        //显示购买匹配卡
        if (matchCardDialogType == 2) {
            mBinding.layoutMatchCard.setClickable(true);
            mBinding.tvMatchNumber.setVisibility(View.GONE);
            mBinding.tvMatchDiscount.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 成功的列表
     *
     * @param list
     */
    @Override
    public void iViewQueryMatchListSuccess(List<UserCommonBean> list) {
        // The sphere gets the new user list and its animation loop is started.
        mBinding.sphereLayout.setData(list);
        mBinding.sphereLayout.startLoop();
    }


    /***购买成功**/
    @Subscribe(tag = "tagPaySuccessOfGoogle", mode = ThreadMode.MAIN)
    public void onBusPaySuccessGoogle(Integer integer) {
        // The match dialog and, if it is open, its nested recharge dialog are both closed.
        mMatchRechargeDialog.dismiss();
        if (mMatchRechargeDialog.getRechargeDialog() != null &&
                mMatchRechargeDialog.getRechargeDialog().isShowing()) {
            mMatchRechargeDialog.getRechargeDialog().dismiss();
        }

        // The card area switches to count mode right away. The count text itself is only rewritten
        // if the reloaded detail reports card type 0.
        mBinding.tvMatchNumber.setVisibility(View.VISIBLE);
        mBinding.tvMatchDiscount.setVisibility(View.GONE);
        mBinding.layoutMatchCard.setClickable(false);

        //刷新牌的数量
        getPresenter().loadMatchDetail();
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        //刷牌
        getPresenter().loadMatchDetail();

        // A positive free-call count shows both the count badge and the free-call banner; zero or
        // less hides both.
        int freeCount = UserUtil.getCurrentUser().getTodayFreeCallCount();
        if (freeCount > 0) {
            mBinding.tvFree.setVisibility(View.VISIBLE);
            mBinding.tvFree.setText(freeCount + "");
            mBinding.tipMaleFreeTimeView.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFree.setVisibility(View.GONE);
            mBinding.tipMaleFreeTimeView.setVisibility(View.GONE);
        }

        // The banner countdown runs until the end of the current day.
        mBinding.tipMaleFreeTimeView.updateTimeInfo(DateFormatter.getMillisUntilEndOfDay(), true);
        mBinding.tipMaleFreeTimeView.setGoneTime();
        // The sphere loop restarts on each appearance and is stopped in onFragmentDisappear.
        mBinding.sphereLayout.startLoop();
    }

    @Override
    public void onAutoRefresh() {

    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        mBinding.sphereLayout.stopLoop();
    }

    /**
     * Sticky, so a registration event posted before this fragment subscribed can still reach it.
     */
    @Subscribe(tag = "tagUserRegister", mode = ThreadMode.MAIN, sticky = true)
    public void onBusUserRegister(String data) {
        HcTracker.get().trackClick(this, "first_match_card");
    }

    @Override
    public void onGoto(OnGotoListener.ListNode event) {
        if (isCreated()) {

        }
    }
}
