/*
 * Runs the "my" profile tab. It shows or hides entries by gender and role, fills in profile data,
 * counts, balances and red dots, and sends each tap to another screen. Data comes three ways:
 * callbacks from the presenter (weekly card, banners); Rx requests, most of them bound to the
 * destroy event (games, rating, user home, video permission); and RxBus subscriptions keyed by
 * string tags that push user info, relation counts and dot refreshes. Red-dot and reward state is
 * kept in KVUtil keys, which onEventUpdatePoint reads and the treasure box and game taps write.
 */
package com.syrabex.appuser.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentMyBinding;
import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.ui.adapter.GameListAdapter;
import com.syrabex.appuser.ui.presenter.WeeklyCardPresenter;
import com.syrabex.baishungame.api.EntranceHolder;
import com.syrabex.baishungame.api.GameEntrance;
import com.syrabex.baishungame.api.GameService;
import com.syrabex.baishungame.api.GameServiceLocator;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.level.LevelView;
import com.syrabex.libservice.constant.LevelUrls;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.router.RouterBean;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.RelationChangesBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.RatingInfoRequest;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.utils.CallFeatureFlags;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallPriceCalculator;
import com.syrabex.modernize.api.interfaces.WebGameService;
import com.syrabex.modernize.api.interfaces.WebGameServiceKt;
import com.syrabex.modernize.api.interfaces.WebGameSourceType;
import com.syrabex.modernize.api.model.WeeklyCardData;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.contract.RewardContract;

import account.UserManager;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import tracker.PageSource;

@Route(path = "/user/MyFragment")
public class MyFragment extends BasePresenterFragment<UserFragmentMyBinding, WeeklyCardPresenter> implements RewardContract.View2 {

    @Override
    protected int getCallSource() {
        // Returns a fixed source value of 17 to the base fragment, which decides how it is used.
        return 17;
    }


    @Override
    protected void initView() {
        // Male users lose the photo, call price and weekly task entries and get sign-in. Everyone
        // else loses the match card and video entries, though initListener shows video again for
        // female users.
        if (UserUtil.isMaleUser()) {
            mBinding.itemPhoto.setVisibility(View.GONE);
            mBinding.itemCallPrice.setVisibility(View.GONE);
            mBinding.itemWeeklyTasks.setVisibility(View.GONE);
            mBinding.itemSign.setVisibility(View.VISIBLE);
        } else {
            mBinding.itemMatchCard.setVisibility(View.GONE);
            mBinding.itemVideo.setVisibility(View.GONE);
        }

        // The union leader flag (1) and the disabled call feature each only show the search entry.
        // Neither hides it, so in all other cases it keeps its layout visibility.
        if (UserUtil.getCurrentUser().getUnionLeader() == 1)
            mBinding.itemSearch.setVisibility(View.VISIBLE);
        if (CallFeatureFlags.isCallFeatureDisabled()) {
            mBinding.itemSearch.setVisibility(View.VISIBLE);
        }

        // Moves the settings entry down by the status bar height plus 5dp so it sits below the
        // status bar.
        ViewUtil.setTopMargin(mBinding.itemSetting, BarUtils.getStatusBarHeight() + SizeUtils.dp2px(5));

        // Calls the bus handler directly so the dots and reward hint come from stored values at
        // once. The handler ignores its argument, so null is fine.
        onEventUpdatePoint(null);
    }


    @Override
    protected void initData() {
        super.initData();

        // The game list, weekly card and banners load asynchronously and come back in setGameData,
        // updateWeeklyCard and iViewRequestBannersSuccess. The game dot is worked out on the spot.
        requestGameData();
        getPresenter().loadWeeklyCard();
        getPresenter().loadBanners();
        setMyPageGameRad();
    }

    @Override
    protected void initListener() {
        mBinding.itemSearch.setOnClickListener(v -> ARouter.getInstance().build("/user/searchUser").navigation());
        mBinding.itemSign.setOnClickListener(this::onViewClick);
        mBinding.rlFans.setOnClickListener(this::onViewClick);
        mBinding.rlFollow.setOnClickListener(this::onViewClick);
        mBinding.rlMy.setOnClickListener(this::onViewClick);
        mBinding.rlVisitor.setOnClickListener(this::onViewClick);
        mBinding.imgCustomer.setOnClickListener(this::onViewClick);
        mBinding.itemWallet.setOnClickListener(this::onViewClick);
        mBinding.itemIncome.setOnClickListener(this::onViewClick);
        mBinding.itemPhoto.setOnClickListener(v -> ARouter.getInstance().build("/user/newPhoto").navigation());
        // Female-only handler. It does nothing while an upload is in progress; otherwise it asks
        // the server for permission before any publish screen opens.
        if (UserUtil.isFemaleUser()) {
            mBinding.itemVideo.setVisibility(View.VISIBLE);
            mBinding.itemVideo.setOnClickListener(v -> {
                if (HawkConfigManager.getInstance().isUploading())
                    return;
                requestPermission();
            });
        }
        mBinding.itemWeeklyTasks.setOnClickListener(v -> {
            // An empty configured task URL makes the tap do nothing.
            String taskUrl = HawkConfigManager.getInstance().getConfig().getTaskUrl();
            if (!TextUtils.isEmpty(taskUrl)) {
                AppRouter.openWebUrlSimple(taskUrl);
            }
        });

        mBinding.itemCallPrice.setOnClickListener(v -> {
            // Changing the call price is refused while a call is connected; a notice is shown
            // instead of the charge screen.
            if (CallStateManager.getInstance().isConnected()) {
                CallStateManager.getInstance().showOperationNotAllowed();
            } else {
                ARouter.getInstance().build("/user/videoCharge").navigation();
            }
        });
        mBinding.itemSetting.setOnClickListener(this::onViewClick);
        mBinding.itemMatchCard.setOnClickListener(this::onViewClick);
        mBinding.itemVitationReward.setOnClickListener(this::onViewClick);
        mBinding.itemMyLevel.setOnClickListener(this::onViewClick);
        mBinding.itemWealthCharm.setOnClickListener(this::onViewClick);
        mBinding.itemTreasureBox.setOnClickListener(this::onViewClick);
        mBinding.userWeeklyCardLayout.setOnClickListener(this::onViewClick);

        mBinding.tvGame.setOnClickListener(v -> {
            // Switches the home pager to index 0 and the live pager to index 3. It then hides the
            // game dot and stores today's yyyyMMdd string, so setMyPageGameRad keeps the dot
            // hidden until the day changes.
            RxBus.get().post(0, "change_home_page_index");
            RxBus.get().post(3, "change_live_page_index");
            mBinding.ivGameRad.setVisibility(View.GONE);
            KVUtil.putUser("my_page_game_red_date", new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis()));
            RxBus.get().post(0, "tagRxUserRelationNumber");
        });

    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        // Sends each tap by view id. Any id not listed gets only the base class handling.
        int id = view.getId();
        if (id == R.id.rlFans) {
            // The fans, follow and visitor rows open the same relation screen with the type codes
            // 2, 1 and 11.
            AppRouter.openRelation(2);
        } else if (id == R.id.rlFollow) {
            AppRouter.openRelation(1);
        } else if (id == R.id.rlMy) {
            ARouter.getInstance().build("/user/home")
                    .withLong("userId", UserUtil.getUserId2())
                    .navigation();
        } else if (id == R.id.rlVisitor) {
            AppRouter.openRelation(11);
        } else if (id == R.id.itemWallet) {
            ARouter.getInstance().build("/user/rechargeDiamond").navigation();
            EventTracker.getInstance().logEvent("recharge_wallet");
            // Logs recharge_female when the sex code is 1 and recharge_male for any other value.
            int sex = UserUtil.getSex2();
            EventTracker.getInstance().logEvent(sex == 1 ? "recharge_female" : "recharge_male");
        } else if (id == R.id.itemIncome) {
            ARouter.getInstance().build("/user/income").navigation();
        } else if (id == R.id.itemMyLevel) {
            // The level entry resolves a web URL from the user's rating. The other entries route
            // straight to fixed paths.
            openLevelWeb(view);
        } else if (id == R.id.itemWealthCharm) {
            ARouter.getInstance().build("/user/myLevel").navigation();
        } else if (id == R.id.itemMatchCard) {
            ARouter.getInstance().build("/user/activity/callCard").navigation();
        } else if (id == R.id.itemSetting) {
            ARouter.getInstance().build("/user/setting").navigation();
        } else if (id == R.id.itemSign) {
            ARouter.getInstance().build("/user/signIn").navigation();
        } else if (id == R.id.itemTreasureBox) {
            ARouter.getInstance().build("/user/TreasureBox").navigation();
            // Clears the stored treasure box flag, then broadcasts tagUpdatePoint so every
            // subscriber rereads its dots, and turns this dot off at once.
            KVUtil.put("tagShowTreasureBox", false);
            RxBus.get().post("", "tagUpdatePoint");
            mBinding.itemTreasureBox.setPointState(false);
        } else if (id == R.id.itemVitationReward) {
            ARouter.getInstance().build("/user/invitation_reward").navigation();
        } else if (id == R.id.user_weekly_card_layout) {
            ARouter.getInstance().build("/app/user/WeeklyCard").navigation();
        } else if (id == R.id.imgCustomer) {
            ARouter.getInstance()
                    .build("/message/chat")
                    .withBoolean("isDialogStyle", false)
                    .withBoolean("isCustomServer", true)
                    .navigation();
        }
    }

    /**
     * Opens the level page; the url is cached in the view's tag after the first request.
     */
    @SuppressLint("CheckResult")
    private void openLevelWeb(final View view) {
        // The tag is set either by an earlier call here or by loadLevelInfo on resume, both on
        // itemMyLevel. Once it is set, taps skip the request.
        if (view.getTag() != null) {
            ARouter.getInstance().build("/service/web")
                    .withString("url", view.getTag().toString())
                    .navigation();
            return;
        }
        // The loading indicator is hidden in the doFinally step, which runs whether the request succeeds
        // or fails, so a failed rating request does not leave it showing.
        iBaseViewShowLoading();
        ServiceApiRepo.get()
                .ratingInfo(new RatingInfoRequest(UserUtil.getUserId2()))
                .compose(bindUntilEventDestroy())
                .doFinally(this::iBaseViewHideLoading)
                .subscribe(userRatingInfo -> {
                    // Stores the URL on the view before navigating, so later taps open the page
                    // without a new rating request.
                    String levelUrl = LevelUrls.getLevelUrl(userRatingInfo.getRatingCode());
                    mBinding.itemMyLevel.setTag(levelUrl);
                    ARouter.getInstance().build("/service/web")
                            .withString("url", levelUrl)
                            .navigation();
                });
    }

    @SuppressLint("CheckResult")
    private void loadLevelInfo() {
        // Only female users request the rating. For everyone else the level entry keeps its layout
        // visibility.
        if (UserUtil.isFemaleUser()) {
            ServiceApiRepo.get()
                    .ratingInfo(new RatingInfoRequest(UserUtil.getUserId2()))
                    .compose(bindUntilEventDestroy())
                    .subscribe(userRatingInfo -> {
                        // On success the entry is shown. On failure the error handler hides it, so
                        // a broken rating request never leaves a stale level visible.
                        mBinding.itemMyLevel.setVisibility(View.VISIBLE);
                        int levelToResId = LevelView.Companion.levelToResId(userRatingInfo.getRatingCode());
                        String s = LevelView.Companion.levelToDesc(userRatingInfo.getRatingCode());

                        // The badge styling is applied only when the level maps to a non-zero
                        // background resource and a description. Otherwise the subtitle keeps its
                        // earlier look.
                        if (levelToResId != 0 &&
                                s != null) {

                            TextView subTitleView = mBinding.itemMyLevel.getSubtitle();

                            subTitleView.setBackgroundResource(levelToResId);
                            subTitleView.setText(s);
                            subTitleView.setTextColor(Color.WHITE);
                            // Pads the badge text by the 8 dimension horizontally and the 1
                            // dimension vertically, so the text sits inside the background shape.
                            int strokeWidthH = getResources().getDimensionPixelSize(R.dimen.space_dimens_8);
                            int strokeWidthV = getResources().getDimensionPixelSize(R.dimen.space_dimens_1);
                            subTitleView.setPadding(strokeWidthH, strokeWidthV, strokeWidthH, strokeWidthV);
                        }

                        // Caches the URL even when the badge was not styled, so openLevelWeb can
                        // still skip its own request.
                        String levelUrl = LevelUrls.getLevelUrl(userRatingInfo.getRatingCode());
                        mBinding.itemMyLevel.setTag(levelUrl);
                    }, throwable -> {
                        mBinding.itemMyLevel.setVisibility(View.GONE);
                    });
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Each resume reloads the level and requests the user home data.
        // UserUtil.updateRelationNumber receives the result.
        loadLevelInfo();

        UserManager.getInstance().requestUserHome()
                .compose(bindUntilEventDestroy())
                .subscribe(UserUtil::updateRelationNumber);
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        getCallSource();

        // The balance and income come from the cached current user each time the tab appears. They
        // are not fetched here.
        mBinding.tvWallet.setText(String.valueOf(UserUtil.getCurrentUser().getTokenBalance()));
        mBinding.tvMyIncome.setText(String.valueOf(UserUtil.getCurrentUser().getGainCoin()));

        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        if (config != null) {
            // Builds the subtitle from the localized reward string, a dollar sign and the
            // configured integer. A reward of 5 gives the reward text followed by "$5", with
            // digits in the default locale.
            String subTitle = String.format(Locale.getDefault(),
                    mContext.getString(R.string.reward) + "$%d", config.getUserWeeklyTaskReward());
            mBinding.itemWeeklyTasks.setSubTitle(subTitle);
        }
        // The reward hint is visible only when onEventUpdatePoint found a positive stored token
        // count. In that case another red-point check is requested.
        if (mBinding.tvRewardToken.getVisibility() == View.VISIBLE) {
            RxBus.get().post("tag_check_red_point");
        }
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagRxUserRelationNumber")
    public void busNewRelations(RelationChangesBean bean) {
        // Each dot shows only for a count above zero; zero or a negative count hides it.
        mBinding.tvFansDot.setVisibility(bean.getFansNum() > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvVisitorDot.setVisibility(bean.getVisitorNum() <= 0 ? View.GONE : View.VISIBLE);
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagAttention")
    public void busAttention(Boolean add) {
        updateFansCount(add);
    }

    /**
     * Adds or removes one from the shown follow count.
     */
    private void updateFansCount(Boolean add) {
        // The count is parsed back from the shown text, which must be a plain integer like the one
        // updateUserInfo writes. "12" with add false becomes "11". Text that is not numeric throws
        // NumberFormatException, and a null flag fails on unboxing.
        int count = Integer.parseInt(mBinding.tvFollowCount.getText().toString().trim());
        count = add ? count + 1 : count - 1;
        mBinding.tvFollowCount.setText(String.format("%s", count));
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdateUserInfo")
    public void busUpdateUserInfo(final UserBean userBean) {
        updateUserInfo(userBean);
    }

    @SuppressLint("CheckResult")
    private void updateUserInfo(final UserBean userBean) {

        // A null bean is ignored, so the page keeps whatever it last showed.
        if (userBean == null) {
            return;
        }

        mBinding.ivHead.loadCircleImage(userBean.getHeadUrl());
        mBinding.ivHead.setFrameData(userBean.getUserPropInfo());

        // Reads the medal through getUserPropInfo, so that prop info must be present for the bean.
        String medal = userBean.getUserPropInfo().getMedal();
        mBinding.imgMedal.setMedalUrl(medal);

        mBinding.tvName.setText(userBean.getNickname());
        mBinding.tvId.setText(getString(R.string.user_my_id, String.valueOf(userBean.getUserNumber())));
        // The birthday string is turned into a long by NumberUtil before it is passed on with the
        // sex code.
        mBinding.atGender.setGenderAndAge(userBean.getSex(), NumberUtil.parseLong(userBean.getBirthday()));
        if (userBean.getCountry() != null) {
            mBinding.ivHead.setCountryImage(userBean.getCountry());
        }

        // Female users see a charm level derived from their charms; other users see a rich level
        // derived from their richs. Each branch only hides the other badge and never re-shows it.
        if (GenderUtil.isFemale(userBean.getSex())) {
            mBinding.atRich.setVisibility(View.GONE);
            mBinding.atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(userBean.getCharms()));
        } else {
            mBinding.atCharm.setVisibility(View.GONE);
            mBinding.atRich.setValue(LevelRuleManager.getInstance().getRichLevel(userBean.getRichs()));
        }

        mBinding.tvFansCount.setText(String.format("%s", userBean.getFans()));
        mBinding.tvFollowCount.setText(String.format("%s", userBean.getFollowers()));
        mBinding.tvVisitorCount.setText(String.format("%s", userBean.getAccess()));

        // Fetches the price rule on every user update. The subtitle changes only when video calls
        // are enabled and the call price entry is visible, which initView keeps for non-male
        // users. The price is getPrice(2, the user's video price) passed through applyDiscount.
        ServiceApiRepo.get()
                .charmsPriceRule()
                .subscribe(charmsPriceRuleBean -> {
                    if (userBean.isCallVideo()) {
                        if (mBinding.itemCallPrice.getVisibility() == View.VISIBLE)
                            mBinding.itemCallPrice.setSubTitle(String.format(getString(R.string.user_call_charge_per_bonus),
                                    String.valueOf(CallPriceCalculator.applyDiscount(charmsPriceRuleBean.getPrice(2, userBean.getCallVideoPrice())))));
                    }
                });

        ConfigBean config = HawkConfigManager.getInstance().getConfig();
        // A sign-in switch of 0 hides the sign-in entry. Any other value leaves the visibility
        // that initView set.
        if (config.getUserSignInSwitch() == 0) {
            mBinding.itemSign.setVisibility(View.GONE);
        }

        // Repeats the dot refresh from onEventUpdatePoint so a user info push also brings the dots
        // in line with the stored flags.
        boolean tagShowSign = KVUtil.get("tagShowSign", false);
        mBinding.itemSign.setPointState(tagShowSign);

        boolean tagShowTreasureBox = KVUtil.get("tagShowTreasureBox", false);
        mBinding.itemTreasureBox.setPointState(tagShowTreasureBox);

    }

    /**
     * Refreshes the red dots and the pending token reward hint.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdatePoint")
    public void onEventUpdatePoint(String event) {
        boolean tagShowSign = KVUtil.get("tagShowSign", false);
        mBinding.itemSign.setPointState(tagShowSign);

        boolean tagShowTreasureBox = KVUtil.get("tagShowTreasureBox", false);
        mBinding.itemTreasureBox.setPointState(tagShowTreasureBox);

        // A positive stored token count shows the hint with that number: 3 fills
        // user_receive_token with "3". Zero or less hides it.
        int taken_receive_token_num = KVUtil.get("tag_receive_token_num", 0);
        if (taken_receive_token_num > 0) {
            mBinding.tvRewardToken.setVisibility(View.VISIBLE);
            mBinding.tvRewardToken.setText(getString(R.string.user_receive_token, taken_receive_token_num + ""));
        } else {
            mBinding.tvRewardToken.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateWeeklyCard(WeeklyCardData weeklyCardData) {
        // The presenter delivers null when there is no card to show, which hides the layout.
        if (weeklyCardData != null) {
            mBinding.userWeeklyCardLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.userWeeklyCardLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the banner listener before the base class releases the view.
        mBinding.bannerView.setListener(null);
        super.onDestroyView();
    }


    private void setGameData(List<GameBean> dataList) {
        // Each game list response builds a new adapter and replaces the one before it, so the list
        // always shows the latest response only.
        final GameListAdapter adapter = new GameListAdapter(mContext);
        mBinding.gameRecyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GameBean item = adapter.getItem(position);
            // Items with no address are ignored before any tracking, so they cause no click
            // events.
            if (item == null || TextUtils.isEmpty(item.getAddress())) {
                return;
            }

            // Logs the click with the game name, then records entry by game id with the mine-tab
            // source.
            HcTracker.get().track("homegame", "click", "click", -1L,
                    TrackUtils.getTrackExtJsonStr(new TrackExtBean("type", item.getName())));

            tracker.EventTracker.trackEnterById((long) item.getId(), PageSource.MineTab.INSTANCE);
            // Address type 3 starts the native game service with the game-center entrance; if no
            // service is registered, nothing opens. Type 4 opens the web game. Every other type
            // tries a native route first and falls back to opening the address as a URL.
            if (item.getAddressType() == 3) {
                GameService gameService = GameServiceLocator.getGameService();
                if (gameService != null) {
                    EntranceHolder.setCurrentEntrance(GameEntrance.GAME_CENTER);
                    gameService.startGameActivity(requireActivity(), item.getId(), item.getName(), item.getAddress());
                }
                return;
            } else if (item.getAddressType() == 4) {
                // The ARouter navigation result is cast to WebGameService. The source type is set
                // before launch, and the user id fills two arguments.
                WebGameService webGameService = (WebGameService) ARouter.getInstance().build("/app/main/WebGame").navigation();
                WebGameServiceKt.setCurrentWebGameSourceType(WebGameSourceType.GAME_CENTER);
                webGameService.launch(ActivityUtils.getTopActivity(), false, item.getAddress(), item.getName(), UserUtil.getCurrentUser().getAreaCode(), UserUtil.getUserId2(), UserUtil.getUserId2(), item.getId());
            } else {
                if (!jumpNative(item.getAddress())) {
                    AppRouter.openUrlQuick(item.getAddress());
                }
            }

        });
    }

    @SuppressLint("CheckResult")
    private void requestGameData() {
        // Requests the games for the my-home slot; setGameData receives each response.
        UserApiRepo.get()
                .getGameList(GameListRequest.MY_HOME)
                .compose(bindUntilEventDestroy())
                .subscribe(gameBeans -> {
                    setGameData(gameBeans);
                });
    }

    @Override
    public void iViewRequestBannersSuccess(List<BannerBean> bannerBeans) {
        // Sets the banner request type before the data, so the banner view knows which page the
        // items belong to.
        mBinding.bannerView.setBannerRequestEnum(BannerRequestEnum.BannerMyPage.INSTANCE);
        mBinding.bannerView.setData(bannerBeans);
    }

    /**
     * Shows the red dot on the game entry until it has been opened today.
     */
    private void setMyPageGameRad() {
        // The dot shows unless the stored day string equals today's yyyyMMdd string in the default
        // locale and time zone; tapping the game entry writes that string.
        String localTime = KVUtil.getUser("my_page_game_red_date", "");
        String todayTime = new SimpleDateFormat("yyyyMMdd").format(System.currentTimeMillis());
        if (!localTime.equals(todayTime)) {
            mBinding.ivGameRad.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivGameRad.setVisibility(View.GONE);
        }
    }

    private boolean jumpNative(String androidRouterUrl) {
        // Only two Android routes are opened natively, each with sourceType 20. The method returns
        // false for any other address, or when no Android URL is parsed, so the caller falls back
        // to the URL.
        RouterBean routerBean = AppRouter.parseRouterBean(androidRouterUrl);
        if (routerBean.getAndroidUrl() != null) {
            if (routerBean.getAndroidUrl().equals("/live/GameBetFullActivity")) {
                ARouter.getInstance().build("/live/GameBetFullActivity").withInt("sourceType", 20).navigation();
                return true;
            } else if (routerBean.getAndroidUrl().equals("/guess_number/guess_number_pager")) {
                ARouter.getInstance().build("/guess_number/guess_number_pager").withInt("sourceType", 20).navigation();
                return true;
            }
        }
        return false;
    }


    @SuppressLint("CheckResult")
    private void requestPermission() {
        // Asks the server whether this user may publish videos; publishPermission handles the
        // answer.
        InfoApiRepo.get().publishVideoPermission()
                .compose(bindUntilEventDestroy())
                .subscribe(data -> publishPermission(data));
    }

    private void publishPermission(PublishVideoPermission data) {
        // A power status of 0 shows the server's condition text. Failing that, a live auth of 0
        // asks for verification. The publish screen opens only when both are non-zero.
        if (data.getPowerStatus() == 0) {
            MyDialog.Builder.create(mContext)
                    .setTitle(getString(R.string.excellent_host_upload_short_videos))
                    .setContent(data.getConditionDesc())
                    .setPositiveListener(getString(R.string.i_know), (dialog, which) -> dialog.dismiss())
                    .build().show();
        } else if (data.getLiveAuth() == 0) {
            MyDialog.Builder.create(mContext)
                    .setContent(getString(R.string.live_verify_upload_video))
                    .setPositiveListener(getString(R.string.i_know), (dialog, which) -> dialog.dismiss())
                    .build().show();
        } else {
            ARouter.getInstance().build("/user/publishVideo").navigation();
        }
    }
}
