/*
 * Hosts one or more party rooms as PartyRoomFragment pages in a ViewPager2. The pages come from
 * one of three sources: a JSON room list, the signed-in user's own room, or a single userId.
 * startPartyRoom checks the call state and the server, builds the room list from the party home
 * list and opens this screen at the index of the target room. Selecting a page exits the previous
 * page's party and records the new index in PartyManager, while sideways flings go to the current
 * fragment instead of paging. Bus events, a periodic media refresh and recharge-package prompts
 * all act on getCurrentFragment, which reads mAdapter, so they depend on initViews having set it.
 */
package com.syrabex.applive.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtefen.lib.agorafu.FeatureFlags;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.syrabex.applive.business.treasurechest.immesage.TreasureChestDispatcher;
import com.syrabex.applive.databinding.LiveActivityPartyRoomBinding;
import com.syrabex.applive.helper.GiftJumpHelper;
import com.syrabex.applive.helper.RechargePackageTipsViewModel;
import com.syrabex.applive.helper.RechargeResult2;
import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.result.RechargePackageBean;
import com.syrabex.applive.ui.dialog.RechargePackageDialog;
import com.syrabex.applive.ui.fragments.PartyRoomFragment;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.StringUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.view.ActivityUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.party.PartyEntrySource;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.request.LiveRoomAliveRequest;
import com.syrabex.libservice.ui.adapter.AdapterFragmentPager;
import com.syrabex.libservice.utils.UserUtil;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function0;

/**
 * 多个派对房间
 * */
@Route(path = "/live/PartyRoomActivity")
@AndroidEntryPoint
public class PartyRoomActivity extends BaseHiltRxActivity<LiveActivityPartyRoomBinding> {

    /**
     * When true and userId is empty, createFragments builds one page for the signed-in user's own
     * room. The first onPageSelected clears this flag and calls onPartyExitSuccess once.
     */
    @Autowired(name = "isPartyHost")
    boolean isPartyHost = false;

    /**
     * Index of the page to open. It is applied in initViews only when not in host mode and userId
     * is empty; -1 leaves the pager at its first page.
     */
    @Autowired(name = "position")
    int position = -1;

    /**
     * JSON array of JoinPartyBean (partyId, partyType); createFragments builds one page per entry.
     */
    @Autowired(name = "data")
    public String dataJson;

    /**
     * When non-empty, only this room is shown, swiping is disabled and onPageSelected skips its
     * paging logic. The value must parse as a long.
     */
    @Autowired(name = "userId")
    String userId;

    /**
     * Layout flag for the host page or the single-user page. createFragments overwrites it for
     * each list entry, so it ends up holding the last entry's value.
     */
    @Autowired(name = "isNineSeat")
    boolean isNineSeat = false;

    @Autowired(name = "isPeopleGuide")
    boolean isPeopleGuide = false;

    private AdapterFragmentPager mAdapter;


    /**
     * Page whose party was last entered; onPageSelected uses it to exit that party before
     * switching. It stays -1 until the first selection, except in host mode, where it starts at 0.
     */
    int currentPageIndex = -1;

    // Minimum horizontal distance and velocity for a sideways fling
    int slideMinDistance = SizeUtils.dp2px(25);

    /**
     * A fling must exceed both thresholds, which are converted to pixels once at construction; at
     * density 1 they are 25px and 500px per second.
     */
    int slideMinVelocity = SizeUtils.dp2px(500);
    private GestureDetector gestureDetector;
    /**
     * Last ViewPager2 scroll state; dispatchTouchEvent feeds the gesture detector only while this
     * is idle.
     */
    private int pageScrollState;

    private RechargePackageTipsViewModel rechargePackageTipsViewModel;

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPaySuccessOfGoogle")
    public void onGooglePaySuccess(Integer orderSource) {
        // orderSource is ignored; every successful payment records the same tracking event.
        TrackingManager.getInstance().trackEvent(20014);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagServiceNetWork")
    public void onNetworkChanged(Boolean connected) {
        // Only the page on screen receives the connectivity change.
        getCurrentFragment().onBusNetwork(connected);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagPartyExitSuccess")
    public void onPartyExitSuccess(String msg) {
        // Runs the current page's page-change handling again once a party exit has succeeded.
        getCurrentFragment().onPageChange(this);
    }



    @SuppressLint("CheckResult")
    public static void startPartyRoomDefault(int uid, int partyType) {
        // Same as startPartyRoom, with no callback to run after navigation.
        startPartyRoom(uid, partyType, null);
    }

    @SuppressLint("CheckResult")
    public static void startPartyRoom(int uid, int partyType, Function0<Unit> callback) {
        // Joining is refused while a call is active.
        if(CallStateManager.getInstance().isCalling()){
            ToastUtils.showShort(R.string.toast_call_operation_not_allow);
            return;
        }
        // Asks the server whether uid's party is running; the room list is fetched only on a true
        // answer.
        ServiceApiRepo.get().ifStartParty(new LiveRoomAliveRequest(uid))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isStart) throws Exception {
                        if(isStart!=null && isStart) {
                            //查询当前正在直播的房间列表
                                PartyCommonListRequest mRequest = new PartyCommonListRequest(1);
                                mRequest.setType(1);

                                LiveApiRepo.get().requestPartyHomeList(mRequest)
                                        .subscribe(result -> {
                                            List<JoinPartyBean> list = new ArrayList<>();
                                            int partyPosition = -1;
                                            // The nine-seat flag always comes from the caller's
                                            // partyType, not from the matching list entry.
                                            boolean isNineSeatChange = partyType == 1;
                                            if(result.getList()!=null) {
                                                for (int i = 0; i < result.getList().size(); i++) {
                                                    PartyHomeBean bean = result.getList().get(i);
                                                    JoinPartyBean party = new JoinPartyBean();
                                                    // The party id is the host's user id narrowed to
                                                    // int, which is then compared with uid.
                                                    party.setPartyId((int) bean.getUserBasic().getUserId());
                                                    party.setPartyType(bean.getPartyType());
                                                    list.add(party);
                                                    if (party.getPartyId() == uid) {
                                                        partyPosition = i;
                                                        isNineSeatChange = partyType == 1;
                                                    }
                                                }
                                            }

                                            // If uid is not in the list, it is appended and
                                            // opened. For example, a list of 3 rooms without uid
                                            // becomes 4 entries with position 3.
                                            if(partyPosition<0){
                                                JoinPartyBean party = new JoinPartyBean();
                                                party.setPartyId(uid);
                                                party.setPartyType(partyType);
                                                list.add(party);
                                                partyPosition = list.size()-1;
                                            }
                                                // isPartyHost is not passed, so the screen opens in
                                                // viewer mode on the serialized list.
                                                ARouter.getInstance().build("/live/PartyRoomActivity")
                                                        .withString("data", GsonUtil.toJson(list))
                                                        .withBoolean("isNineSeat", isNineSeatChange)
                                                        .withInt("position", partyPosition)
                                                        .navigation();
                                                // The callback runs after navigation is requested,
                                                // whether or not the list loaded. It does not run
                                                // when the party is not running or when the first
                                                // check fails.
                                                if(callback!=null){
                                                    callback.invoke();
                                                }

                                        },error -> {
                                            error.printStackTrace();
                                            // If the list request fails, the screen opens with
                                            // just this one room at position 0.
                                            List<JoinPartyBean> list = new ArrayList<>();
                                            JoinPartyBean party = new JoinPartyBean();
                                            party.setPartyId(uid);
                                            party.setPartyType(partyType);
                                            list.add(party);
                                            ARouter.getInstance().build("/live/PartyRoomActivity")
                                                    .withString("data", GsonUtil.toJson(list))
                                                    .withBoolean("isNineSeat", partyType==1)
                                                    .withInt("position", 0)
                                                    .navigation();
                                            if(callback!=null){
                                                callback.invoke();
                                            }
                                        });

                        }else{
                            ToastUtils.showShort(StringUtil.getString(com.syrabex.applive.R.string.base_party_room_not_exist));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed running-check shows the error message and does not navigate.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_call_error")
    public void onCallError(Throwable callStateError) {
            // The error itself is ignored; every call error shows the same notice.
            ToastUtils.showShort(getString(com.syrabex.applive.R.string.live_party_notice_call_need_exit));
    }


    /**
     * Host mode gives one page for the signed-in user and sets currentPageIndex to 0, so the first
     * selection exits nothing. Viewer mode gives one page per JSON entry and returns an empty list
     * when parsing yields no entries.
     */
    private List<Fragment> createFragments(){
        List<Fragment> fragments = new ArrayList<>();

        if(isPartyHost){// 进入个人派对房间
            PartyRoomFragment partyerRoomFragment = new PartyRoomFragment();
            partyerRoomFragment.setUserId(UserUtil.getUserId2());
            partyerRoomFragment.setNineSeatView(isNineSeat);
            partyerRoomFragment.setPartyHost(true);
            fragments.add(partyerRoomFragment);
            currentPageIndex = 0;
        }else{
            List<JoinPartyBean> datas = GsonUtil.fromJsonArray(dataJson, JoinPartyBean.class);
            if(ListUtil.isEmpty(datas)){
                return fragments;
            }
            for(int i = 0;i<datas.size();i++){
                PartyRoomFragment partyRoomFragment = new PartyRoomFragment();
                partyRoomFragment.setUserId(datas.get(i).getPartyId());
                // partyType 1 selects the nine-seat layout, the same rule startPartyRoom uses.
                isNineSeat = datas.get(i).getPartyType()==1;
                partyRoomFragment.setNineSeatView(isNineSeat);
                partyRoomFragment.setPartyHost(false);
                fragments.add(partyRoomFragment);
            }
        }

        return fragments;
    }

    public void confirmExit(Function0<Unit> confirmCallback, Function0<Unit> cancelCallback) {
        PartyRoomFragment fragment = getCurrentFragment();
        // Exit confirmation is delegated to the page on screen, which runs one of the two
        // callbacks.
        fragment.confirmExitParty(confirmCallback, cancelCallback);
    }

    /**
     * Falls back to the last page when the pager's index is past the end, which can happen after
     * onJoinPartyError removed pages. For example, 3 pages with current item 3 returns page 2.
     */
    public PartyRoomFragment getCurrentFragment() {
        int currentItem = binding.partyViewPager.getCurrentItem();
        List<Fragment> fragmentList = mAdapter.getFragments();
        if(currentItem < fragmentList.size()){
            return (PartyRoomFragment) fragmentList.get(currentItem);
        }
        return (PartyRoomFragment) fragmentList.get(fragmentList.size()-1);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PartyRoomFragment fragment = getCurrentFragment();
        // Side flings are handled only while the pager is idle and both banners allow it
        if (pageScrollState == ViewPager2.SCROLL_STATE_IDLE && gestureDetector != null &&
                (fragment.getBannerView() != null && !fragment.getBannerView().isDisallow())
                        && (fragment.getBannerViewGame() != null && !fragment.getBannerViewGame().isDisallow())
        ) {
            // A recognized sideways fling is returned as handled, so that event is not dispatched
            // to the views below.
            if (gestureDetector.onTouchEvent(ev)) {
                return gestureDetector.onTouchEvent(ev);
            }
        }
        // Any other event goes through normal dispatch, including the pager's own drag handling.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Errors for rooms other than the one on screen are ignored. With one page the screen closes.
     * Otherwise every page with that userId is removed and the page now at the current index, or
     * the last one, is entered. For example, if C fails in [A,B,C] at index 2, the list becomes
     * [A,B] and B is entered.
     */
    public void onJoinPartyError(long userId, Throwable throwable) {
        if(userId != getCurrentFragment().getUserId()){
            return;
        }
        ToastUtils.showLong(throwable.getMessage());
        if(getFragments().size() == 1){
            finish();
        }else{
            List<Fragment> newData = new ArrayList<>();
            for(Fragment fragment : getFragments()){
                if(((PartyRoomFragment)fragment).getUserId() != userId){
                    newData.add(fragment);
                }
            }
            mAdapter.setFragments(newData);
            PartyRoomFragment fragment = (PartyRoomFragment) newData.get(binding.partyViewPager.getCurrentItem() < newData.size()?binding.partyViewPager.getCurrentItem():newData.size()-1);
            fragment.onPageChange(this);
        }
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        // Gift-jump and treasure-chest handling are bound to this room screen.
        GiftJumpHelper.INSTANCE.bindPartyRoom(this);
        TreasureChestDispatcher.INSTANCE.bindPartyRoom(this);
        activityTitle = "/live/PartyRoomActivity";
        // Uses binding, so it must run after the view binding exists.
        increaseViewPagerTouchSlop();
    }

    @Override
    protected void onDestroy() {
        // The mic turns off and every page drops its event listeners before the base teardown;
        // this mirrors initListeners, which enables the mic.
        PartyManager.getInstance().setMicEnabled(false);
        for(Fragment fragment : getFragments()){
            ((PartyRoomFragment)fragment).cleanEventListener();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // PartyManager listeners are cleared only when the screen is really closing, not on a
        // plain pause.
        if (isFinishing()) {
            PartyManager.getInstance().clearListeners();
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // A recreated screen is closed instead of restored, and call states are reset so no stale
        // call blocks later joins.
        finish();
        CallStateManager.getInstance().resetCallStates();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListeners() {
        super.initListeners();
        // Notifies tag_enter_party_room subscribers with an empty payload.
        RxBus.get().post("", "tag_enter_party_room");
        PartyManager.getInstance().setMicEnabled(true);

        // Ticks every configured number of seconds, with the first tick after one full interval,
        // until the activity is destroyed.
        Observable.interval(HawkConfigManager.getInstance().getConfig().getPartyMicMediaTimeInterval(), TimeUnit.SECONDS)
                .compose(bindUntilDestroy())
                .subscribe(this::refreshMediaOnTick);
    }

    private void refreshMediaOnTick(Long tick) throws Exception {
        // Media is refreshed only while local video or audio is active, and only for the current
        // page.
        if(FeatureFlags.INSTANCE.getLocalVideoActive() || FeatureFlags.INSTANCE.getLocalAudioActive()){
            PartyRoomFragment fragment = getCurrentFragment();
            if(fragment != null) {
                fragment.getAllMediaRequest();
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
                // Either event can be null when the gesture's down event was not seen, so the
                // fling is ignored.
                if(e1 == null || e2 == null){
                    return false;
                }
                PartyRoomFragment fragment = getCurrentFragment();
                // Horizontal velocity dominates: treat it as a sideways swipe
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    // At density 1, a finger moving 100px left at 800px per second horizontally
                    // and 200px per second vertically counts as a left fling.
                    if (Math.abs(e1.getX() - e2.getX()) > slideMinDistance && Math.abs(velocityX) > slideMinVelocity) {
                        // Fling left
                        if (e1.getX() - e2.getX() > 0) {
                            fragment.onSlideLeft();
                        } else {
                            // Fling right
                            fragment.onSlideRight();
                        }
                        return true;
                    }
                }
                return false;
            }
        });
        // The view model is scoped to this activity. Its state opens the package dialog, and its
        // countdown can open the package dialog once; 0 is passed to the initial details request.
        rechargePackageTipsViewModel = new ViewModelProvider(this).get(RechargePackageTipsViewModel.class);
        rechargePackageTipsViewModel.getState().observe(this,
                this::onRechargePackageEvent);
        rechargePackageTipsViewModel.getCountdown_().observe(this,
                this::onRemainingTimeChanged);
        rechargePackageTipsViewModel.getLiveRechargeDetail(0);
    }

    private void onRechargePackageEvent( RechargeResult2 result) {
        // Only Success results whose show flag is true open the dialog; all other results are
        // ignored.
        if (result instanceof RechargeResult2.Success) {
             RechargeResult2.Success success = (RechargeResult2.Success) result;
            RechargePackageBean bean = success.component1();
            boolean show = success.component2();

            if (show) {
                showRechargePackageDialog(bean).show();
            }
        }
    }

    private void onRemainingTimeChanged(Integer seconds) {
        boolean packageKey = KVUtil.getUser("recharge_package_last_key", false);
        // The dialog opens once the remaining time is at most 3600 seconds, the per-user flag is
        // unset and a package is loaded. For example, 3599 seconds opens it and 3601 does not. The
        // flag is stored before showing, so the dialog opens at most once for this user.
        if (seconds <= 60 * 60 && !packageKey && rechargePackageTipsViewModel.getPackageBean() != null) {
            KVUtil.putUser("recharge_package_last_key", true);
            showRechargePackageDialog(rechargePackageTipsViewModel.getPackageBean()).show();
        }
    }

    @NonNull
    private RechargePackageDialog showRechargePackageDialog(RechargePackageBean bean) {
        RechargePackageDialog dialog = new RechargePackageDialog(this, bean);
        dialog.setOnDismissListener(this::onRechargeDialogDismissed);
        return dialog;
    }

    private void onRechargeDialogDismissed(DialogInterface dialogInterface) {
        // After each dismissal the view model state is refreshed, which may emit a new result to
        // onRechargePackageEvent.
        rechargePackageTipsViewModel.refreshState();
    }

    @Override
    protected void initViews() {
        ActivityUtil.keepScreen(this);
        BarUtils.transparentStatusBar(this);

        List<Fragment> fragments = new ArrayList<>();
        // With an empty userId the pages come from createFragments; otherwise a single room page
        // is built.
        if(TextUtils.isEmpty(userId)) {
            List<Fragment> tempFragment = createFragments();
            fragments.addAll(tempFragment);
        }else{
            PartyRoomFragment partyRoomFragment = new PartyRoomFragment();
            // Long.parseLong throws NumberFormatException if userId is not numeric.
            partyRoomFragment.setUserId(Long.parseLong(userId));
            partyRoomFragment.setNineSeatView(isNineSeat);
            partyRoomFragment.setPartyHost(false);
            fragments.add(partyRoomFragment);
            // The room is entered here directly because onPageSelected returns early in
            // single-room mode.
            partyRoomFragment.onPageChange(this);
            binding.partyViewPager.setUserInputEnabled(false);
        }
        mAdapter = new AdapterFragmentPager(this, fragments);
        binding.partyViewPager.setAdapter(mAdapter);
        binding.partyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // The first selection, fired when the adapter or initial item is set, does not record
            // an entry source. Later selections store a PartyListSource with the new index.
            boolean isFirstSelection = true;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                pageScrollState = state;
                // Every page receives the scroll state, not just the current one.
                for (Fragment fragment : mAdapter.getFragments()) {
                    PartyRoomFragment partyRoomFragment = (PartyRoomFragment) fragment;
                    partyRoomFragment.onPageScrollStateChanged(state);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Single-room mode: no paging logic
                if(!TextUtils.isEmpty(userId)){
                    return;
                }

                if(!isFirstSelection) {
                    PartyManager.getInstance().setState(new PartyEntrySource.PartyListSource(position));
                }else{
                    isFirstSelection = false;
                }
                // Leave the party of the previously selected page
                if(currentPageIndex != position && currentPageIndex >= 0 && currentPageIndex < mAdapter.getFragments().size()){
                    PartyRoomFragment partyRoomFragment = (PartyRoomFragment) mAdapter.getFragments().get(currentPageIndex);
                    if(partyRoomFragment != null){
                        partyRoomFragment.resetParty();
                        partyRoomFragment.exitParty();
                    }
                }
                currentPageIndex = position;

                if(isPartyHost){// Coming back from the own party room
                    isPartyHost = false;
                    onPartyExitSuccess("");
                }
            }
        });

        // Jumps without animation to the requested page and enters it. In host mode this block is
        // skipped.
        if(!isPartyHost && position!=-1 && TextUtils.isEmpty(userId)){
            binding.partyViewPager.setCurrentItem(position, false);
            PartyRoomFragment partyRoomFragment = (PartyRoomFragment) fragments.get(position);
            if(partyRoomFragment == null){
                return;
            }
            partyRoomFragment.onPageChange(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is ignored
    }

    public List<Fragment> getFragments() {
        return mAdapter.getFragments();
    }

    /**
     * Uses reflection to reach ViewPager2's inner RecyclerView and multiplies its touch slop by 6.
     * A drag must then travel six times farther before the pager scrolls, for example 24px becomes
     * 144px, which leaves short horizontal moves to the content and the fling detector. Each call
     * multiplies again. If the fields cannot be reached, the error goes to Crashlytics and the
     * default slop remains.
     */
    private void increaseViewPagerTouchSlop() {
        try {
            Field recyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            recyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) recyclerViewField.get(binding.partyViewPager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            int mTouchSlop = (int) touchSlopField.get(mRecyclerView);
            touchSlopField.set(mRecyclerView, mTouchSlop * 6);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }


}
