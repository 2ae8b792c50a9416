/*
 * Builds the live home screen: a tab pager of child list fragments chosen by the user's gender,
 * plus the bottom match or live button, the greet and ranking buttons, the country filter, the
 * missed-call hint, the free-call dialog and the game tab's red dot. Data is requested through
 * LiveMatchPresenter in initData and onFragmentAppear, and the results come back through the
 * iView* callbacks, which write into the view binding. RxBus subscriptions let other screens
 * switch tabs, refresh lists, update the country chip or re-run the hints. findView must run
 * before initView, because initView starts the animator set and fills the adapter that findView
 * creates. mAdapter, currPosition and liveGameEntranceTypeBean are shared across these callbacks.
 */
package com.syrabex.applive.ui.fragments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.refresh.AutoRefreshable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.business.game.GameLuckyBoxDialogFragment;
import com.syrabex.applive.business.game.GameLuckyBoxResultDialogFragment;
import com.syrabex.applive.databinding.LiveFragmentHomeBinding;
import com.syrabex.applive.helper.ScrollBarAnimator;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.applive.server.entiey.CountryLanguageBean;
import com.syrabex.applive.server.result.LiveGameEntranceTypeBean;
import com.syrabex.applive.server.result.LiveMatchButtonTextBean;
import com.syrabex.applive.ui.dialog.AppScoringDialog;
import com.syrabex.applive.ui.dialog.CallRecommendUserDialog;
import com.syrabex.applive.ui.dialog.CountrySelectPopup;
import com.syrabex.applive.ui.dialog.FreeCallDialog;
import com.syrabex.applive.ui.presenter.LiveMatchPresenter;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.server.entity.TabBean;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.utils.text.TUtils;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libservice.component.image.CountryFlagHelper;
import com.syrabex.libservice.constant.LevelUrls;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.CallDiscountCardBean;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import app.tab.TabEntity;
import app.time.DateFormatter;

import account.UserManager;

import app.presenter.LiveContract2.View2;

/**
 * The fragment is registered with ARouter under this path so it can be built by path. It
 * implements AutoRefreshable by forwarding refreshes to the visible tab, and View2 to receive the
 * presenter's results.
 */
@Route(path = "/live/liveHome")
public class LiveHomeFragment extends BasePresenterFragment<LiveFragmentHomeBinding, LiveMatchPresenter> implements AutoRefreshable, View2 {
    /**
     * Holds the tab fragments and their titles. addFragment appends to it and to
     * HawkConfigManager's tabList in the same call, so an adapter index and a tabList index refer
     * to the same tab.
     */
    private FragmentPagerTabAdapter<Fragment> mAdapter;
    /**
     * Created in findView. Its isSelectAll result decides, on page 1, whether the plain country
     * icon or the selected-country chip is shown.
     */
    private CountrySelectPopup popup;
    /**
     * Pulses viewShader. It is built in createAnimation, started in initView and ended in
     * onDestroy.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Index of the selected page. It is set in initFragment and by the page listener in
     * initListener, and read by trackQuickMatch, busUpdateUser and luckDrawUpdate.
     */
    private int currPosition = 0;
    /**
     * Last value received on tag_live_recommend_remind. On a page change, tvNotContent is shown
     * only when this is true and page 1 is selected.
     */
    boolean isShowRecommendRemind = false;
    /**
     * Last non-null entrance state from the presenter. Its flags choose the tracking source when
     * the game tab is opened, and setHasDraw(true) is written into it once the user has drawn.
     */
    private LiveGameEntranceTypeBean liveGameEntranceTypeBean;
    // 是否显示过试聊弹窗了
    private boolean isShowFreeDialog = false;
    /**
     * Animated dot placed in the game tab's custom view. The reference is kept so that a later
     * entrance update can remove the dot.
     */
    private AnimatorView viewGameEntranceRedDot;
    /**
     * Page listener that reacts to opening the game tab. It is kept so that it can be detached
     * once the red dot is no longer needed.
     */
    private ViewPager.SimpleOnPageChangeListener onGamePageChangeListener;

    /**
     * Resolves the page fragment by route: "discover" and "game" have their own paths, and any
     * other type goes to the common list route with the type passed as the "type" extra. The
     * fragment and its title go to the adapter, and the type goes to tabList, keeping both lists
     * in step.
     */
    private void addFragment(String type, String name) {
        Fragment fragment;
        if ("discover".equals(type)) {
            fragment = (Fragment) ARouter.getInstance().build("/live/discover").navigation();
        } else if ("game".equals(type)) {
            fragment = (Fragment) ARouter.getInstance().build("/live/game").navigation();
        } else {
            fragment = (Fragment) ARouter.getInstance().build("/live/home/common")
                    .withString("type", type)
                    .navigation();
        }
        mAdapter.addWithTitle(fragment, name);
        HawkConfigManager.getInstance().tabList.add(type);
    }


    /**
     * Presenter callback after user info loads. It only re-evaluates the missed-call hint and the
     * state of the greet button.
     */
    @Override
    public void iViewUserInfoUpdate() {
        initDismissCallHint();
    }

    /**
     * First loads the matched user's home page. If otherBean.isCalled() is true, that user is
     * called directly with type 7. Otherwise a fresh match is started with the same match type,
     * and whoever it returns is called. Both requests are bound to the destroy event, so their
     * callbacks stop once the fragment is destroyed.
     */
    @SuppressLint("CheckResult")
    private void callVideo(CallMatchBean bean) {
        ServiceApiRepo.get().userOtherHome(new UserHomeRequest(bean.getUserBasic().getUserId()))
                .compose(bindUntilEventDestroy())
                .subscribe((otherBean) -> {
                    if (otherBean.isCalled()) {
                        CallManager.getInstance().startCallWithType(mContext, 7, otherBean.getUserId());
                    } else {
                        ServiceApiRepo.get().callMatchStart(new CallMatchRequest(bean.getMatchType())).compose(bindUntilEventDestroy())
                                .subscribe((matchBean) -> {
                                    // The new match counts only when it is non-null, successful
                                    // and carries a user. Any other result shows the busy toast
                                    // instead of starting a call.
                                    if (matchBean != null && matchBean.isSuccess() && matchBean.getUserBasic() != null) {
                                        CallManager.getInstance().startCallWithType(mContext, 7, matchBean.getUserBasic().getUserId());
                                    } else {
                                        ToastUtils.showShort(getString(R.string.live_state_busy));
                                    }
                                }, (throwable) -> {
                                    // A failure of the second request shows its message as a
                                    // toast.
                                    ToastUtils.showShort(throwable.getMessage());
                                });
                    }
                });
    }


    /**
     * Shows the discount hint and refreshes its countdown when the current user holds at least one
     * discount card. A null or empty card list hides it.
     */
    private void initCallOffHintLayout() {
        List<CallDiscountCardBean> callDiscountCardBeans = UserUtil.getCurrentUser().getCallDiscountCard();
        if (callDiscountCardBeans!=null&&callDiscountCardBeans.size()>0){
            mBinding.callOffHintLayout.setVisibility(View.VISIBLE);
            mBinding.callOffHintLayout.updateDownTime();
        }else{
            mBinding.callOffHintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 根据未接通话惩罚次数显示提示，并切换按钮状态
     */
    private void initDismissCallHint() {
        boolean isShowHint;
        // callRate is the configured punishment threshold and curCallRate is the user's current
        // count. With a count of 2 and a threshold of 3, the bottom line shows both numbers as
        // strings, "2" and "3", and the button stays enabled.
        int callRate = HawkConfigManager.getInstance().getConfig().getCall_benefit_punishment();
        int curCallRate = UserUtil.getCurrentUser().getCallPunishment();
        // Any positive count shows the bottom line. A count of zero hides it.
        if (curCallRate > 0) {
            mBinding.tvDismissCallBottom.setVisibility(View.VISIBLE);
            mBinding.tvDismissCallBottom.setText(getString(R.string.live_dismiss_call_hint, curCallRate + "", callRate + ""));
        } else {
            mBinding.tvDismissCallBottom.setVisibility(View.GONE);
        }
        // The button is disabled only while no call is connected and the count has reached the
        // threshold. For example, 3 against 3 disables it, while 2 against 3 or any connected call
        // leaves it enabled.
        if (!CallStateManager.getInstance().isConnected() && curCallRate >= callRate) {
            isShowHint = true;
        } else {
            isShowHint = false;
        }

        if (isShowHint) {
            // The hint's visibility acts as the state flag, so drawables and clickability are
            // swapped only on a transition and repeated calls do no extra work.
            if (mBinding.tvDismissCallHint.getVisibility() == View.GONE) {
                mBinding.tvDismissCallHint.setVisibility(View.VISIBLE);
                String string = getString(R.string.live_dismiss_call_button_hint1) + "\n" + getString(R.string.live_dismiss_call_button_hint2);
                mBinding.tvDismissCallHint.setText(string);
                mBinding.imgHi.setImageResource(R.drawable.live_home_hi_disable);
                mBinding.llFunction.setBackgroundResource(R.drawable.live_home_live_btn_bg2);
                mBinding.viewShader.setBackgroundResource(R.drawable.live_home_live_btn_bg_shader2);
                // While disabled, the greet button ignores taps, so toGreetActivity cannot be
                // reached from it.
                mBinding.imgHi.setClickable(false);
            }
        } else {
            if (mBinding.tvDismissCallHint.getVisibility() == View.VISIBLE) {
                mBinding.tvDismissCallHint.setVisibility(View.GONE);
                mBinding.viewShader.setBackgroundResource(R.drawable.live_home_live_btn_bg_shader);
                mBinding.llFunction.setBackgroundResource(R.drawable.live_home_live_btn_bg);
                mBinding.imgHi.setImageResource(R.drawable.live_home_hi);
                mBinding.imgHi.setClickable(true);
            }
        }
        // The result is broadcast on every call, even when it is unchanged, so subscribers can
        // mirror the disabled state.
        RxBus.get().post(isShowHint, "tag_live_dismiss_call_hint");
    }

    /**
     * Rebuilds the tabs. tabList is cleared first because addFragment appends to it. The order is
     * discover, recommend, then online for male users or handsomeBoy for everyone else, and
     * finally game, which puts recommend at index 1.
     */
    private void initFragment() {
        HawkConfigManager.getInstance().tabList.clear();
        addFragment("discover", getString(R.string.discover));
        if (UserUtil.isMaleUser()) {
            // When recommendType is non-empty, it is placed before the hot title with a single
            // space; otherwise the hot title is used alone.
            String recommendType = UserUtil.getCurrentUser().getLandingPage().getRecommendType();
            if (!TextUtils.isEmpty(recommendType)) {
                addFragment("recommend", recommendType + " " + getString(R.string.title_home_hot));
            } else {
                addFragment("recommend", getString(R.string.title_home_hot));
            }
            addFragment("online", getString(R.string.live_state_online));
        } else {
            String recommendType = UserUtil.getCurrentUser().getLandingPage().getRecommendType();
            if (!TextUtils.isEmpty(recommendType)) {
                addFragment("recommend", recommendType + " " + getString(R.string.title_home_hot));
            } else {
                addFragment("recommend", getString(R.string.title_home_hot));
            }
            addFragment("handsomeBoy", getString(R.string.live_handsome_boy));
        }
        addFragment("game", getString(R.string.title_home_game));
        // The offscreen limit equals the tab count, so every page stays alive once created instead
        // of being destroyed while swiping.
        mBinding.viewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.viewPager.setAdapter(mAdapter);
        mBinding.scrollScaleTabLayout.setViewPager(mBinding.viewPager);
        // The tab layout receives a copy of the adapter's tab list for its titles after it has
        // been bound to the pager.
        List<TabEntity> list = new ArrayList<>(mAdapter.getTabs());
        mBinding.scrollScaleTabLayout.setHomeTitleLayout(list);

        // The start page comes from the user settings. Its position is posted by hand here because
        // the listener below is added after setCurrentItem and does not see this first selection.
        int i = UserUtil.getSecondPageIndex();
        currPosition = i;
        mBinding.viewPager.setCurrentItem(i);
        RxBus.get().post(i, "tagHomeLiveTabPosition");

        // Broadcasts each newly selected position. When the selected tab's title matches the game
        // title, an entry into the game hall is tracked.
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                RxBus.get().post(position, "tagHomeLiveTabPosition");

                TabBean tab = mAdapter.getTabs().get(position);
                if (TextUtils.equals(tab.getTabTitle(), getString(R.string.title_home_game))) {
                    TrackExtBean trackExt;
                    // The source is "1" only when the red dot is true and hasDraw is null or
                    // false. A missing bean, a drawn state, or a null or false red dot gives "2".
                    if (liveGameEntranceTypeBean == null
                            || (liveGameEntranceTypeBean.getHasDraw() != null && liveGameEntranceTypeBean.getHasDraw())
                            || liveGameEntranceTypeBean.getHasRedDot() == null
                            || !liveGameEntranceTypeBean.getHasRedDot()) {
                        trackExt = new TrackExtBean("from", "2");
                    } else {
                        trackExt = new TrackExtBean("from", "1");
                    }
                    HcTracker.get()
                            .track("Game_Hall", "enter", "click", -1, TrackUtils.getTrackExtJsonStr(trackExt));
                }
            }
        });
    }

    //启动时弹出
    private void initFreeCallDialog() {
        // The flag blocks repeat attempts per fragment instance, but it is set only after the card
        // check. With zero cards for today, later calls such as from tagUpdateUserMoney try again.
        if (isShowFreeDialog) {
            return;
        }
        int card1Num = UserUtil.getCurrentUser().getTodayFreeCallCount();
        int card2Num = UserUtil.getCurrentUser().getMorrowFreeCallCount();
        if (card1Num == 0) {
            //没有免费卡就不弹
            return;
        }
        isShowFreeDialog = true;
        String currentDate = DateUtils.formatDate(System.currentTimeMillis());
        long countdownTime = 0;
        // The date stored under tagShowFreeCall marks the day the full dialog last appeared. On
        // that same day, only the countdown bubble is refreshed, using the time left until the end
        // of the day.
        if (KVUtil.getUser("tagShowFreeCall", "").equals(currentDate)) {
            countdownTime = DateFormatter.getMillisUntilEndOfDay();
        }
        //倒计时>0
        if (countdownTime > 0) {
            //当存在卡片倒计时时气泡检测上报数据
            getPresenter().reportLiveEvent(70005);
            // This path returns without showing the dialog, so the full dialog appears at most
            // once per stored date.
            HcTracker.get().trackClick(this, "SurplusFreeCallWindow");
            //气泡
            mBinding.tipMaleFreeTimeView.updateTimeInfo(DateFormatter.getMillisUntilEndOfDay(), false);
            return;
        }
        // The date is stored before the dialog is shown, so a later attempt on the same day takes
        // the bubble path above.
        KVUtil.putUser("tagShowFreeCall", currentDate);
        // The reported event and the tracked window name depend on whether any free calls are held
        // for tomorrow: a count of zero picks the single-card variant.
        if (card2Num == 0) {
            getPresenter().reportLiveEvent(70003);
            HcTracker.get().trackClick(this, "OneFreeCallWindow");
        } else {
            getPresenter().reportLiveEvent(70001);
            HcTracker.get().trackClick(this, "TwoFreeCallWindow");
        }
        FreeCallDialog dialog = new FreeCallDialog(mContext);
        // countdownTime is not positive here, since any positive value returned earlier.
        dialog.setCardNum(card1Num, card2Num, countdownTime);
        dialog.setPlayClickListener(view -> {
            SpeedCallManager.getInstance().startSpeedCall();
            // The dialog is dismissed only while the host activity is alive, since its window goes
            // away with a finishing or destroyed activity.
            if (getActivity() != null && !getActivity().isFinishing() && !getActivity().isDestroyed()) {
                dialog.dismiss();
            }
            // The reported code follows the dialog's cardType, where 1, 2 and 3 each map to their
            // own event. Any other value reports nothing.
            int cardType = dialog.cardType;
            switch (cardType) {
                case 1:
                    getPresenter().reportLiveEvent(70002);
                    break;
                case 2:
                    getPresenter().reportLiveEvent(70004);
                    break;
                case 3:
                    getPresenter().reportLiveEvent(70006);
                    break;
                default:
                    break;
            }
            dialog.setGoHaveFun();
        });
        dialog.show();
    }

    /**
     * Tracks a quick-match click with a page name chosen by currPosition for positions 1 through
     * 4. Position 0 and any other value send nothing.
     */
    private void trackQuickMatch() {
        if (currPosition == 1) {
            HcTracker.get().trackAllFinalClick("PopularListPage", "quick_match");
        } else if (currPosition == 2) {
            HcTracker.get().trackAllFinalClick("NewusersListPage", "quick_match");
        } else if (currPosition == 3) {
            HcTracker.get().trackAllFinalClick("OnlineListPage", "quick_match");
        } else if (currPosition == 4) {
            HcTracker.get().trackAllFinalClick("LikeListPage", "quick_match");
        }
    }

    private void showSelectPopup() {
        HcTracker.get().trackClick(this, "popular_country");
        // The vertical offset is the status bar height plus 33dp. For example, a 72px status bar
        // at density 3 gives 72 + 99 = 171px.
        int statusBarHeight = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(33);
        // For the Arabic locale the popup uses START gravity, and otherwise END, with the same top
        // offset.
        if (LanguageUtil.isCurrentAr()) {
            popup.showAtLocation(mBinding.imgCountry, Gravity.START | Gravity.TOP, 0, statusBarHeight);
        } else {
            popup.showAtLocation(mBinding.imgCountry, Gravity.END | Gravity.TOP, 0, statusBarHeight);
        }
    }

    @SuppressLint("CheckResult")
    private void toGreetActivity() {
        // Chooses a destination from the greet list. A non-empty template list opens the send
        // screen. An empty list with isAdd opens the message editor with a null greetMessage. An
        // empty list without isAdd only shows a toast, and a null result does nothing.
        LiveApiRepo.get().greetList().compose(bindUntilEventDestroy())
                .subscribe((result) -> {
                    if (result == null) return;
                    if (!ListUtil.isEmpty(result.getGreetTemplateList())) {
                        ARouter.getInstance()
                                .build("/live/greetingSend")
                                .navigation();
                    } else if (result.isAdd() && ListUtil.isEmpty(result.getGreetTemplateList())) {
                        ARouter.getInstance().build("/live/greetingMessage")
                                .withParcelable("greetMessage", null)
                                .navigation();
                    } else if (!result.isAdd() && ListUtil.isEmpty(result.getGreetTemplateList())) {
                        ToastUtils.showShort(getString(R.string.user_my_certification_ing));
                    }
                }, (throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                }));
    }

    /**
     * Only male users who have recharged are considered. The match is skipped when the stored
     * call_recommend_user_date equals today's date in yyyyMMdd form. A started match is answered
     * through iViewCallRecommendUser.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_call_recommend_user_dialog")
    public void callRecommendUserDialog(Integer userId) {
        if (UserUtil.isMaleUser() && UserUtil.getCurrentUser().getRecharged()) {
            String currentDate = KVUtil.getUser("call_recommend_user_date", "");
            String yyyyMMdd = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
            if (!currentDate.equals(yyyyMMdd)) {
                getPresenter().startCallMatch(userId);
            }
        }
    }

    /**
     * A null bean is ignored. The greet button is shown for a female user whose bean has a
     * call-show URL while page 1 is selected. This method never hides the button, and it then
     * re-checks the missed-call hint.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserInfo")
    public void busUpdateUser(UserBean bean) {
        if (null == bean) return;
        if (!TUtils.isEmpty(bean.getCallShowUrl()) && UserUtil.isFemaleUser() && currPosition == 1) {
            mBinding.imgHi.setVisibility(View.VISIBLE);
        }
        initDismissCallHint();
    }


    /**
     * Two one-second animators loop forever in reverse, scaling viewShader on X from 1.0 to 0.9
     * and on Y from 1.0 to 0.7 at the same time. initView calls start on the set, so this must run
     * first.
     */
    public void createAnimation() {
        mAnimatorSet = new AnimatorSet();

        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mBinding.viewShader, "scaleX", 1.0f, 0.9f);
        scaleXAnimator.setDuration(1000);
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mBinding.viewShader, "scaleY", 1.0f, 0.7f);
        scaleYAnimator.setDuration(1000);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ObjectAnimator.REVERSE);

        mAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator);
    }

    @Override
    protected void findView() {
        super.findView();
        // The adapter uses the child fragment manager, so the tab fragments belong to this
        // fragment. The adapter, the popup and the animator set are created here because later
        // callbacks use them without null checks.
        mAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());
        popup = new CountrySelectPopup(mContext);
        createAnimation();
    }

    @Override
    public void iViewCallRecommendUser(CallMatchBean callMatchBean) {
        // A dialog is shown on the top activity only for a successful match that carries a user.
        // Its countdown is the call wait time minus the recommend wait time; for example, 30 - 10
        // gives 20. Tapping call runs callVideo, and dismissing ends the match by its id. Each
        // callback returns null because the dialog's callback type expects a return value.
        if (callMatchBean != null && callMatchBean.isSuccess() && callMatchBean.getUserBasic() != null) {
            Activity activity = ActivityUtils.getTopActivity();
            if (activity != null) {
                // 弹窗倒计时：通话等待时间减去推荐用户等待时间
                int time = HawkConfigManager.getInstance().getConfig().getCallWaitTime() - HawkConfigManager.getInstance().getConfig().getCallRecommendUserWaitTime();
                CallRecommendUserDialog callRecommendUserDialog = new CallRecommendUserDialog(activity, callMatchBean, time, false);
                callRecommendUserDialog.setOnCallClick(() -> {
                    callVideo(callMatchBean);
                    return null;
                });
                callRecommendUserDialog.setOnDismissClick(() -> {
                    getPresenter().endCallMatch(callMatchBean.getMatchId());
                    return null;
                });
                callRecommendUserDialog.show();
            }
        }
    }

    @Override
    public void iViewCountryList(CountryLanguageBean countryLanguageBean) {
        // Fills the popup with mode 1 and sets its pointer margin from 70 and the country icon's
        // measured height.
        popup.setCountryList(countryLanguageBean, 1);
        popup.setSharpMarginEnd(70, mBinding.imgCountry.getMeasuredHeight());
    }

    @Override
    public void iViewLiveGameEntranceType(LiveGameEntranceTypeBean liveGameEntranceTypeBean) {
        // The first loop over the tabs finds the game tab by its title. The four flags treat null
        // as false. A red dot that has not been drawn adds an 8dp animated dot at the top-start of
        // the tab's FrameLayout and attaches the game-tab listener. Any other state removes the
        // stored dot and listener.
        if(liveGameEntranceTypeBean == null) return;
        this.liveGameEntranceTypeBean = liveGameEntranceTypeBean;
        for (TabBean tabBean: mAdapter.getTabs()) {
            if (tabBean.getTabTitle().equals(getString(R.string.title_home_game))) {
                int index = mAdapter.getTabs().indexOf(tabBean);
                // The cast expects each tab's custom view to be a FrameLayout.
                FrameLayout frameLayout = (FrameLayout) mBinding.scrollScaleTabLayout.getTabAt(index)
                        .getCustomView();
                boolean hasDraw = liveGameEntranceTypeBean.getHasDraw() != null && liveGameEntranceTypeBean.getHasDraw();
                boolean hasRedDot = liveGameEntranceTypeBean.getHasRedDot() != null && liveGameEntranceTypeBean.getHasRedDot();
                boolean supportDynamicDisplay = liveGameEntranceTypeBean.getLabelDynamic() != null && liveGameEntranceTypeBean.getLabelDynamic();
                boolean hasAward = liveGameEntranceTypeBean.getHasAward() != null && liveGameEntranceTypeBean.getHasAward();

                if (hasRedDot && !hasDraw) {
                    viewGameEntranceRedDot = new AnimatorView(mContext);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(SizeUtils.dp2px(8),
                            SizeUtils.dp2px(8));
                    params.gravity= Gravity.START | Gravity.TOP;
                    viewGameEntranceRedDot.setLayoutParams(params);
                    frameLayout.addView(viewGameEntranceRedDot, params);
                    // The animation asset is loaded and set to loop in a later main-thread
                    // message, rather than inline, after the view has been added.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            viewGameEntranceRedDot.loadAsset("live_anim_home_game_title_flag.webp");
                            viewGameEntranceRedDot.setLoop(true);
                        }
                    });
                    mBinding.viewPager.addOnPageChangeListener(onGamePageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            super.onPageSelected(position);
                            // index was captured when the listener was attached. Opening that tab
                            // shows the lucky box dialog when the label is dynamic, otherwise the
                            // result dialog when an award is pending. If neither applies, the
                            // entry is marked instead.
                            if (position == index) {
                                if (supportDynamicDisplay) {
                                    GameLuckyBoxDialogFragment.newInstance().show(getChildFragmentManager(), null);
                                } else if (hasAward) {
                                    GameLuckyBoxResultDialogFragment.newInstance(false).show(getChildFragmentManager(), null);
                                } else {
                                    getPresenter().markGameEnter();
                                    // Marking the bean as drawn and running this method again
                                    // takes the removal branch, which clears the dot and detaches
                                    // this listener so later visits do not repeat the action.
                                    LiveHomeFragment.this.liveGameEntranceTypeBean.setHasDraw(true);
                                    iViewLiveGameEntranceType(LiveHomeFragment.this.liveGameEntranceTypeBean);
                                }
                            }
                        }
                    });
                    return;
                }
                // This branch also runs for a game tab that never had a dot, so each removal is
                // guarded by a null check.
                if (viewGameEntranceRedDot != null) {
                    frameLayout.removeView(viewGameEntranceRedDot);
                }

                if (onGamePageChangeListener != null) {
                    mBinding.viewPager.removeOnPageChangeListener(onGamePageChangeListener);
                }
                return;
            }
        }
    }

    @Override
    public void iViewLiveMatchButtonText(LiveMatchButtonTextBean liveMatchButtonTextBean) {
        // Sets the main label. The small label is shown only when its text is non-empty. The
        // free-match badge shows the count and loads the icon when iconCount is above zero;
        // otherwise it is hidden.
        mBinding.tvFunction.setText(liveMatchButtonTextBean.getContent());
        if (!TextUtils.isEmpty(liveMatchButtonTextBean.getSmallContent())) {
            mBinding.tvFree.setVisibility(View.VISIBLE);
            mBinding.tvFree.setText(liveMatchButtonTextBean.getSmallContent());
        } else {
            mBinding.tvFree.setVisibility(View.GONE);
        }
        if (liveMatchButtonTextBean.getIconCount() > 0) {
            mBinding.flFreeMatch.setVisibility(View.VISIBLE);
            mBinding.tvFreeMatchNum.setText(liveMatchButtonTextBean.getIconCount() + "");
            GlideImageUtils.loadImageWithPlaceholder(mBinding.ivFreeMatchIcon, liveMatchButtonTextBean.getIcon());
        } else {
            mBinding.flFreeMatch.setVisibility(View.GONE);
        }

    }

    @Override
    public void iViewRatingInfo(UserRatingInfo userRatingInfo) {
        // A null rating hides the level view. Otherwise the level is shown, and its web URL is
        // stored as the view tag, which the anchorLevel click listener in initListener reads. The
        // rating is also passed to every common fragment whose type is handsomeBoy.
        if (userRatingInfo != null) {
            mBinding.anchorLevel.setVisibility(View.VISIBLE);
            mBinding.anchorLevel.setLevel(userRatingInfo.getRatingCode());
            String url = LevelUrls.getLevelUrl(userRatingInfo.getRatingCode());
            mBinding.anchorLevel.setTag(url);
            for (Fragment fragment : mAdapter.getList()) {
                if (fragment instanceof LiveCommonFragment) {
                    LiveCommonFragment commonFragment = (LiveCommonFragment) fragment;
                    if ("handsomeBoy".equals(commonFragment.mType)) {
                        commonFragment.levelNotEnough(userRatingInfo);
                    }
                }
            }
        } else {
            mBinding.anchorLevel.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Five loads are started here. Each one is answered through the matching iView* callback,
        // such as iViewCountryList or iViewLiveGameEntranceType.
        getPresenter().loadCountryLanguage();
        getPresenter().loadUserInfo();
        getPresenter().loadInviteRechargeInfo();
        getPresenter().loadOffRecharge();
        getPresenter().loadGameEntrance();
    }

    @Override
    protected void initListener() {
        // The free-time bubble starts a speed call, reports event 70007 and records the tap.
        mBinding.tipMaleFreeTimeView.setGoCallClickListener(view -> {
            SpeedCallManager.getInstance().startSpeedCall();
            getPresenter().reportLiveEvent(70007);
            mBinding.tipMaleFreeTimeView.setGoCallTrack();
        });
        mBinding.imgCountry.setOnClickListener(view -> {
            showSelectPopup();
        });
        mBinding.imgLive.setOnClickListener(view -> {
            LiveRoomNavigator.showCallDialog();
            TrackingManager.getInstance().trackEvent(30002);
        });
        // Female users get the live call dialog. Everyone else is tracked by current page and sent
        // to call matching.
        mBinding.llFunction.setOnClickListener(view -> {
            if (UserUtil.isFemaleUser()) {
                LiveRoomNavigator.showCallDialog();
                TrackingManager.getInstance().trackEvent(30002);
            } else {
                trackQuickMatch();
                SpeedCallManager.getInstance().navigateCallMatch();
                TrackingManager.getInstance().trackEvent(50003);
            }
        });
        mBinding.imgHi.setOnClickListener(view -> {
            TrackingManager.getInstance().trackEvent(40002);
            toGreetActivity();
        });
        mBinding.imgRanking.setOnClickListener(view -> {
            ARouter.getInstance()
                    .build("/live/rank")
                    .navigation();
            HcTracker.get().trackClick(this, "enter_ranking");
        });
        // Every selection updates currPosition. Female users see the live icon only on page 0, and
        // the greet and ranking buttons only on other pages, where greet also needs a call-show
        // URL. Other users see the country controls only on page 1, where the icon or the chip
        // depends on popup.isSelectAll().
        mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currPosition = position;
                if (UserUtil.isFemaleUser()) {
                    if (position == 0) {
                        mBinding.imgLive.setVisibility(View.VISIBLE);
                        mBinding.imgHi.setVisibility(View.GONE);
                        mBinding.imgRanking.setVisibility(View.GONE);
                    } else {
                        mBinding.imgLive.setVisibility(View.GONE);
                        if (!TUtils.isEmpty(UserUtil.getCurrentUser().getCallShowUrl()) && UserUtil.isFemaleUser()) {
                            mBinding.imgHi.setVisibility(View.VISIBLE);
                        }
                        mBinding.imgRanking.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (position == 1) {
                        if (popup.isSelectAll()) {
                            mBinding.imgCountry.setVisibility(View.VISIBLE);
                            mBinding.layoutSelectCountry.setVisibility(View.GONE);
                        } else {
                            mBinding.imgCountry.setVisibility(View.GONE);
                            mBinding.layoutSelectCountry.setVisibility(View.VISIBLE);
                        }
                    } else {
                        mBinding.imgCountry.setVisibility(View.GONE);
                        mBinding.layoutSelectCountry.setVisibility(View.GONE);
                    }
                }
                // tvNotContent is shown only on page 1 while the remind flag is set, and is hidden
                // on every other page.
                if (isShowRecommendRemind && position == 1) {
                    mBinding.tvNotContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvNotContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        // A measure with both specs at 0 (unspecified) gives the bottom bar a measured size before
        // the ScrollBarAnimator instances are built around it and the adapter's fragment list.
        mBinding.bottomBtnLayout.measure(0, 0);
        new ScrollBarAnimator(mBinding.bottomBtnLayout,
                mAdapter.getList());
        new ScrollBarAnimator(mBinding.bottomBtnLayout,
                mAdapter.getList()).setAnchorView(mBinding.anchorLevel);
        // Opens the web route with the URL stored as the tag in iViewRatingInfo. With no tag set,
        // the tap does nothing.
        mBinding.anchorLevel.setOnClickListener(v -> {
            if (v.getTag() != null) {
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url", v.getTag().toString())
                        .navigation();
            }
        });
    }

    @Override
    protected void initView() {
        /**
         * 透明状态栏的情况下，状态栏盖在了页面上
         */
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.appBarLayout);

        // Uses the animator set built by createAnimation in findView.
        mAnimatorSet.start();
        // The bottom button text is the literal "Live" for female users and the match string for
        // everyone else. Ranking is shown for both female and male users, and the country icon
        // only for male users.
        if (UserUtil.isFemaleUser()) {
            mBinding.tvFunction.setText("Live");
            mBinding.imgRanking.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvFunction.setText(getString(R.string.match));
        }
        if (UserUtil.isMaleUser()) {
            mBinding.imgRanking.setVisibility(View.VISIBLE);
            //展示国家选择模块
            mBinding.imgCountry.setVisibility(View.VISIBLE);
        }
        // The tabs are built before the free-call check. The dialog depends only on user data, but
        // the bubble path it may take lives in the same binding.
        initFragment();
        // 弹试聊卡弹窗
        initFreeCallDialog();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_recommend_remind")
    public void liveRecommendRemind(Boolean isShowRecommendRemind) {
        // Stores the flag and applies it at once, whatever the current page is. The page listener
        // limits the view to page 1 on the next page change.
        this.isShowRecommendRemind = isShowRecommendRemind;
        if (isShowRecommendRemind) {
            mBinding.tvNotContent.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvNotContent.setVisibility(View.GONE);
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "/live/liveHome/recommend")
    public void onFragmentLiveHomeRecommend(String tag) {
        // Index 1 is the recommend tab in the order initFragment uses.
        mBinding.viewPager.setCurrentItem(1);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_luck_draw_update")
    public void luckDrawUpdate(Object test) {
        // Reloads the list of the visible page when that page is a common fragment, then reloads
        // user info from the presenter.
        Fragment currentFragment = mAdapter.getList().get(currPosition);
        if (currentFragment instanceof LiveCommonFragment) {
            ((LiveCommonFragment) currentFragment).mRecyclerDataHelper.reloadData();
        }
        getPresenter().loadUserInfo();
    }

    @Override
    public void onAutoRefresh() {
        // Refreshes are ignored until the fragment is created. After that, they go to the current
        // page when that page implements AutoRefreshable.
        if (!isCreated()) {
            return;
        }
        Fragment currentFragment = mAdapter.getItem(mBinding.viewPager.getCurrentItem());
        if (currentFragment instanceof AutoRefreshable) {
            ((AutoRefreshable) currentFragment).onAutoRefresh();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateLanguage")
    public void onBusUpdateLanguage(String tag) {
        // popup is null until findView runs. After a language change, the country names are
        // rebuilt and the popup's adapter is redrawn.
        if (popup == null) {
            return;
        }
        popup.updateCountry();
        popup.getAdapter().notifyDataSetChanged();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserMoney")
    public void onBusUserInfoUpdate(String tag) {
        // Retries the free-call dialog on every money update. Bubbles, the discount hint and the
        // button text are refreshed only when the top activity carries the "/home/home" tag.
        initFreeCallDialog();
        if (ActivityUtil.isTopActivityByTag("/home/home")) {
            updateTipView();
            initCallOffHintLayout();
            getPresenter().loadMatchButtonText();
        }
    }

    /**
     * 更新男用户和女用户坐席气泡
     */
    private void updateTipView() {
        // A female user's income bubble and a male user's free-time countdown, which runs to the
        // end of the day, are updated. A user who is neither gets no update.
        if (UserUtil.isFemaleUser()) {
            mBinding.tipFemaleIncomeView.updateIncome();
        }

        if (UserUtil.isMaleUser()) {
            mBinding.tipMaleFreeTimeView.updateTimeInfo(DateFormatter.getMillisUntilEndOfDay(), false);
        }
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "change_live_page_index")
    public void onChangeLivePageIndex(Integer position) {
        // Positions outside 0 to count-1 are ignored. For example, with four tabs, 3 is accepted
        // and 4 is dropped.
        if (position >= 0 && position <= mAdapter.getCount() - 1) {
            mBinding.viewPager.setCurrentItem(position);
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "change_live_page_index_by_path")
    public void onChangeLivePageToHotPage(String routePath) {
        List<Fragment> fragmentList = mAdapter.getList();
        // "discover" selects the discover page, "/live/game" selects the game page, and any other
        // string is matched against a common fragment's type. The first match wins, and no match
        // leaves the page unchanged.
        for (int i = 0; i < fragmentList.size(); i++) {
            Fragment fragment = mAdapter.getItem(i);
            if (fragment instanceof LiveDiscoverFragment && TextUtils.equals("discover", routePath)) {
                mBinding.viewPager.setCurrentItem(i);
                break;
            } else if (fragment instanceof LiveGameFragment && TextUtils.equals("/live/game", routePath)) {
                mBinding.viewPager.setCurrentItem(i);
                break;
            } else if (fragment instanceof LiveCommonFragment && TextUtils.equals(((LiveCommonFragment) fragment).mType, routePath)) {
                mBinding.viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the looping pulse so it stops driving viewShader after the fragment is destroyed.
        mAnimatorSet.end();
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        // Each time the fragment appears, an open popup is closed and the bubbles, discount hint,
        // user info and button text are refreshed. Rating info is loaded only for female users.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }

        updateTipView();
        initCallOffHintLayout();
        getPresenter().loadUserInfo();
        getPresenter().loadMatchButtonText();
        if (UserUtil.isFemaleUser()) {
            getPresenter().loadRatingInfo();
        }
        if (null != UserUtil.getCurrentUser().getCallDiscountCard()
                && UserUtil.getCurrentUser().getCallDiscountCard().size() > 0) {
            mBinding.flDiscountCard.setVisibility(View.VISIBLE);
            CallDiscountCardBean callDiscountCardBean = UserUtil.getCurrentUser().getCallDiscountCard().get(0);
            // The badge shows 100 minus the first card's type, worked out before "%" is appended;
            // for example, type 30 gives "70%".
            mBinding.flDiscountCardNum.setText(100 - callDiscountCardBean.getType() + "%");
        } else {
            mBinding.flDiscountCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        // Closes an open popup so it does not stay over other screens.
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagGameLuckyBoxGetAward")
    public void onGameLuckyBoxGetAward(String test) {
        // Marks the stored entrance state as drawn and runs the entrance update again, which
        // removes the red dot and the game-tab listener.
        liveGameEntranceTypeBean.setHasDraw(true);
        iViewLiveGameEntranceType(liveGameEntranceTypeBean);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveSelectCountry")
    public void onSelectCountry(CountryBean country) {
        // Events whose showType is not 1 are ignored. On the first accepted event the generic icon
        // is swapped for the chip, which is given a click that reopens the popup.
        if (country.getShowType() != 1) {
            //仅在直播页处理
            return;
        }
        if (mBinding.layoutSelectCountry.getVisibility() == View.GONE) {
            mBinding.layoutSelectCountry.setVisibility(View.VISIBLE);
            mBinding.imgCountry.setVisibility(View.GONE);
            mBinding.layoutSelectCountry.setOnClickListener(v ->
                    showSelectPopup()
            );
        }

        // Type 0 shows the country flag and country code. Type 1 hides the flag and shows the
        // language code. Type 2 restores the generic icon. Any other type changes only the
        // visibility set above.
        if (country.getType() == 0) {
            int code = CountryFlagHelper.getInstance().getFlagRes(country.getCountry());
            GlideImageUtils.loadCircleImage(mBinding.tvCountryIcon, code);
            mBinding.tvCountryIcon.setVisibility(View.VISIBLE);
            mBinding.tvCountryCode.setText(country.getCountry());
        } else if (country.getType() == 1) {
            mBinding.tvCountryIcon.setVisibility(View.GONE);
            mBinding.tvCountryCode.setText(country.getLanguageCode());
        } else if (country.getType() == 2) {
            mBinding.layoutSelectCountry.setVisibility(View.GONE);
            mBinding.imgCountry.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "show_app_scoring_dialog")
    public void onShowAppScoringDialog(Boolean isStart) {
        // The scoring dialog is shown on the top activity when there is one. isStart is not read.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            AppScoringDialog appScoringDialog = new AppScoringDialog(activity);
            appScoringDialog.show();
        }
    }

    @SuppressLint("CheckResult")
    @Subscribe(mode = ThreadMode.MAIN, sticky = true, tag = "tagUserRegister")
    public void onBusUserRegister(String tag) {
        RxUtil.runNotObservable(UserManager.getInstance().requestUserHome());
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_on_dismiss_call")
    public void onDismissCall(String tag) {
        getPresenter().loadUserInfo();
    }

}
