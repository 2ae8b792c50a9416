/*
 * Times AI video call offers for users whose gender value is 2 and who have no free calls today or
 * tomorrow. onResume waits one second, then schedules an invite timer for users below the level-1
 * token price or a balance timer for users at or above it. When a timer fires and no blocking
 * screen is open, startCallMatch asks the server for a match of type 3 or 4. showCallMatch then
 * rechecks the token state, opens the call screen and raises the counters. Per-day caps are kept
 * in user KV storage and reset when the yyyyMMdd day string changes, and the two scheduled flags
 * allow one pending timer of each kind. A payment event with order type 4 reloads the user home
 * and then schedules a balance timer with the first-call delay.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.ProxyBillingActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.fragment.BaseRxFragment;
import com.syrabex.libbase.databinding.LayoutEmptyContentBinding;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.manager.app.AppConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.utils.AccountUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

/**
 * The layout stays empty; all work runs through timers and server calls whose subscriptions end
 * through lifecycle binding.
 */
@SuppressLint("CheckResult")
public class AIVideoFragment extends BaseRxFragment<LayoutEmptyContentBinding> {
    /**
     * Invite calls shown by this fragment instance; scheduleInviteCall stops at 2, alongside the
     * persisted day count.
     */
    private int dailyCallCount = 0;
    /**
     * Balance calls shown by this instance, used only to choose between the first and the other
     * balance delay.
     */
    private int balanceCallCount = 0;
    /**
     * True between onPause and onResume; it blocks new invite timers but not balance timers.
     */
    private boolean paused = false;

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Scans every activity ActivityUtils lists and returns true at the first BaseActivity whose
     * activityTitle equals one of the routes; other activities and an empty list give false.
     */
    private boolean isAnyRouteActive(String[] routes) {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                for (String route : routes) {
                    if (route.equals(baseActivity.activityTitle)) return true;
                }
            }
        }
        return false;
    }

    /**
     * True while a timer of that kind is pending; each flag is set before its timer subscribes and
     * cleared when it fires or is disposed, so at most one timer of each kind is pending.
     */
    private boolean inviteScheduled = false;
    private boolean balanceScheduled = false;

    /**
     * A match without user basic info is dropped and nothing is shown.
     */
    private void onCallMatchResult(int type, CallMatchBean data) throws Exception {
        if (data.getUserBasic() != null) {
            showCallMatch(data, type);
        }
    }

    /**
     * Clearing the flag first lets the next resume schedule again even when a check below returns
     * early.
     */
    private void onInviteTimer(Long aLong) throws Exception {
        inviteScheduled = false;
        // The recharge screen blocks the invite path, unlike the balance path.
        if (isAnyRouteActive(new String[]{
                "/live/CallAIVideoActivity",
                "/live/PartyRoomActivity",
                "/live/callWork",
                "/live/CallAIResultActivity",
                "/user/rechargeDiamond"})) return;
        if (RechargeDialog.isShowing) return;
        // The token state is checked again because it may have changed during the delay; only
        // users still below the price get a type 3 match.
        if (!hasEnoughTokens()) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                startCallMatch(3);
            }
        }
    }

    /**
     * Counterpart of onInviteTimer for users at or above the price, asking for a type 4 match.
     */
    private void onBalanceTimer(Long aLong) throws Exception {
        balanceScheduled = false;
        if (isAnyRouteActive(new String[]{
                "/live/CallAIVideoActivity",
                "/live/PartyRoomActivity",
                "/live/callWork",
                "/live/CallAIResultActivity"})) return;
        if (hasEnoughTokens()) {
            if (getActivity() != null && !getActivity().isDestroyed()) {
                startCallMatch(4);
            }
        }
    }

    /**
     * Every guard returns without scheduling, so all of them must pass for an invite timer to
     * start.
     */
    private void scheduleInviteCall() {
        if (paused) return;
        if (inviteScheduled) return;
        if (AccountUtils.getGender() != 2) return;
        if (dailyCallCount >= 2) return;

        // On the first call of a new day both persisted invite counters are reset to 0 and the new
        // day string is stored.
        String dateStr = KVUtil.getUser("call_ai_video_date", "");
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        if (!dateStr.equals(currentDate)) {
            KVUtil.putUser("call_ai_video_date", currentDate);
            KVUtil.putUser("call_ai_video_day_count", 0);
            KVUtil.putUser("CALL_AI_VIDEO_DAY_COUNT", 0);
        }

        // Two persisted caps apply: the upper-case key stops at 2, and the lower-case key, raised
        // in showCallMatch, stops at the configured invite count.
        if (KVUtil.getUser("CALL_AI_VIDEO_DAY_COUNT", 0) >= 2) return;
        if (KVUtil.getUser("call_ai_video_day_count", 0) >= AppConfigManager.getInstance().getConfig().getInviteCallCount()) {
            return;
        }

        // Any free call left today or tomorrow skips the offer; the same check guards the balance
        // path.
        int todayFree = AccountUtils.getUserInfo().getTodayFreeCallCount();
        int morrowFree = AccountUtils.getUserInfo().getMorrowFreeCallCount();
        if (todayFree != 0 || morrowFree != 0) return;

        if (hasEnoughTokens()) return;

        // If lifecycle binding ends the timer before it fires, doOnDispose resets the flag so a
        // later resume can schedule again.
        inviteScheduled = true;
        AIVideoFragment that = this;
        // The configured interval is in seconds, so an interval of 30 waits 30000 ms.
        Observable.timer(AppConfigManager.getInstance().getConfig().getInviteCallInterval() * 1000L, TimeUnit.MILLISECONDS)
                .doOnDispose(() -> inviteScheduled = false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .compose(bindUntilEventDestroy())
                .subscribe(x -> that.onInviteTimer(x));
    }

    /**
     * isFirst is true only on the payment path; onResume passes false.
     */
    private void scheduleBalanceCall(boolean isFirst) {
        if (balanceScheduled) return;
        if (AccountUtils.getGender() != 2) return;

        int todayFree = AccountUtils.getUserInfo().getTodayFreeCallCount();
        int morrowFree = AccountUtils.getUserInfo().getMorrowFreeCallCount();
        if (todayFree != 0 || morrowFree != 0) return;
        if (!hasEnoughTokens()) return;

        // Balance counters reset per day like the invite ones; the off counter caps at 2, and the
        // show counter, raised in showCallMatch, caps at 3.
        String dateStr = KVUtil.getUser("call_ai_video_balance_date", "");
        String currentDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        if (!dateStr.equals(currentDate)) {
            KVUtil.putUser("call_ai_video_balance_date", currentDate);
            KVUtil.putUser("call_ai_video_balance_off", 0);
            KVUtil.putUser("call_ai_video_balance_show", 0);
        }

        if (KVUtil.getUser("call_ai_video_balance_off", 0) >= 2) return;
        if (KVUtil.getUser("call_ai_video_balance_show", 0) >= 3) {
            return;
        }

        balanceScheduled = true;
        // The first delay applies after a payment or before this instance showed any balance call;
        // for example, a resume after one shown balance call uses the other delay.
        int delay = !isFirst && balanceCallCount != 0
                ? AppConfigManager.getInstance().getConfig().getBalanceInviteCallLimitOther()
                : AppConfigManager.getInstance().getConfig().getBalanceInviteCallLimitFirst();
        AIVideoFragment that = this;
        Observable.timer(delay * 1000L, TimeUnit.MILLISECONDS)
                .doOnDispose(() -> balanceScheduled = false)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .compose(bindUntilEventDestroy())
                .subscribe(x -> that.onBalanceTimer(x));
    }

    /**
     * Errors are swallowed; a result goes through onCallMatchResult to showCallMatch with the same
     * type.
     */
    public void startCallMatch(int type) {
        AIVideoFragment that = this;
        ServiceApiRepo.get().callMatchStart(new CallMatchRequest(type))
                .compose(this.bindToLifecycle())
                .subscribe(x -> that.onCallMatchResult(type, x), throwable -> { });
    }

    /**
     * Only order type 4 acts; the loaded home data is not read, and the load only leads to
     * scheduleBalanceCall(true).
     */
    @Subscribe(tag = "tagPaySuccessOfGoogle", mode = ThreadMode.MAIN)
    public void onPaySuccess(Integer orderType) {
        if (orderType != null && orderType == 4) {
            AIVideoFragment that = this;
            ServiceApiRepo.get().userOtherHome(new UserHomeRequest(AccountUtils.getUserId()))
                    .compose(bindUntilEventDestroy())
                    .subscribe(x -> that.onUserHomeLoaded(x), throwable -> { });
        }
    }

    /**
     * The guards run again because the balance and the open screens may change while the match
     * request is pending.
     */
    public void showCallMatch(CallMatchBean bean, int type) {
        // A type 3 offer needs a balance below the price and a type 4 offer needs one at or above
        // it; on a mismatch the offer is dropped.
        if (type == 3 && hasEnoughTokens()) return;
        if (type == 4 && !hasEnoughTokens()) return;
        // No offer is shown while the billing proxy activity is on top.
        if (ActivityUtils.getTopActivity() instanceof ProxyBillingActivity) return;
        // The recharge screen blocks only users below the price.
        String[] routes;
        if (hasEnoughTokens()) {
            routes = new String[]{
                    "/live/PartyRoomActivity",
                    "/live/callWork",
                    "/live/CallAIResultActivity"};
        } else {
            routes = new String[]{
                    "/live/PartyRoomActivity",
                    "/live/callWork",
                    "/live/CallAIResultActivity",
                    "/user/rechargeDiamond"};
        }
        if (isAnyRouteActive(routes)) return;
        // No offer is shown during a connected call either.
        if (CallStateManager.getInstance().isConnected()) return;

        // Both branches open the same call screen with the match; they differ only in which
        // in-memory and persisted counters rise.
        if (hasEnoughTokens()) {
            balanceCallCount++;
            KVUtil.putUser("call_ai_video_balance_show", KVUtil.getUser("call_ai_video_balance_show", 0) + 1);
            ARouter.getInstance()
                    .build("/live/CallAIVideoActivity")
                    .withSerializable("callMatchBean", bean)
                    .navigation();
        } else {
            dailyCallCount++;
            KVUtil.putUser("call_ai_video_day_count", KVUtil.getUser("call_ai_video_day_count", 0) + 1);
            ARouter.getInstance()
                    .build("/live/CallAIVideoActivity")
                    .withSerializable("callMatchBean", bean)
                    .navigation();
        }
    }

    /**
     * Pausing only blocks new invite timers.
     */
    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        AIVideoFragment that = this;
        // The one-second delay lets the resumed screen settle before the invite and balance calls
        // are considered.
        Observable.timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .compose(bindUntilEventDestroy())
                .subscribe(x -> that.onResumeTimer(x));
    }

    /**
     * Enough tokens means at least the cost for level 1 from LevelRuleManager.
     */
    private boolean hasEnoughTokens() {
        return AccountUtils.getUserInfo().getTokenBalance() >= LevelRuleManager.getCharmPrice(1);
    }

    /**
     * Runs after the post-payment home load; the bean is not used.
     */
    private void onUserHomeLoaded(UserOtherBean bean) throws Exception {
        scheduleBalanceCall(true);
    }

    /**
     * Only one of the two can pass its token check, so a resume schedules at most one kind of
     * offer.
     */
    private void onResumeTimer(Long aLong) throws Exception {
        scheduleInviteCall();
        scheduleBalanceCall(false);
    }
}
