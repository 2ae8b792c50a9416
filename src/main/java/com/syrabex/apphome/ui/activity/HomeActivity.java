/*
 * Runs the app's main tabbed screen. It builds the tab bar and fragment adapter, switches tabs on
 * taps or on bus events, and shows a chain of startup checks and pop-ups. Its largest flow is the
 * discount-offer card. tryRequestOffRecharge fetches offers, handleOffRecharge refreshes the user,
 * and onOffRechargeResult passes the offers to handleOffRechargeList. That method picks a
 * first-purchase or repurchase branch; scheduleOffRecharge delays it, and onOffRechargeResponse
 * stores timestamps and shows the dialog and card. A countdown then hides the card when its window
 * ends. The offRechargeState field and per-user timestamps in KVUtil carry that state across tab
 * switches, payments and restarts, while lifecycle hooks start and stop timers, the unread-count
 * stream and a screen-recording listener.
 */
package com.syrabex.apphome.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.syrabex.apphome.R;
import com.syrabex.apphome.databinding.HomeActivityHomeBinding;
import com.syrabex.apphome.helper.HomeUtilHelper;
import com.syrabex.facedetector.api.FaceDetectorService;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.ActivityCollector;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.RootUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.screenrecord.ScreenRecordMonitor;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libservice.component.dialog.CallPriceModifyDialog;
import com.syrabex.libservice.ui.dialog.OffRechargeDialog;
import com.syrabex.libservice.helper.update.UpdateChooseDialog;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.ScreenShotForbidDialogFragment;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.message.core.entity.message.notice.ImNoticeMessage;
import com.syrabex.libservice.manager.message.core.entity.message.notice.TimelineNotificationMessage;
import com.syrabex.libservice.manager.message.im.entity.ModifyCallPriceBean;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.session.entity.SessionCount;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.AppVersionBean;
import com.syrabex.libservice.server.entity.LuckDrawInfoBean;
import com.syrabex.libservice.server.entity.MsgInvitationBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.RelationChangesBean;
import com.syrabex.libservice.server.entity.SignResultBean;
import com.syrabex.libservice.server.entity.UserBadgeState;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BadgeRemoveRequest;
import com.syrabex.libservice.server.request.CallCardInfoRequest;
import com.syrabex.libservice.server.result.CallCardInfoResult;
import com.syrabex.libservice.ui.dialog.LuckDrawDialog;
import com.syrabex.libservice.ui.dialog.InvitationRewardDialog;
import com.syrabex.libservice.ui.dialog.SignInSuccessDialog;
import com.syrabex.libservice.ui.dialog.CallWaitingDialog;
import com.syrabex.libservice.ui.dialog.FreeMatchHintDialog;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.utils.UserTypeUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.MainTabChangeService;
import com.syrabex.modernize.api.interfaces.OffRechargeDialogService;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.interfaces.ITrack;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import hometab.HomeFragmentAdapter;
import fragment.HomeTabManager;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import account.UserManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.scroll.OnGotoListener;

import app.refresh.AutoRefreshable;

/**
 * Registered with ARouter under this path. Many public methods below are bus subscribers keyed by
 * string tags, so a tag here must match the tag used when posting, or the event is never
 * delivered.
 */
@Route(path = "/home/home")
@AndroidEntryPoint
public class HomeActivity extends BaseHiltActivity<HomeActivityHomeBinding> {


    /**
     * Created in initViews after initTabs; switchTab, onResume and refreshHelper all call it, so
     * none of them may run before initViews.
     */
    private com.syrabex.apphome.helper.HomeUtilHelper utilHelper;
    /**
     * Built in initComponents from the binding; initTabs reads its fragments and setup, so it must
     * be set before initTabs runs.
     */
    private HomeTabManager tabManager;
    /**
     * The single treasure waiting dialog, non-null while one exists; its dismiss listener clears
     * it so showTreasureDialog can build a new one.
     */
    private CallWaitingDialog popupDialog;
    /**
     * Tab icons in tab-bar order, so list index i is tab index i in updateTabAnimation and
     * onResume; initComponents replaces this empty list with the tab manager's list.
     */
    private List<LottieAnimationView> lottieViews = new ArrayList<>();
    /**
     * Owns the tab fragments inside R.id.fl_home and knows which index is current; switchTab
     * compares against it to tell a re-tap from a real switch.
     */
    private HomeFragmentAdapter fragmentAdapter;
    /**
     * Last index accepted by switchTab (0 to 4); offer cards, the treasure dialog and the delayed
     * offer response all read it to decide visibility.
     */
    private int currentTabIndex;

    /**
     * Queue of dialog sources shown one at a time; systemDialogHandler is added in initViews and
     * onResume calls showNext.
     */
    private com.syrabex.libbase.component.dialoghandler.DialogHandler dialogHandler = new com.syrabex.libbase.component.dialoghandler.DialogHandler(this);
    /**
     * Flags set on this handler throughout the class tell it another pop-up, page or dialog is
     * already up.
     */
    private com.syrabex.apphome.ui.dialog.systemdialog.HomeSystemDialogHandler systemDialogHandler = new com.syrabex.apphome.ui.dialog.systemdialog.HomeSystemDialogHandler(this);
    /**
     * Invitation rewards that arrived while another activity was on top; onResume drains them and
     * shows them in arrival order.
     */
    private ArrayList<MsgInvitationBean> pendingInvitations = new ArrayList<>();
    /**
     * 重复请求弹窗数据
     */
    private boolean offRechargeRequesting = false;
    /**
     * 弹窗数据请求中
     */
    private boolean offRechargeLoading = false;
    /**
     * 0 不显示 1 首次充值 2 复购 3 复购特殊折扣
     */
    private int offRechargeState = 0;
    /**
     * Wall-clock time of the last onStop, 0 until the first stop; onResume compares it with
     * waitingTime to decide whether to restart the reminder countdown.
     */
    private long lastStopTime;
    /**
     * Status from the lucky-draw response; showSignResultDialog only shows the sign-in dialog
     * while this is 0, so a draw dialog takes priority over it.
     */
    private int luckDrawStatus = 0;
    /**
     * Set when showTreasureDialog builds the dialog while tab 2 or higher is current; switchTab
     * calls showTreasureDialog again for female users while it is set.
     */
    private boolean pendingTreasureDialog;
    /**
     * Kept from the last successful sign-in so showSignResultDialog can be retried from the
     * lucky-draw callback.
     */
    private SignResultBean signResult;
    /**
     * Set by the sticky register event; together with a popup-control config value of 0 it makes
     * handleOffRechargeList return without showing any offer.
     */
    private boolean userRegistered = false;
    /**
     * Item position handed back by the offer dialog; onPaySuccessDelayed removes that item from
     * the special card when the value is 0 or more.
     */
    private int pendingCallSource;

    /**
     * Callback from the offer dialog carrying the chosen item; it returns null to fit the Kotlin
     * Unit-returning lambda type. When the default tab equals the match tab, a fixed value is also
     * stored under baseTagCallSource.
     */
    private Unit setCallSource(Integer source) {
        //处理来源
        pendingCallSource = source;
        if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab)) {
            KVUtil.put("baseTagCallSource", 16);
        }

        return null;
    }


    /**
     * Common step for showing an offer dialog: type 1 stamps the first-offer time so a later
     * launch resumes the same countdown instead of scheduling again, then the tracking point is
     * logged and the dialog opens with source 0.
     */
    private void recordOffRecharge(List<OffRechargeBean> dataList, OffRechargeBean first, int point, int type, long time) {
        if (type == 1) {
            KVUtil.putUser("off_recharge_first_time", time);
        }
        TrackingManager.getInstance().trackEvent(point);
        showOffRechargeDialog2(dataList, first, type, 0);
    }


    @SuppressLint("CheckResult")
    private void requestOffRecharge() {
        // Marks loading so updateOffRechargeViews won't start another fetch; it is cleared by the
        // empty branch of onOffRechargeLoaded, onOffRechargeError, onUserRefreshed,
        // onOffRechargeFailed or onOffRechargeResult.
        offRechargeLoading = true;
        ServiceApiRepo.get().getOffRechargeInfo().compose(bindUntilDestroy()).subscribe(offRechargeBeans -> onOffRechargeLoaded(offRechargeBeans),
                e -> onOffRechargeError(e));
    }

    /**
     * A current user type of 0 sends the user to the complete-info screen, after logging the
     * device id and the user record to the tracker.
     */
    private void checkCompleteInfo() {
        //检查用户信息
        if (UserUtil.getCurrentUser().getUserType() == 0) {
            HcTracker.get().track("HomeActivity", "needCompleteInfo", "null", -1,
                    TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI()),
                            new TrackExtBean("userBean", UserUtil.getCurrentUser().toString())));
            ARouter.getInstance().build("/service/complete_info").navigation();
        }
    }

    /**
     * Only non-female users with the sign badge flag set get here. Because && binds tighter than
     * ||, the request fires when both free-call counts are 0 or when the default tab is the my
     * tab; e.g. today 0 and tomorrow 0 requests on any tab, while today 2 requests only on the my
     * tab.
     */
    private void checkDailySign() {
        if (!UserUtil.isFemaleUser()) {
            boolean tagShowSign = KVUtil.get("tagShowSign", false);
            if (tagShowSign) {
                int callCount = UserUtil.getCurrentUser().getTodayFreeCallCount();
                int morrowCount = UserUtil.getCurrentUser().getMorrowFreeCallCount();
                if (callCount == 0 && morrowCount == 0 || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().myTab)) {
                    requestSign2();
                }
            }

        }
    }

    @SuppressLint("CheckResult")
    private void requestSign2() {
        // Errors are swallowed, so a failed sign-in leaves tagShowSign unchanged and the next
        // checkDailySign tries again.
        InfoApiRepo.get().requestSign().compose(bindUntilDestroy()).subscribe(result -> onSignResult(result), e -> {

        });
    }

    /**
     * Acts only on a non-null prize list. Badge flags are updated from the result first, then
     * tagShowSign is forced to false, so the flag ends false whatever the badge list said, and
     * checkDailySign, reached again through tagUpdatePoint, stops requesting.
     */
    private void onSignResult(SignResultBean result) throws Exception {
        if (result != null && result.getSignInPrizeList() != null) {
            updateBadgesFromSign(result);
            KVUtil.put("tagShowSign", false);
            RxBus.get().post("", "tagUpdatePoint");
            signResult = result;
            showSignResultDialog();
        }
    }


    @SuppressLint("CheckResult")
    private void resetLottieAnimations() {
        // Stops every tab animation at frame 0, then after 50 ms plays tab 0; initTabs schedules
        // its own update 80 ms out, so the configured first page is the icon left playing.
        int count = lottieViews.size();
        for (int i = 0; i < count; i++) {
            LottieAnimationView lavTab = lottieViews.get(i);
            lavTab.cancelAnimation();
            lavTab.setProgress(0.0F);
        }
        RxUtil.waitMain(50).subscribe(it -> {
            updateTabAnimation(0);
        });
    }

    private void checkFaceDetector2() {
        ((FaceDetectorService) ARouter.getInstance().build("/face_detector/transitions").navigation()).checkFaceDetector(this, it -> {
            if (it) {
                ARouter.getInstance().build("/face_detector/start").navigation();
            }
            return null;
        });
    }

    /**
     * Filled by ARouter injection from the launch extras; an empty value means routeJumpPath does
     * nothing.
     */
    @Autowired(name = "jumpPath")
    String jumpPath;
    @Autowired(name = "userId")
    String userId;

    /**
     * Forwards the injected route once, from the first onResume. userId is attached as a long when
     * it parses; a null or non-numeric id is caught and the route opens without it.
     */
    private void routeJumpPath() {
        if (!TextUtils.isEmpty(jumpPath)) {
            Postcard build = ARouter.getInstance().build(jumpPath);
            try {
                build.withLong("userId", Long.parseLong(userId));
            } catch (Exception e) {
                e.printStackTrace();
            }
            build.navigation();
        }
    }

    @SuppressLint("CheckResult")
    private void removeBadge() {
        // Clears badge type 5 on the server, then reloads every badge state so the local flags
        // follow; no error callback is given here.
        ServiceApiRepo.get().badgeRemove(new BadgeRemoveRequest(5)).compose(bindUntilDestroy()).subscribe(it -> {
            requestUserPoint();
        });
    }


    @SuppressLint("CheckResult")
    private void scheduleOffRecharge(int point, OffRechargeBean first, List<OffRechargeBean> dataList, boolean isRecharge) {
        // Delay is the item's delaySeconds, or 0 when OffRechargeDialog.showImmediately is set;
        // e.g. delaySeconds 30 runs the response after 30 s on the main thread. The timer tick is
        // passed along as the time argument.
        long second = 0;
        if (!OffRechargeDialog.showImmediately) {
            second = first.delaySeconds;
        }
        Observable.timer(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilDestroy()).subscribe(t -> onOffRechargeResponse(point, dataList, first, isRecharge, t));
    }

    @SuppressLint("CheckResult")
    private void subscribeUnread() {
        // onResume calls this on every resume, so the earlier subscription is disposed first;
        // otherwise each resume would stack another count listener.
        if (unreadDisposable != null) {
            unreadDisposable.dispose();
        }
        unreadDisposable = ImManager.getInstance().observeUnreadCount().observeOn(AndroidSchedulers.mainThread()).subscribe(l -> updateMessageCount(l));
    }

    /**
     * Live unread-count subscription; replaced on each resume and disposed in onDestroy.
     */
    private Disposable unreadDisposable;


    private void tryRequestOffRecharge() {
        // Fetches offers only when none is in flight, the user type is 2, and the default tab is
        // the home or match tab; the flag is set before the call so a second trigger meanwhile is
        // ignored.
        if (!offRechargeRequesting && UserUtil.getCurrentUser().getUserType() == 2
                && (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab)
                || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab))) {
            offRechargeRequesting = true;
            requestOffRecharge();
        }
    }


    private void initFirebaseToken() {
        // Both listeners are registered with this activity as scope, so they are removed when the
        // activity stops.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(this, result -> onFirebaseTokenSuccess(result))
                .addOnFailureListener(this, e -> onFirebaseTokenFailure(e));
    }

    @SuppressLint("CheckResult")
    private void initTabs() {

        // Starts on the configured first page. The 80 ms animation wait is longer than
        // resetLottieAnimations' 50 ms, so this call runs last and leaves only the selected icon
        // playing.
        int currentItem = UserUtil.getFirstPageIndex();
        fragmentAdapter = new HomeFragmentAdapter(getSupportFragmentManager(), R.id.fl_home, tabManager.getFragments(), currentItem);
        RxUtil.waitMain(80).compose(bindUntilDestroy()).subscribe(t -> {
            updateTabAnimation(currentItem);
        });
        tabManager.setup();
        // The live tab's new badge shows when the config value is 1 and the stored version differs
        // from the current version code; switchTab stores that version when tab 1 opens, hiding
        // the badge until the version code changes.
        if (HawkConfigManager.getInstance().getConfig().getLiveTanNewIcon() == 1) {
            int aIntValue = KVUtil.getUser("home_live_tab_new_icon_version", 0);
            if (aIntValue != AppUtils.getAppVersionCode()) {
                binding.ivLiveNew.setVisibility(View.VISIBLE);
            } else {
                binding.ivLiveNew.setVisibility(View.GONE);
            }
        } else {
            binding.ivLiveNew.setVisibility(View.GONE);
        }
    }

    /**
     * Seconds between waiting reminders; defaults to 120 and is replaced from config in
     * initComponents.
     */
    private int waitingTime = 120;
    /**
     * Seconds already counted toward the next reminder; startCountdown waits waitingTime minus
     * this before its first tick.
     */
    private int countdownSeconds;

    @SuppressLint("CheckResult")
    private void startCountdown() {
        if (!UserUtil.isFemaleUser()) {
            return;
        }
        if (UserUtil.isWaitingMuted()) {
            return;
        }
        if (CallStateManager.getInstance().isBusy()) {
            return;
        }
        Observable.interval(waitingTime - countdownSeconds, 1, TimeUnit.SECONDS)
                .take(Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilStop())
                .subscribe(it -> {
                    countdownSeconds = (int) (it % waitingTime);
                    if (countdownSeconds == 0) {
                        showTreasureDialog();
                    }
                });
    }


    /**
     * Clears the in-flight flag. A non-empty list while the default tab is home or match goes to
     * handleOffRecharge with its first item; anything else ends loading, sets state 0, and hides
     * the dialog and all three cards.
     */
    private void onOffRechargeLoaded(List<OffRechargeBean> offRechargeBeans) throws Exception {
        offRechargeRequesting = false;
        if (offRechargeBeans != null && offRechargeBeans.size() > 0 && (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab)
                || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab))) {
            //处理
            handleOffRecharge(offRechargeBeans, offRechargeBeans.get(0));
        } else {
            offRechargeLoading = false;
            offRechargeState = 0;
            ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
            binding.clOffRechargeRedo.setVisibility(View.GONE);
            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeSpecial.setVisibility(View.GONE);
        }
    }


    /**
     * Fetch failure resets to the no-offer state exactly like an empty result, so any later
     * trigger may fetch again.
     */
    private void onOffRechargeError(Throwable e) throws Exception {
        offRechargeLoading = false;
        offRechargeRequesting = false;
        offRechargeState = 0;
        e.printStackTrace();
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
        binding.clOffRechargeRedo.setVisibility(View.GONE);
        binding.clOffRechargeFirst.setVisibility(View.GONE);
        binding.clOffRechargeSpecial.setVisibility(View.GONE);
    }

    private void updateOffRechargeViews(int index) {
        // Tabs 0 and 2 may start a fetch unless one is loading, in which case the method returns
        // before dismissing the dialog; tab 2 and every other tab also hide the first and redo
        // cards.
        if (index == 0 || index == 2) {
            if (offRechargeLoading) {
                return;
            }
            tryRequestOffRecharge();
            if (index == 2) {
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                binding.clOffRechargeRedo.setVisibility(View.GONE);
            }
        } else {
            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeRedo.setVisibility(View.GONE);
        }
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
    }

    private void onOffRechargeResponse(int point, List<OffRechargeBean> dataList, OffRechargeBean first, boolean isRecharge, Long time) throws Exception {
        //非立即显示时，只在前台且不在指定Tab时处理
        if (!OffRechargeDialog.showImmediately) {
            boolean flagResumed = isResumed();
            if (!flagResumed) {
                return;
            } else {
                if (currentTabIndex == 3 || currentTabIndex == 4 || currentTabIndex == 5) {
                    return;
                }
            }
        }
        long requestTime = System.currentTimeMillis();

        // Point 1 shows only the dialog; the stamped first time lets the next
        // handleOffRechargeList show the card with the remaining time.
        if (point == 1) {
            recordOffRecharge(dataList, first, 90001, 1, requestTime);
        } else if (point == 2) {
            recordOffRecharge(dataList, first, 90001, 1, requestTime);
            // requestTime was read from the clock just above, so the window check passes unless
            // validSeconds is 0 or less; e.g. validSeconds 600 shows the first card with a 600 s
            // countdown.
            if (requestTime != 0) {
                if (System.currentTimeMillis() - requestTime < first.validSeconds * 1000L) {
                    showOffRechargeCard(dataList, first, requestTime, true);
                }
            }
        } else if (point == 3) {
            // For special offers, existing first and redo times are kept and only zero ones are
            // filled, while the special time is always restamped; a plain repurchase restamps only
            // the redo time.
            if (isRecharge) {
                long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
                long redoTime = KVUtil.getUser("off_recharge_redo_time", 0L);
                if (firstTime == 0) {
                    KVUtil.putUser("off_recharge_first_time", requestTime);
                }
                if (redoTime == 0) {
                    KVUtil.putUser("off_recharge_redo_time", requestTime);
                }
                KVUtil.putUser("off_recharge_redo_special_time", requestTime);
            } else {
                KVUtil.putUser("off_recharge_redo_time", requestTime);
            }
            recordOffRecharge(dataList, first, 90002, 3, requestTime);
            showOffRechargeCard(dataList, first, requestTime, false);
        }

        // Posted whatever the point, so listeners learn the delayed offer was handled even when no
        // branch matched.
        RxBus.get().post("", "tag_response_off_recharge_data");
    }

    private void showOffRechargeCard(List<OffRechargeBean> dataList, OffRechargeBean first, long dismissTime, boolean isFirst) {
        // The first-purchase branch sets state 1; the other branch sets state 2 or 3 depending on
        // the special flag.
        if (isFirst) {
            // Shrinks the text after the percent sign to 0.66 size and inserts a space there; e.g.
            // 50%OFF becomes 50% OFF with a smaller OFF. Without a percent sign indexOf gives -1,
            // so the whole text shrinks and the space goes first.
            int percentIndex = first.discount.indexOf("%");
            int length = first.discount.length();
            SpannableStringBuilder ssb = new SpannableStringBuilder(first.discount);
            RelativeSizeSpan spanSize = new RelativeSizeSpan(0.66f);
            ssb.setSpan(spanSize, percentIndex + 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.insert(percentIndex + 1, " ");
            binding.tvOffFirst.setText(ssb);
            binding.tvOffFirst.getPaint().setFakeBoldText(true);
            binding.tvTimeFirst.getPaint().setFakeBoldText(true);
            offRechargeState = 1;
            showOffRechargeLayout(dataList, first, dismissTime, true, false);
        } else {
            binding.tvOffRedo.setText(first.discount);
            binding.tvOffRedo.getPaint().setFakeBoldText(true);
            binding.tvTimeFirst.getPaint().setFakeBoldText(true);

            //以最后一项为准
            boolean hasSpecial = false;
            // Each pass overwrites the flag, so types [2, 1] give false and [1, 2] give true.
            for (OffRechargeBean item : dataList) {
                hasSpecial = item.getPurchaseType() == 2;
            }
            if (hasSpecial) {
                offRechargeState = 3;
            } else {
                offRechargeState = 2;
            }
            showOffRechargeLayout(dataList, first, dismissTime, false, hasSpecial);
        }
    }


    @SuppressLint("CheckResult")
    private void requestLuckDraw() {
        // Skipped for female users; errors are swallowed, leaving luckDrawStatus unchanged.
        if (UserUtil.isFemaleUser()) {
            return;
        }
        ServiceApiRepo.get().luckDrawInfo()
                .compose(bindUntilDestroy())
                .subscribe(it -> onLuckDrawInfo(it), e -> {

                });
    }


    private void onOffRechargeResult(OffRechargeBean first, List<OffRechargeBean> dataList) throws Exception {
        // Runs from doFinally after the refresh, whether it succeeded or failed, so the branch
        // sees the refreshed user. Status 1 while the default tab is home or match goes to
        // handleOffRechargeList; otherwise all offer UI is hidden.
        offRechargeLoading = false;
        if (first.status == 1 && (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab)
                || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab))) {
            handleOffRechargeList(dataList, first);
        } else {
            ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
            binding.clOffRechargeRedo.setVisibility(View.GONE);
            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeSpecial.setVisibility(View.GONE);
        }
    }

    @SuppressLint("CheckResult")
    public void handleOffRecharge(List<OffRechargeBean> dataList, OffRechargeBean first) {
        // A null first item stops here before anything is stored.
        if (first == null) {
            return;
        }
        OffRechargeBean normal = null;
        // normal ends as the last non-special item; when any exists, the first item (not normal)
        // is saved as JSON, otherwise the saved copy is deleted.
        for (OffRechargeBean item : dataList) {
            if (item.getPurchaseType() != 2) {
                normal = item;
            }
        }
        if (normal != null) {
            KVUtil.put("first_active_recharge_data", GsonUtil.toJson(first));
        } else {
            KVUtil.delete("first_active_recharge_data");
        }
        // The user profile is refreshed before branching because handleOffRechargeList reads
        // recharge status and coins from the current user.
        UserManager.getInstance().requestUserHome().compose(bindUntilDestroy())
                .doFinally(() -> onOffRechargeResult(first, dataList))
                .subscribe(user -> onUserRefreshed(user), e -> onOffRechargeFailed(e));
    }

    private void onUserRefreshed(UserBean user) throws Exception {
        // Only ends loading; the offer branch runs in doFinally.
        offRechargeLoading = false;
    }

    private void updateBadgeState(List<UserBadgeState> datas) {
        // Maps each badge state to a local flag: code 1 sets it and any other code clears it,
        // while unknown types are skipped. The tagUpdatePoint post at the end lets dot views
        // refresh.
        int resultLength = datas.size();
        for (int i = 0; i < resultLength; i++) {
            int type = datas.get(i).getBadgeType();
            switch (type) {
                case 1:
                    //签到
                    KVUtil.put("tagShowSign", datas.get(i).getCode() == 1);
                    break;
                case 2:
                    //宝箱
                    KVUtil.put("tagShowTreasureBox", datas.get(i).getCode() == 1);
                    break;
                case 3:
                    //派对邀请红点
                    KVUtil.put("tagShowPartyNewGift", datas.get(i).getCode() == 1);
                    break;
                case 5:
                    //领取token,金额
                    boolean flagReceive = datas.get(i).getCode() == 1;
                    KVUtil.put("tag_receive_token", flagReceive);
                    KVUtil.put("tag_receive_token_num", datas.get(i).getReceiveToken());
                    break;
                default:
                    break;
            }
        }
        RxBus.get().post("", "tagUpdatePoint");
    }

    private void onOffRechargeFailed(Throwable e) throws Exception {
        // Refresh error path: everything is reset, but doFinally still runs onOffRechargeResult
        // afterwards, which can show an offer again from the stale user.
        offRechargeLoading = false;
        offRechargeRequesting = false;
        offRechargeState = 0;
        e.printStackTrace();
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
        binding.clOffRechargeRedo.setVisibility(View.GONE);
        binding.clOffRechargeFirst.setVisibility(View.GONE);
        binding.clOffRechargeSpecial.setVisibility(View.GONE);
    }

    private void updateMessageCount(long num) {
        // Zero or less hides the badge; above 99 shows 99+, e.g. 150 shows 99+ and 7 shows 7.
        if (num <= 0) {
            binding.number.setVisibility(View.GONE);
            return;
        }
        binding.number.setVisibility(View.VISIBLE);
        binding.number.setText(num > 99 ? "99+" : String.valueOf(num));
    }

    private void onFirebaseTokenSuccess(InstanceIdResult result) {
        String token = result.getToken();
        L.d(tag, "Firebase OnSuccessListener：获取Firebase Token成功：" + token);
        // The token goes to the user manager for registration.
        UserManager.getInstance().registerFirebaseToken(token);
    }

    private void switchTab(int index, OnGotoListener.ListNode extra) {
        // Indexes outside 0 to 4 are ignored. Re-tapping the current tab only asks its fragment to
        // auto-refresh and skips every side effect after that return.
        if (index < 0 || index > 4) {
            return;
        }
        currentTabIndex = index;
        // Retries a treasure dialog that was deferred because a later tab was current.
        if (pendingTreasureDialog && UserUtil.isFemaleUser()) {
            showTreasureDialog();
        }

        int currentItem = fragmentAdapter.getCurrentIndex();
        updateTabAnimation(index);
        if (index == currentItem) {
            Fragment fragment = fragmentAdapter.getCurrentFragment();
            if (fragment instanceof AutoRefreshable) {
                ((AutoRefreshable) fragment).onAutoRefresh();
            }
            return;
        }
        // extra reaches the new fragment only on a real switch; tab 2 tapped from the bar gets an
        // empty node, other callers pass null.
        Fragment fragment = fragmentAdapter.switchTo(index);
        if (extra != null && fragment instanceof OnGotoListener) {
            ((OnGotoListener) fragment).onGoto(extra);
        }
        // Light status-bar mode is on for every default tab except the video tab.
        boolean isLightTheme = !HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().videoTab);
        BarUtils.setStatusBarLightMode(this, isLightTheme);
        updateOffRechargeViews(index);

        // Users holding a call discount card get the sign check only on tab 4; others get it on
        // every switch.
        if (UserUtil.getCurrentUser().getCallDiscountCard() != null && UserUtil.getCurrentUser().getCallDiscountCard().size() > 0) {
            if (index == 4) {
                checkDailySign();
            }
        } else {
            checkDailySign();
        }
        utilHelper.showMatchDialogIfNeeded();
        // Tab 0 also checks the lucky draw and the first-login gift on each switch to it.
        if (index == 0) {
            requestLuckDraw();
            showFirstLoginGift();
        }
        /**
         * 直播Icon
         */
        if (index == 1 && binding.ivLiveNew.getVisibility() == View.VISIBLE) {
            // Stores the current version code so initTabs keeps the badge hidden until the version
            // code changes.
            binding.ivLiveNew.setVisibility(View.GONE);
            KVUtil.putUser("home_live_tab_new_icon_version", AppUtils.getAppVersionCode());
        }
        if (index == 4) {
            removeBadge();
        }

        MainTabChangeService change = (MainTabChangeService) ARouter.getInstance().build("/app/main/MainTabChange").navigation();
        // The tab-change service lookup may return null, in which case the notice is skipped.
        if (change != null) {
            change.tabChange(index);
        }
        // Each state restores its own card only on tab 0 and hides all three elsewhere; e.g. state
        // 2 on tab 0 shows the redo card, state 2 on tab 3 hides everything. State 0 leaves
        // visibility as set above.
        if (offRechargeState == 3) {
            if (currentTabIndex != 0) {
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                binding.clOffRechargeRedo.setVisibility(View.GONE);
                binding.clOffRechargeSpecial.setVisibility(View.GONE);
            } else {
                binding.clOffRechargeSpecial.setVisibility(View.VISIBLE);
            }
        }
        if (offRechargeState == 2) {
            if (currentTabIndex != 0) {
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                binding.clOffRechargeRedo.setVisibility(View.GONE);
                binding.clOffRechargeSpecial.setVisibility(View.GONE);
            } else {
                binding.clOffRechargeRedo.setVisibility(View.VISIBLE);
            }
        }
        if (offRechargeState == 1) {
            if (currentTabIndex != 0) {
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                binding.clOffRechargeRedo.setVisibility(View.GONE);
                binding.clOffRechargeSpecial.setVisibility(View.GONE);
            } else {
                binding.clOffRechargeFirst.setVisibility(View.VISIBLE);
            }
        }

        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
    }


    private Unit onTabSelected(Integer index, String tag) {
        // The tapped tab's tag is written to defaultTab before switching, because switchTab and
        // the offer checks compare defaultTab. Tabs 0, 1, 3 and 4 log an analytics event; tab 2
        // passes an empty node and logs nothing.
        EventTracker tracker = EventTracker.getInstance();
        HawkConfigManager.getInstance().defaultTab = tag;
        switch (index) {
            case 0:
                switchTabWithoutSource(index);
                tracker.logEventWithParam("home_tab_change", "home_tab_change", "home_tab_rank");
                break;
            case 1:
                switchTabWithoutSource(index);
                tracker.logEventWithParam("home_tab_change", "home_tab_change", "home_tab_discover");
                break;
            case 2:
                switchTab(index, new OnGotoListener.ListNode());
                break;
            case 3:
                switchTabWithoutSource(index);
                tracker.logEventWithParam("home_tab_change", "home_tab_change", "home_tab_message");
                break;
            case 4:
                switchTabWithoutSource(index);
                tracker.logEventWithParam("home_tab_change", "home_tab_change", "home_tab_me");
                break;
            default:
                break;
        }
        return null;
    }

    private void showTreasureDialog() {
        // Suppressed for VIP user types whose recharge total is at least 500000. A dialog is built
        // only if none exists; it shows on tabs 0 and 1, otherwise it is marked pending for
        // switchTab.
        if (UserTypeUtil.isVipType(UserUtil.getCurrentUser().getUserType()) && UserUtil.getRechargeCoin2() >= 500000) {
            return;
        }
        if (popupDialog == null) {
            popupDialog = new CallWaitingDialog(activityRef);
            popupDialog.setOnDismissListener(dialog -> {
                popupDialog = null;
            });
            if (currentTabIndex < 2) {
                popupDialog.show();
                pendingTreasureDialog = false;
            } else {
                pendingTreasureDialog = true;
            }
        }
    }


    private void refreshHelper() {
        // Listener target for the helper; acts only while resumed, so a background change waits
        // for onResume.
        if (isResumed()) {
            utilHelper.showMatchDialogIfNeeded();
        }
    }


    @SuppressLint("CheckResult")
    private void requestCallCard() {
        // Non-female users only, gated by DateUtils.isOverHours with 8 and the last stored time;
        // the time is saved before the request, so a failed request still counts as shown.
        if (UserUtil.isFemaleUser()) {
            return;
        }
        if (!DateUtils.isOverHours(8, KVUtil.get("tagCallCardShowTime", 0L))) {
            return;
        }

        KVUtil.put("tagCallCardShowTime", System.currentTimeMillis());
        InfoApiRepo.get().requestCallCardInfo(new CallCardInfoRequest(1))
                .compose(bindUntilDestroy())
                .subscribe(result -> {

                    showCallCardDialog(result);

                }, e -> {

                });
    }

    /**
     * 初始化倒计时
     */
    private void startCountdownTimer(int time, long dismissTime, ConstraintLayout clOffRecharge, TextView tvTime) {
        // Only one countdown runs at a time; an earlier one is disposed so two cards never drive
        // each other's text.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        // A validSeconds of Integer.MAX_VALUE means no limit: the time text is hidden and no
        // ticker starts.
        if (time == Integer.MAX_VALUE) {
            tvTime.setVisibility(View.GONE);
        } else {
            // Converts to ms, e.g. 600 gives 600000. RxUtil.countUp with 500 ms drives
            // updateCountdownText, which recomputes the remainder from the clock each time instead
            // of counting ticks.
            long totalTime = time * 1000L;
            tvTime.setVisibility(View.VISIBLE);
            countdownDisposable = RxUtil.countUp(500, TimeUnit.MILLISECONDS)
                    .subscribe(t -> {
                        updateCountdownText(totalTime, dismissTime, tvTime, clOffRecharge, t);
                    });
        }
    }

    /**
     * Ticker for the visible offer card; disposed on restart, on expiry and in onDestroy.
     */
    private Disposable countdownDisposable;

    private void showOffRechargeLayout(List<OffRechargeBean> dataList, OffRechargeBean first, long dismissTime, boolean isFirst, boolean hasSpecial) {
        // Special offers use the special card with mode 2 for first purchase or 4 for repurchase
        // and hide the other two cards. Cards appear only on tab 0 with the recommend sub-tab;
        // switchTab and onLiveTabPosition show them later elsewhere.
        if (hasSpecial) {
            int special = isFirst ? 2 : 4;

            binding.clOffRechargeSpecial.setData((ArrayList) dataList, special, () -> hideOffRechargeSpecial());

            binding.clOffRechargeSpecial.setOnClick(it -> onSpecialClick(isFirst, dataList, first, it));
            if (currentTabIndex == 0 && HawkConfigManager.getInstance().getCurrentTab().equals("recommend")) {
                binding.clOffRechargeSpecial.setVisibility(View.VISIBLE);
            }

            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeRedo.setVisibility(View.GONE);

            ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
            return;
        }
        binding.clOffRechargeSpecial.setVisibility(View.GONE);
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);

        ConstraintLayout clOffRecharge;
        TextView tvTime;
        if (isFirst) {
            clOffRecharge = binding.clOffRechargeFirst;
            tvTime = binding.tvTimeFirst;
        } else {
            clOffRecharge = binding.clOffRechargeRedo;
            tvTime = binding.tvTimeRedo;
        }
        // Setup runs only when the card isn't visible yet, so a repeat call neither restarts the
        // countdown nor rebinds the click.
        if (clOffRecharge.getVisibility() != View.VISIBLE) {
            if (currentTabIndex == 0 && HawkConfigManager.getInstance().getCurrentTab().equals("recommend")) {
                clOffRecharge.setVisibility(View.VISIBLE);
            }
            clOffRecharge.setOnClickListener(it -> onFirstClick(isFirst, dataList, first, it));
            startCountdownTimer(first.validSeconds, dismissTime, clOffRecharge, tvTime);
        }

    }

    /**
     * Callback when the special card's last item is removed; clears state and both repurchase
     * times so the next fetch schedules a fresh offer.
     */
    private Unit resetOffRechargeSpecial() {
        offRechargeState = 0;
        binding.clOffRechargeSpecial.setVisibility(View.GONE);

        KVUtil.putUser("off_recharge_redo_time", 0L);
        KVUtil.putUser("off_recharge_redo_special_time", 0L);
        return null;
    }

    /**
     * Needs free calls today and a stamp written by initListeners on the day's first launch; once
     * more than 30 minutes (1800000 ms) have passed, the stamp is cleared so the hint shows only
     * once.
     */
    private void showFirstLoginGift() {
        //用户有免费额度
        if (UserUtil.getCurrentUser().getTodayFreeCallCount() == 0) {
            return;
        }
        long lastLogin = KVUtil.getUser("first_login_down_time", 0L);
        if (lastLogin > 0) {
            long now = System.currentTimeMillis();
            if (now - lastLogin > 1800000L) {
                KVUtil.putUser("first_login_down_time", 0L);
                new FreeMatchHintDialog(activityRef).show();
                systemDialogHandler.otherDialogVisible = true;
            }
        }
    }

    private void onPaySuccessDelayed(Integer source) {
        // Called only from onPaySuccess with source 3, one second after a special-offer payment,
        // so the refetch branch always applies and the first-time clearing at the end never does.
        if (isFinishing()) {
            return;
        }
        //处理按钮显示逻辑
        if (pendingCallSource >= 0) {
            // A non-negative pending source removes that item from the special card, and
            // resetOffRechargeSpecial runs through the callback; otherwise the whole card and redo
            // time are cleared.
            binding.clOffRechargeSpecial.removeItem(pendingCallSource, () -> resetOffRechargeSpecial());
        } else {
            offRechargeState = 0;
            binding.clOffRechargeSpecial.setVisibility(View.GONE);

            KVUtil.putUser("off_recharge_redo_time", 0L);
        }
        if (source == 3) {
            //再次更新充值活动列表
            if (isResumed() && !offRechargeRequesting && UserUtil.getCurrentUser().getUserType() == 2
                    && (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab)
                    || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab))) {
                offRechargeRequesting = true;
                requestOffRecharge();
            }
        }
        long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
        //不是补卡消息
        if (firstTime > 0 && source != 3) {
            //移除首次充值消息缓存
            KVUtil.putUser("off_recharge_first_time", 0L);
        }
    }

    private void handleOffRechargeList(List<OffRechargeBean> dataList, OffRechargeBean first) {
        // Registered users with popup control 0 see no offers. Otherwise three cases: an unpaid
        // user with at least one video call uses point 1, an unpaid user without free calls uses
        // point 2, and a paid user uses repurchase point 3. Each case resumes a stored timestamp
        // still inside validSeconds instead of scheduling again.
        if (userRegistered && (HawkConfigManager.getInstance().getConfig().getPopupControl() == 0)) {
            return;
        }
        if (!UserUtil.getCurrentUser().getRecharged() && KVUtil.getUser("call_video_count", 0) >= 1) {
            //处理未充值用户
            long time = KVUtil.getUser("off_recharge_first_time", 0L);
            // A stamp is dropped when neither it nor its expiry falls today; e.g. stamp yesterday
            // 23:50 with validSeconds 1200 expires today 00:10, so it is kept.
            if (time != 0L) {
                if (!TimeUtils.isToday(time) && !TimeUtils.isToday(time + first.validSeconds * 1000L)) {
                    //清除首次关联缓存
                    KVUtil.putUser("off_recharge_first_time", 0L);
                }
            }
            if (KVUtil.getUser("off_recharge_first_time", 0L) == 0L) {
                scheduleOffRecharge(1, first, dataList, false);
            } else {
                long dismissTime = KVUtil.getUser("off_recharge_first_time", 0L);
                // Still inside the window, e.g. stamp 100 s ago with validSeconds 600 shows the
                // card with 500 s left; past it, state goes to 0 and no card shows.
                if (System.currentTimeMillis() - dismissTime < first.validSeconds * 1000L) {
                    showOffRechargeCard(dataList, first, dismissTime, true);
                } else {
                    //过期
                    offRechargeState = 0;
                }
            }
        } else if (!UserUtil.getCurrentUser().getRecharged() && !first.hasFreeCall) {
            //处理没有免费额度的未充值用户
            long time = KVUtil.getUser("off_recharge_first_time", 0L);
            // Same cleanup as the branch above, applied to unpaid users whose offer says no free
            // call.
            if (time != 0L) {
                if (!TimeUtils.isToday(time) && !TimeUtils.isToday(time + first.validSeconds * 1000L)) {
                    //清除首次关联缓存
                    KVUtil.putUser("off_recharge_first_time", 0L);
                }
            }
            if (KVUtil.getUser("off_recharge_first_time", 0L) == 0L) {
                scheduleOffRecharge(2, first, dataList, false);
            } else {
                long dismissTime = KVUtil.getUser("off_recharge_first_time", 0L);
                if (System.currentTimeMillis() - dismissTime < first.validSeconds * 1000L) {
                    showOffRechargeCard(dataList, first, dismissTime, true);
                } else {
                    //过期
                    offRechargeState = 0;
                }
            }
        } else if (UserUtil.getCurrentUser().getRecharged()) {
            ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
            binding.clOffRechargeFirst.setVisibility(View.GONE);

            //处理充值用户，复购弹出
            boolean hasSpecial = false;
            OffRechargeBean special = null;
            OffRechargeBean normal = null;
            // hasSpecial follows only the last item, while special and normal keep the last item
            // of each kind; e.g. [special, normal] gives hasSpecial false and the normal path.
            for (OffRechargeBean item : dataList) {
                if (item.getPurchaseType() == 2) {
                    hasSpecial = true;
                    special = item;
                } else {
                    hasSpecial = false;
                    normal = item;
                }
            }
            if (hasSpecial) {
                //特殊折扣复购
                long specialTime = KVUtil.getUser("off_recharge_redo_special_time", 0L);
                // The special time is cleared when neither it nor its expiry is today, the same
                // rule as the first-offer time.
                if (specialTime != 0L) {
                    if (!TimeUtils.isToday(specialTime) && !TimeUtils.isToday(specialTime + special.validSeconds * 1000L)) {
                        //清除复购关联缓存
                        KVUtil.putUser("off_recharge_redo_special_time", 0);
                    }
                }
                long redoTime = KVUtil.getUser("off_recharge_redo_time", 0L);
                if (redoTime != 0L) {
                    // The redo time is cleared only when a normal item exists to supply its
                    // validity.
                    if (!TimeUtils.isToday(redoTime) && (normal != null && !TimeUtils.isToday(redoTime + normal.validSeconds * 1000L))) {
                        //清除复购关联缓存
                        KVUtil.putUser("off_recharge_redo_time", 0L);
                    }
                }
                long dismissTime = KVUtil.getUser("off_recharge_redo_special_time", 0L);
                // No stored special time schedules a new offer; a positive time resumes or expires
                // it; a negative value means no offer.
                if (dismissTime == 0L) {
                    scheduleOffRecharge(3, special, dataList, true);
                } else if (dismissTime > 0) {
                    if (System.currentTimeMillis() - dismissTime < special.validSeconds * 1000L) {
                        showOffRechargeCard(dataList, special, dismissTime, false);
                    } else {
                        //过期
                        offRechargeState = 0;
                    }
                } else {
                    offRechargeState = 0;
                }
            } else {
                //普通折扣复购
                long redoTime = KVUtil.getUser("off_recharge_redo_time", 0L);
                if (redoTime != 0L) {
                    if (!TimeUtils.isToday(redoTime) && !TimeUtils.isToday(redoTime + first.validSeconds * 1000L)) {
                        //清除复购关联缓存
                        KVUtil.putUser("off_recharge_redo_time", 0L);
                    }
                }
                long dismissTime = KVUtil.getUser("off_recharge_redo_time", 0L);
                // A new plain repurchase is scheduled only when the user's recharge coins are
                // below the item's remainToken; e.g. 200 against 500 schedules, 800 against 500
                // gives state 0.
                if (dismissTime == 0L && UserUtil.getCurrentUser().getRechargeCoin() < first.remainToken) {
                    scheduleOffRecharge(3, first, dataList, false);
                } else if (dismissTime > 0L) {
                    if (System.currentTimeMillis() - dismissTime < first.validSeconds * 1000L) {
                        showOffRechargeCard(dataList, first, dismissTime, false);
                    } else {
                        //过期
                        offRechargeState = 0;
                    }
                } else {
                    offRechargeState = 0;
                }
            }
        }
    }

    /**
     * Opens the offer dialog through ARouter with the list as JSON, the dialog type and source;
     * the dialog's choice feeds setCallSource. The popup flag tells the system dialog handler
     * something is already showing.
     */
    private void showOffRechargeDialog2(List<OffRechargeBean> dataList, OffRechargeBean first, int type, int source) {
        ((OffRechargeDialogService) ARouter.getInstance()
                .build("/app/matchcard/OffRechargeDialog")
                .navigation())
                .showOffRechargeDialog(this,
                        GsonUtil.toJson(dataList),
                        type,
                        source,
                        0L,
                        (callSource) -> {
                            //处理来源
                            setCallSource(callSource);
                            return null;
                        });
        systemDialogHandler.otherPopupShowing = true;

    }

    private void showSignResultDialog() {
        // Needs a sign result and lucky-draw status 0; both the sign callback and the lucky-draw
        // callback call this.
        if (signResult != null && luckDrawStatus == 0) {
            //新人签到
            systemDialogHandler.otherPageShowing = true;
            SignInSuccessDialog dialog = new SignInSuccessDialog(activityRef);
            dialog.showPrizes(signResult.getSignInPrizeList());
            dialog.show();
        }
    }

    private void onLuckDrawInfo(LuckDrawInfoBean it) throws Exception {
        //检测是否有大转盘抽奖资格
        luckDrawStatus = it.getStatus();
        // Status above 0 shows the draw dialog and marks the handler busy; otherwise the sign
        // dialog gets its turn.
        if (it.getStatus() > 0) {
            LuckDrawDialog dialog = new LuckDrawDialog(activityRef);
            dialog.setLuckDrawInfo(it);
            dialog.show();
            systemDialogHandler.otherDialogBusy = true;
        } else {
            //没有抽奖资格，检测新人签到
            showSignResultDialog();
        }
    }

    /**
     * Plays only the given icon and rewinds the rest to frame 0; an index outside the list rewinds
     * them all.
     */
    private void updateTabAnimation(int index) {
        int count = lottieViews.size();
        for (int i = 0; i < count; i++) {
            LottieAnimationView lavTab = lottieViews.get(i);
            if (i == index) {
                lavTab.playAnimation();
            } else {
                if (lavTab.isAnimating()) {
                    lavTab.cancelAnimation();
                }
                lavTab.setProgress(0.0F);
            }
        }
    }

    @Override
    protected void initComponents() {
        // The tab manager is built here before initTabs needs it, and this activity is registered
        // as the main one. If the waiting notice was never shown, countdownSeconds equals
        // waitingTime, so startCountdown's first tick comes with no delay.
        super.initComponents();
        HcTracker.get().track("HomeActivity", "enter", "null", -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("deviceImei", SystemUtil.getIMEI())));

        activityTitle = "/home/home";
        HawkConfigManager.getInstance().tabIndex = UserUtil.getSecondPageIndex();
        //初始化TAB指示器
        tabManager = new HomeTabManager(binding);
        ActivityCollector.get().openMain();
        lottieViews = tabManager.getLottieViews();
        binding.tabPartyLayout.setVisibility(UserUtil.getCurrentUser().isShowParty() ? View.VISIBLE : View.GONE);
        //检查用户信息
        checkCompleteInfo();
        waitingTime = HawkConfigManager.getInstance().getConfig().getWaitingNoticeTime();
        if (!UserUtil.isWaitingNoticeShown()) {
            countdownSeconds = waitingTime;
        }
        // A missing start time defaults to now, so the logged duration is then about 0.
        long start = KVUtil.get("app_start_time", System.currentTimeMillis());
        long now = System.currentTimeMillis();
        long duration = now - start;
        HcTracker.get().track("appStartTimePage", "appStartTime", "appStartTimeType", 0, duration + "");

    }


    @Override
    public void onBackPressed() {
        // Back sends the app to the launcher instead of finishing; if that launch throws, the
        // activity finishes.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the two subscriptions held in fields; the rest end through their bind calls.
        super.onDestroy();
        ActivityCollector.get().closeMain();
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (unreadDisposable != null) {
            unreadDisposable.dispose();
            unreadDisposable = null;
        }
        stopScreenRecordListener();
    }

    /**
     * Guards the one-time work in onResume.
     */
    private boolean firstResume = true;

    @Override
    protected void onResume() {
        // Tracks the current tab icon before super.onResume when the selected fragment implements
        // ITrack.
        if (fragmentAdapter.getSelectedFragment() instanceof ITrack) {
            HcTracker.get().trackClick(this, lottieViews.get(fragmentAdapter.getCurrentIndex()), null);
        }
        super.onResume();
        // After a stop longer than waitingTime seconds, female users get a full reset so the
        // reminder fires at once; e.g. 120 s config and 5 minutes away gives countdownSeconds 120.
        if (!(lastStopTime == 0 || !UserUtil.isFemaleUser())) {
            long now = System.currentTimeMillis();
            if (now - lastStopTime > waitingTime * 1000) {
                countdownSeconds = waitingTime;
            }
        }
        startCountdown();
        tryRequestOffRecharge();
        //轮询展示弹窗
        while (pendingInvitations.size() > 0) {
            // Removes from the head so invitations show in arrival order and the loop ends when
            // the list is empty.
            MsgInvitationBean bean = pendingInvitations.remove(0);
            new InvitationRewardDialog(activityRef, bean).show();
        }
        utilHelper.showMatchDialogIfNeeded();

        // First resume only: closes other tracked activities, forwards the launch route, and
        // resumes a live room when the check finds one; failures of that check are ignored.
        if (firstResume) {
            firstResume = false;
            ActivityCollector.get().finishAll(this);
            routeJumpPath();
            LiveRoomNavigator.checkRoomAlive(UserUtil.getUserId2(), () -> {
                LiveRoomNavigator.resumeLiveRoom();
            }, () -> {

            }, new Function1<Throwable, Unit>() {
                @Override
                public Unit invoke(Throwable throwable) {
                    return null;
                }
            });
        }

        /**订阅未读消息*/
        subscribeUnread();
        // Called last so the handler sees flags set earlier in this resume.
        dialogHandler.showNext();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Read by the next onResume to measure time away.
        lastStopTime = System.currentTimeMillis();
    }

    @SuppressLint("CheckResult")
    public void requestUserPoint() {
        // Fetches every badge state; a null body or an error leaves local flags as they were.
        new ServiceApiRepo().userPointState()
                .compose(bindUntilDestroy())
                .subscribe(it -> {
                    if (it != null) {
                        updateBadgeState(it.getUserBadgeVoList());
                    }
                }, e -> {

                });

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Registers for a push token and checks call cards and badges. On the day's first launch
        // with free calls, the date and a timestamp are stored; showFirstLoginGift later measures
        // 30 minutes from that timestamp.
        initFirebaseToken();
        requestCallCard();
        requestUserPoint();
        if (UserUtil.getCurrentUser().getTodayFreeCallCount() > 0) {
            String nowDate = DateUtils.formatDate(System.currentTimeMillis());
            String lastDate = KVUtil.getUser("first_login_date", "");
            // Same date as stored leaves both values untouched, so the 30-minute window starts
            // from the first launch of the day.
            if (!lastDate.equals(nowDate)) {
                KVUtil.putUser("first_login_date", nowDate);
                KVUtil.putUser("first_login_down_time", System.currentTimeMillis());
            }
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // Tab taps go to onTabSelected and helper updates to refreshHelper; the screen-record
        // listener started here is stopped in onDestroy.
        tabManager.setOnTabSelectedListener((index, tag) -> onTabSelected(index, tag));
        utilHelper.setMatchDialogListener(() -> refreshHelper());
        registerScreenRecordListener();
    }

    @Override
    protected void initViews() {
        // Order matters: animations reset before initTabs schedules its own, and utilHelper exists
        // before anything calls it. The tab hint animation is skipped when
        // LanguageUtil.isCurrentAr is true.
        BarUtils.transparentStatusBar(this);
        resetLottieAnimations();
        initTabs();
        utilHelper = new HomeUtilHelper(this);
        if (!LanguageUtil.isCurrentAr()) {
            utilHelper.tryStartTabAnim();
        }
        dialogHandler.add(systemDialogHandler);
        requestLuckDraw();
        checkFaceDetector2();
    }


    /**
     * Handler holding only a weak reference to the activity; built on the calling thread's looper,
     * the main thread in onPaySuccess, for the one-second delayed payment step.
     */
    private static class ActivityHandler extends android.os.Handler {
        WeakReference<Activity> activityRef;

        ActivityHandler(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }
    }


    private void onFirebaseTokenFailure(Exception e) {
        L.d(tag, "Firebase OnFailureListener：获取Firebase token失败：" + e.getMessage());
    }

    /**
     * 切换Tab时
     *
     * @param index
     */
    private void switchTabWithoutSource(int index) {
        // A null extra means the target fragment's onGoto is not called.
        switchTab(index, null);
    }


    private void registerScreenRecordListener() {
        // During a call, recording with the allow switch not 1, or on a rooted device, hangs up on
        // the main thread and shows a forbid dialog on the top activity, or a toast when that
        // activity isn't an AppCompatActivity.
        ScreenRecordMonitor.instance().setOnVideoRecordingListener(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                //通话时，使用录屏
                if (RouterNavigator.getCallRouteService().isCalling() && (UserUtil.getCurrentUser().getAllowScreenRecordingSwitch() != 1 || RootUtil.isDeviceRooted())) {

                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            RouterNavigator.getCallRouteService().hangUp();
                            Activity activity = ActivityUtils.getTopActivity();
                            if (activity instanceof AppCompatActivity) {
                                ScreenShotForbidDialogFragment.newInstance().show(((AppCompatActivity) activity).getSupportFragmentManager(), null);
                            } else {
                                ToastUtils.showShort(StringUtil.getString(R.string.service_forbid_record_video_content));
                            }
                        }
                    });
                }
                return null;
            }
        });
        ScreenRecordMonitor.instance().startListen(this);
    }

    private void stopScreenRecordListener() {
        ScreenRecordMonitor.instance().stopListen(this);
    }

    /**
     * Like updateBadgeState but for types 1 to 3 only; the type 5 token flags are left as they
     * were.
     */
    private void updateBadgesFromSign(SignResultBean model) {
        List<UserBadgeState> datas = model.getUserBadgeVoList();
        int resultLength = datas.size();
        for (int i = 0; i < resultLength; i++) {
            int type = datas.get(i).getBadgeType();
            if (type == 1) {
                KVUtil.put("tagShowSign", datas.get(i).getCode() == 1);
            }
            if (type == 2) {
                KVUtil.put("tagShowTreasureBox", datas.get(i).getCode() == 1);
            }
            if (type == 3) {
                KVUtil.put("tagShowPartyNewGift", datas.get(i).getCode() == 1);
            }
        }
        RxBus.get().post("", "tagUpdatePoint");

    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUserLogout")
    public void onUserLogout(Integer source) {
        // Passes false where onUserRegister passes true.
        systemDialogHandler.reset(false);
    }

    @Subscribe(tag = "tagActiveRechargeDialogSuccess")
    public void onActiveRechargeSuccess(String empty) {
        // Only clears the state; visible cards stay until the next visibility update.
        offRechargeState = 0;
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMessageSessionNumber")
    public void onSessionCount(SessionCount sessionCount) {
        // Shares updateMessageCount with the unread stream, so whichever arrives last sets the
        // badge.
        long count = sessionCount.getNewCount();
        updateMessageCount(count);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "change_home_page_index")
    public void onHomePageIndex(Integer index) {
        // Any index is forwarded; switchTab drops those outside 0 to 4.
        switchTabWithoutSource(index);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagCallMatchTab")
    public void onCallMatchTab(String source) {
        // Opens tab 2 with a null extra, unlike a tap on tab 2.
        switchTabWithoutSource(2);
    }

    @Subscribe(tag = "tag_check_red_point")
    public void onRedPointCheck(String source) {
        // Same badge clear and reload that opening tab 4 does.
        removeBadge();
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "/live/liveHome/recommend")
    public void onLiveRecommend(String empty) {
        switchTabWithoutSource(0);
    }

    /**************************
     * *** 切换到主tab ***
     *************************/
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveHomeTab")
    public void onLiveHomeTab(String empty) {
        switchTabWithoutSource(0);
    }

    /**************************
     * *** 切换到直播列表 tab ***
     *************************/
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveListTab")
    public void onLiveListTab(String empty) {
        switchTabWithoutSource(1);
    }

    /**************************
     * *** 切换到我的界面 tab ***
     *************************/
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMeTab")
    public void onMeTab(String empty) {
        switchTabWithoutSource(4);
    }


    /**************************
     * *** 切换到消息tab ***
     *************************/
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagMessageListTab")
    public void onMessageListTab(String empty) {
        switchTabWithoutSource(3);
    }


    /**************************
     * *** 切换到party的tab ***
     *************************/
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyListTab")
    public void onPartyListTab(String empty) {
        switchTabWithoutSource(2);
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_request_off_recharge_data")
    public void onRequestOffRecharge(String empty) {
        tryRequestOffRecharge();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdatePoint")
    public void onUpdatePoint(String empty) {
        // Re-evaluates the sign check and the profile dot; null makes onRelationChanged rebuild
        // counts from the stored baseline.
        checkDailySign();
        onRelationChanged(null);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagNeedShowWeeklyCardSuccessDialog")
    public void onWeeklyCardSuccess(Object event) {
        // Only marks the handler; nothing is shown here.
        systemDialogHandler.otherDialogPending = true;
    }

    /*************************************
     *********************** System Dialog **************************
     *************************************/
    @Subscribe(sticky = true, tag = "tagUpdateApp")
    public void onAppUpdate(AppVersionBean appVersionBean) {
        // The sticky event is removed first so it isn't delivered again on the next registration;
        // an update dialog shows only for a build above the running version code.
        RxBus.get().removeStickyEvent(appVersionBean, "tagUpdateApp");

        //Hawk中缓存了数据，防止反复展示
        if (KVUtil.get("tagHawkUpdateAppShowVersion", 0) == appVersionBean.getBuildVersion()) {
            return;
        }
        //获取数据后，开始检查更新
        int currentVersion = AppUtils.getAppVersionCode();
        if (appVersionBean.getBuildVersion() > currentVersion) {
            UpdateChooseDialog.create(this, appVersionBean).show();
        }
    }


    @Subscribe(sticky = true, tag = "tagServiceImModifyCallPrice")
    public void onModifyCallPrice(ImNoticeMessage imNoticeMessage) {
        // Removed first like the update event; the dialog needs non-empty extra JSON with a
        // non-empty video price list.
        RxBus.get().removeStickyEvent(imNoticeMessage, "tagServiceImModifyCallPrice");
        if (!TextUtils.isEmpty(imNoticeMessage.getExt())) {
            ModifyCallPriceBean priceBean = GsonUtil.fromJson(imNoticeMessage.getExt(), ModifyCallPriceBean.class);
            if (priceBean != null && !ListUtil.isEmpty(priceBean.getVideoPrice())) {
                new CallPriceModifyDialog(this, priceBean.getVideoPrice()).show();
            }
        }
    }


    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagUserRegister")
    public void onUserRegister(String key) {
        // Sticky and not removed here, so a register event posted before this activity subscribed
        // still sets the flag.
        userRegistered = true;
        systemDialogHandler.reset(true);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_invitation_reward_dialog")
    public void onInvitationReward(ImNoticeMessage message) {
        // Content from the message is copied into the parsed bean before showing.
        MsgInvitationBean invitationBean = GsonUtil.fromJson(message.getExt(), MsgInvitationBean.class);
        invitationBean.setGiftContent(message.getContent());
        Activity activity = ActivityUtils.getTopActivity();
        // Shown immediately when this activity is on top, otherwise queued for onResume.
        if (activity instanceof HomeActivity) {
            new InvitationRewardDialog(activityRef, invitationBean).show();
        } else {
            pendingInvitations.add(invitationBean);
        }
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onPaySuccess(Integer source) {
        // The first card hides for any payment; a null source stops after the helper is told.
        binding.clOffRechargeFirst.setVisibility(View.GONE);
        utilHelper.onPaySuccess();
        if (source == null) {
            return;
        }
        //支付成功，更新UI
        if (source == 3) {
            // Source 3 clears the state and timestamp matching the visible card; state 3 hands the
            // rest to onPaySuccessDelayed after one second and returns.
            if (offRechargeState == 1) {//首次充值
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                offRechargeState = 0;
                KVUtil.putUser("off_recharge_first_time", 0L);
            } else if (offRechargeState == 2) {//复购
                binding.clOffRechargeRedo.setVisibility(View.GONE);
                offRechargeState = 0;
                KVUtil.putUser("off_recharge_redo_time", 0L);
            } else if (offRechargeState == 3) {
                //添加延时
                new ActivityHandler(this).postDelayed(() -> onPaySuccessDelayed(source), 1000);
                return;
            }
        }
        if (source == 5) {
            //重新呼叫主播
            long userId = KVUtil.getUser("fake_call_user_id", 0L);
            // A stored user id of 0 means there is no one to call back.
            if (userId != 0L) {
                CallManager.getInstance().startVoiceCall(activityRef, userId);
            }
        }
        // Refetches offers only while resumed, idle, user type 2 and on the home or match tab.
        if (source == 3) {
            //再次更新充值活动列表
            if (isResumed() && !offRechargeRequesting && UserUtil.getCurrentUser().getUserType() == 2
                    && (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().homeTab)
                    || HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().matchTab))) {
                offRechargeRequesting = true;
                requestOffRecharge();
            }
        }
        long firstTime = KVUtil.getUser("off_recharge_first_time", 0L);
        //不是补卡消息
        if (firstTime > 0 && source != 3) {
            //移除首次充值消息缓存
            KVUtil.putUser("off_recharge_first_time", 0L);
        }
    }


    @Subscribe(tag = "tagRxUserRelationNumber")
    public void onRelationChanged(RelationChangesBean bean) {
        // With null, counts are current fans and visitors minus a stored baseline; e.g. 12 fans
        // against a baseline of 10 gives 2 new fans.
        if (bean == null) {
            RelationChangesBean relationChanges = KVUtil.get("tagUserRelationNumber",
                    RelationChangesBean.class, new RelationChangesBean(0, 0));
            bean = new RelationChangesBean(UserUtil.getCurrentUser().getFans() - relationChanges.getFansNum(),
                    UserUtil.getCurrentUser().getAccess() - relationChanges.getVisitorNum());
        }
        boolean showTreasure = KVUtil.get("tagShowTreasureBox", false);
        boolean showReceive = KVUtil.get("tag_receive_token", false);
        String redDate = KVUtil.getUser("my_page_game_red_date", "");
        String nowDate = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());

        // The dot shows for the treasure or token flag, any new fans or visitors, or a stored game
        // date other than today in yyyyMMdd form.
        if (showTreasure || showReceive || bean.getFansNum() > 0 || bean.getVisitorNum() > 0 || !nowDate.equals(redDate)) {
            binding.userDotView.setVisibility(View.VISIBLE);
        } else {
            binding.userDotView.setVisibility(View.GONE);
        }
    }

    @Subscribe(tag = "tagTimelineUnreadCount")
    public void onTimelineUnread(TimelineNotificationMessage msg) {
        if (msg == null) {
            return;
        }
        msg.getUnReadCount();
    }

    /**************************
     * *** 点击取消 ***
     *************************/
    private Unit hideOffRechargeSpecial() {
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
        // The dialog is dismissed before hiding the card and clearing the state.
        binding.clOffRechargeSpecial.setVisibility(View.GONE);
        offRechargeState = 0;
        return null;
    }

    /**************************
     * *** 点击特殊折扣，显示充值弹窗 ***
     *************************/
    private Unit onSpecialClick(boolean isFirst, List<OffRechargeBean> dataList, OffRechargeBean first, Integer flagPosition) {
        // The card's position becomes the dialog source; type 2 serves first-purchase mode and 4
        // serves repurchase.
        if (isFirst) {
            //首次关联，关联弹窗
            showOffRechargeDialog2(dataList, first, 2, flagPosition);
        } else {
            //复购，充值弹窗
            showOffRechargeDialog2(dataList, first, 4, flagPosition);
        }
        return null;
    }


    /**************************
     * *** 点击普通支付 ***
     *************************/
    private void onFirstClick(boolean isFirst, List<OffRechargeBean> dataList, OffRechargeBean first, View it) {
        // Same dialog types as the special card, with source 0.
        if (isFirst) {
            //首次关联，关联弹窗
            showOffRechargeDialog2(dataList, first, 2, 0);
        } else {
            //复购，充值弹窗
            showOffRechargeDialog2(dataList, first, 4, 0);
        }
    }


    @Subscribe(tag = "tagHomeLiveTabPosition")
    public void onLiveTabPosition(Integer position) {
        // Stores the live sub-tab position, then shows the card matching the state only on tab 0
        // with the recommend sub-tab; state 0 hides all three anywhere.
        HawkConfigManager.getInstance().tabIndex = position;
        utilHelper.showMatchDialogIfNeeded();

        if (currentTabIndex == 0 && HawkConfigManager.getInstance().getCurrentTab().equals("recommend")) {
            if (offRechargeState == 1) {
                binding.clOffRechargeFirst.setVisibility(View.VISIBLE);
            } else if (offRechargeState == 2) {
                binding.clOffRechargeRedo.setVisibility(View.VISIBLE);
            } else if (offRechargeState == 3) {
                binding.clOffRechargeSpecial.setVisibility(View.VISIBLE);
            } else {
                binding.clOffRechargeFirst.setVisibility(View.GONE);
                binding.clOffRechargeRedo.setVisibility(View.GONE);
                binding.clOffRechargeSpecial.setVisibility(View.GONE);
            }
        } else {
            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeRedo.setVisibility(View.GONE);
            binding.clOffRechargeSpecial.setVisibility(View.GONE);
        }

        if (offRechargeState == 0) {
            binding.clOffRechargeFirst.setVisibility(View.GONE);
            binding.clOffRechargeRedo.setVisibility(View.GONE);
            binding.clOffRechargeSpecial.setVisibility(View.GONE);
        }
        ((OffRechargeDialogService) ARouter.getInstance().build("/app/matchcard/OffRechargeDialog").navigation()).dismissOffRechargeDialog(this);
    }


    private void onCallCardCollect(DialogInterface dialog, int which) {
        // Closes the dialog before the claim; success and failure both end in a toast.
        dialog.dismiss();
        InfoApiRepo.get()
                .receiveCallCard()
                .compose(bindUntilDestroy())
                .subscribe(result -> {
                    showToastResId(R.string.call_card_collect_success);
                }, e -> {
                    showToastMessage(e.getMessage());
                });
    }

    private static void onCallCardLook(DialogInterface dialog, int which) {
        // Static because it needs no activity state, only the router.
        dialog.dismiss();
        AppRouter.toMyCallCards();
    }

    private void showCallCardDialog(CallCardInfoResult callCardInfoResult) throws Exception {
        // An empty or null list shows nothing.
        List<CallCardInfoResult.CallCardBean> data = callCardInfoResult.getCallCardDetailVos();
        if (ListUtil.isEmpty(data)) {
            return;
        }
        int len = data.size();
        int canReceiveCount = 0;
        // Sums counts of receivable items; e.g. (isReceive 1, count 2), (0, 5), (1, 1) gives 3,
        // and the dialog shows only when the sum is above 0.
        for (int i = 0; i < len; i++) {
            CallCardInfoResult.CallCardBean callCardBean = data.get(i);
            if (callCardBean.getIsReceive() == 1) {
                canReceiveCount = canReceiveCount + callCardBean.getCount();
            }
        }
        if (canReceiveCount > 0) {
            String content = String.format(Locale.getDefault(), getString(R.string.claim_match_cards), canReceiveCount);
            MyDialog.Builder.create(this).setContent(content)
                    .setPositiveListener(getString(R.string.collect), (dialog, which) -> onCallCardCollect(dialog, which))
                    .setNegativeListener(getString(R.string.user_match_card_look), (dialog, which) -> onCallCardLook(dialog, which)).build().show();
        }
    }

    /**
     * 更新大礼包倒计时
     */
    private void updateCountdownText(long totalTime, long dismissTime, TextView tvTime, ConstraintLayout clOffRecharge, Long tick) throws Exception {
        //计算剩余时间
        long total = totalTime - (System.currentTimeMillis() - dismissTime);
        // Remaining time is the total minus time since dismissTime; e.g. 600000 total with 100000
        // elapsed shows 500 s. At or below zero the offer expires, the state goes to 0, the ticker
        // is disposed and the card hides.
        if (total > 0) {
            tvTime.setText(DateUtils.secToTime((int) total / 1000));
        } else {
            offRechargeState = 0;
            countdownDisposable.dispose();
            countdownDisposable = null;
            clOffRecharge.setVisibility(View.GONE);
        }
    }


}
