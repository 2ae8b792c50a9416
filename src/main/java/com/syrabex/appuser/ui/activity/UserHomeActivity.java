/*
 * Shows a user's profile page, for the viewer's own account or for another user, with a photo
 * banner and an information tab and a video tab inside a ViewPager. initComponents builds both
 * fragments through the router and posts onPageReady. The fragments' TAG_VIEW_CREATED events set
 * two more flags, and init runs setupFragments, setupListeners and loadPageData once all three are
 * set, because those steps use the fragments' bindings. Each onResume asks UserHomePresenter2 for
 * the profile and the rating, and the presenter answers through the View2 callbacks, which fill
 * the views and cache the user. Follow, block, report, call and photo clicks go back to the
 * presenter or open routed pages, and the cached user's relation type gates several of them
 * through isBlocked.
 */
package com.syrabex.appuser.ui.activity;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityHomeBinding;
import com.syrabex.appuser.databinding.UserFragmentInfoBinding;
import com.syrabex.appuser.databinding.UserViewEmptyGiftBinding;
import com.syrabex.appuser.server.entity.GiftListDetailBean;
import com.syrabex.appuser.ui.adapter.UserHomeGiftAdapter;
import com.syrabex.appuser.ui.behavior.AppBarStateChangeListener;
import com.syrabex.appuser.ui.fragment.UserInfoFragment;
import com.syrabex.appuser.ui.fragment.UserVideoFragment;
import com.syrabex.appuser.ui.presenter.UserHomePresenter2;
import com.syrabex.appuser.ui.view.UserPhotoListView;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.component.dialog.BottomDialog;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.NumberUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.level.LevelView;
import com.syrabex.libservice.component.photo.helper.PhotoBrowseHelper;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoConfig;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.manager.state.StateManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.entity.UploadVideoInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserDedicatedMarkBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.utils.CallFlowTracker;
import com.syrabex.libservice.utils.GenderUtil;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.call.CallMessageManager;
import com.syrabex.report.api.ReportEntrance;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.report.ReportService;
import app.contract.UserProfileContract;
import app.upload.IntListener;
import app.upload.ListenerBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/user/home")
public class UserHomeActivity extends BasePresenterActivity<UserActivityHomeBinding, UserHomePresenter2> implements UserProfileContract.View2 {
    /**
     * Filled by ARouter from the route extras. It identifies whose page this is and is compared
     * with UserUtil.getUserId2() to decide isSelf and the tracker page name.
     */
    @Autowired(name = "userId")
    long userId;
    /**
     * Entry source, also injected by ARouter. Value 2 opens the video tab in setupFragments,
     * values 3, 4 and 5 pick the call source type in onViewClick, and onPause posts it on
     * tagUserHomeFromType.
     */
    @Autowired(name = "formType")
    int formType;
    /**
     * JSON text of an upload, parsed into uploadVideoInfo in initComponents. When parsing yields a
     * bean, setupFragments opens the video tab and hands the bean to the video fragment.
     */
    @Autowired(name = "videoInfo")
    String videoInfo;
    private FragmentPagerTabAdapter<Fragment> tabAdapter;
    private UserHomeGiftAdapter giftAdapter;
    private PhotoBrowseHelper photoBrowseHelper;
    private PhotoProcessor photoProcessor;
    /**
     * Last profile stored by bindUserInfo. It stays null until the first profile callback, and the
     * null checks in isBlocked, onEditOrMoreClick and onPhotoPremiumTitleClick guard that window.
     */
    private UserBean user;
    private UserInfoFragment infoFragment;
    private UserVideoFragment videoFragment;
    private UploadVideoInfoBean uploadVideoInfo;
    /**
     * isSelf is only assigned in setupFragments, so it reads false until init has run. isFollowed
     * is set by updateFollowButton and setLoadingVisible and is passed to the presenter on each
     * follow click.
     */
    private boolean isSelf, isFollowed;
    /**
     * Set from the profile in showUserOther. The app bar listener checks it before showing the
     * exclusive icon again, and onExclusiveClick reads its link.
     */
    private UserDedicatedMarkBean dedicatedMark;
    private final int TYPE_PUBLIC = 1;//公开查看相册类型
    private final int TYPE_PREMIUM = 2;//付费查看相册类型

    @Override
    protected void initComponents() {
        super.initComponents();

        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        giftAdapter = new UserHomeGiftAdapter(this, 1);
        photoBrowseHelper = new PhotoBrowseHelper(this);
        photoProcessor = new PhotoProcessor(this);

        // Converts the videoInfo extra into an upload bean. It must run before initTabs, because
        // setupFragments later checks uploadVideoInfo for null.
        uploadVideoInfo = GsonUtil.fromJson(videoInfo, UploadVideoInfoBean.class);

        initTabs();
        // Puts the language hint below the status bar plus 38dp. With a 24dp status bar on a 3x
        // screen this is 114 + 72 = 186 px.
        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) binding.llLanguageHint.getLayoutParams();
        mp.topMargin = ConvertUtils.dp2px(38f) + BarUtils.getStatusBarHeight();
        binding.llLanguageHint.setLayoutParams(mp);
    }

    @Override
    protected void initViews() {
    }

    /**
     * The three flags gate init. isStarted is set when the pager has run its posted task, and each
     * fragment flag is set when its view-created event arrives.
     */
    private boolean isStarted = false;
    private boolean isInfoFragmentCreated = false;
    private boolean isVideoFragmentCreated = false;

    @Override
    protected void initListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Posts the entry source on tagUserHomeFromType each time the page leaves the foreground.
        RxBus.get().post(formType, "tagUserHomeFromType");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the profile and rating are refreshed after
        // the page returns from edit, chat or other pages.
        getPresenter().loadUserHome();
        getPresenter().loadRatingInfo(userId);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int vId = v.getId();
        // Fans, follow and gift clicks first pass through isBlocked. When the relation is blocked,
        // that method shows the toast and the click does nothing more.
        if (vId == R.id.llFans) {
            if (isBlocked()) {
                return;
            }
            // The relation page gets type 2 for fans and type 1 for follows, together with the
            // profile owner's id.
            ARouter.getInstance().build("/home/relation")
                    .withInt("type", 2)
                    .withLong("otherId", userId)
                    .navigation();
            HcTracker.get().trackAllFinalClick(getTrackName(), "item_fans");
        } else if (vId == R.id.llFollow) {
            if (isBlocked()) {
                return;
            }
            ARouter.getInstance().build("/home/relation")
                    .withInt("type", 1)
                    .withLong("otherId", userId)
                    .navigation();
            HcTracker.get().trackAllFinalClick(getTrackName(), "item_follow");
        } else if (vId == R.id.llSingleMessage || vId == R.id.llMessage) {
            ARouter.getInstance().build("/message/chat")
                    .withLong("userId", userId)
                    .navigation();
            HcTracker.get().trackAllFinalClick(getTrackName(), "item_enter_im");
        } else if (vId == R.id.btnFollow) {
            // Sends the current isFollowed state. The presenter's answer comes back through
            // setLoadingVisible, which flips the flag and adjusts the fans count.
            getPresenter().updateFollow(userId, isFollowed);
            HcTracker.get().trackAllFinalClick(getTrackName(), "item_like");
        } else if (vId == R.id.llCall) {
            CallManager.getInstance().startVoiceCall(this, userId);
            HcTracker.get().trackAllFinalClick(getTrackName(), "item_enter_call");
            // Records this page's tracker name as the page that started the call, before the
            // source type is worked out.
            CallFlowTracker.launchBtnPage = getTrackName();
            // Maps the entry source to a tracker source type: formType 3 gives 5, 4 gives 6, 5
            // gives 7. Any other value leaves -1, and no video button event is sent.
            int type = formType;
            int sourceType = -1;
            if (type == 3) {
                sourceType = 5;
            } else if (type == 4) {
                sourceType = 6;
            }
            if (type == 5) {
                sourceType = 7;
            }
            if (sourceType != -1) {
                HcTracker.get().track("vidio_button", "videocall_button_click",
                        "click", -1L,
                        TrackUtils.getTrackExtJsonStr(new TrackExtBean("type", sourceType)));
            }
        }
    }

    /**
     * 头部编辑和更多
     */
    private void onEditOrMoreClick() {
        // Your own page opens the profile editor. Another user's page opens the more dialog only
        // after a profile has loaded, because the dialog reads user.getRelationType().
        if (isSelf) {
            ARouter.getInstance().build("/user/edit")
                    .navigation();
        } else {
            if (user == null) {
                return;
            }
            showMoreDialog();
        }
    }

    /**
     * 更多弹窗
     */
    private void showMoreDialog() {
        // The second button's label depends on the relation type. Type 5 offers blacklist removal
        // and any other type offers blacklist adding, and onBlacklistClick uses the same test.
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.user_report_title), this::onReportClick)
                .addButton(getString(user.getRelationType() != 5 ? R.string.blacklist_add : R.string.blacklist_remove), this::onBlacklistClick)
                .setNegativeListener(UserHomeActivity::onDismissClick)
                .setOnDismissListener(this::onMoreCancel)
                .build()
                .show();
    }

    /**
     * 初始化切换栏
     */
    private void initTabs() {
        // Tab 0 is the information fragment and tab 1 the video fragment. The casts in
        // infoFragment and videoFragment below depend on this order.
        tabAdapter.addWithTitle(createFragment("userInfo"), getString(R.string.information));
        tabAdapter.addWithTitle(createFragment("userVideo"), getString(R.string.video));
        binding.userHomeTabLayout.setViewPager(binding.userHomeViewPager);
        binding.userHomeTabLayout.setTabs(new ArrayList<>(tabAdapter.getTabs()));
        // Keeps both pages alive off screen, so neither fragment's view is torn down while the
        // activity reaches into its binding.
        binding.userHomeViewPager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.userHomeViewPager.setAdapter(tabAdapter);
        List<Fragment> fragments = tabAdapter.getList();
        infoFragment = (UserInfoFragment) fragments.get(0);
        videoFragment = (UserVideoFragment) fragments.get(1);
        // Posting to the pager makes onPageReady run only after the pager has handled its adapter.
        // That is one of the three conditions init waits for.
        binding.userHomeViewPager.post(this::onPageReady);
    }

    /**
     * Any name other than userInfo yields the video fragment. The router returns a new Fragment
     * for each path, and it is cast here.
     */
    private Fragment createFragment(String routerConfig) {
        if (routerConfig.equals("userInfo")) {
            return (Fragment) ARouter.getInstance()
                    .build("/user/info/information")
                    .navigation();
        } else {
            return (Fragment) ARouter.getInstance()
                    .build("/user/info/video")
                    .navigation();
        }
    }

    private void onPageReady() {
        isStarted = true;
        init();
    }

    // 页面和子页面视图就绪后才初始化
    private void init() {
        // Runs the setup chain only when the pager and both fragment views are ready. Clearing
        // isStarted afterwards stops later TAG_VIEW_CREATED posts from running the chain again.
        if (isStarted && isInfoFragmentCreated && isVideoFragmentCreated) {
            isStarted = false;
            // setupFragments must come first, because it sets isSelf and the adapters that
            // setupListeners and loadPageData depend on.
            setupFragments();
            setupListeners();
            loadPageData();
        }
    }

    /**
     * This and onVideoViewCreated share the tag "TAG_VIEW_CREATED", so each post of that tag calls
     * both methods. Init runs once, after the page is ready and both flags are set.
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "TAG_VIEW_CREATED")
    public void onInfoViewCreated(String tag) {
        isInfoFragmentCreated = true;
        init();
    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "TAG_VIEW_CREATED")
    public void onVideoViewCreated(String tag) {
        isVideoFragmentCreated = true;
        init();
    }

    /**
     * Subscribes without a thread mode. It refreshes the header only on your own page, when
     * another screen posts an updated user bean.
     */
    @Subscribe(tag = "tagUpdateUserInfo")
    public void onUserInfoUpdated(UserBean userBean) {
        if (isSelf) {
            refreshUserInfo(userBean);
        }
    }

    public void refreshUserInfo(UserBean userOtherBean) {
        bindUserInfo(userOtherBean);
        updateBlockState(userOtherBean);
        // A visit is recorded only when viewing someone else and relation type is not 5. The same
        // rule appears in showUserOther.
        if (!isSelf && userOtherBean.getRelationType() != 5) {
            getPresenter().recordVisitor(userId);
        }
        // Turns the right bar button back on; setupFragments turns it off until a profile has
        // loaded.
        binding.barView.getRightImage().setEnabled(true);
    }

    @Override
    public void showGiftList(List<GiftListDetailBean> giftListDetailBeans) {
        // An empty or missing list makes the gift title inert, hides its arrow and gives the
        // adapter a freshly inflated empty view.
        if (ListUtil.isEmpty(giftListDetailBeans)) {
            infoFragment.getBinding().layoutGiftTitle.setClickable(false);
            infoFragment.getBinding().imgGiftTitleMore.setVisibility(View.GONE);
            FrameLayout emptyView = UserViewEmptyGiftBinding.inflate(getLayoutInflater()).getRoot();
            giftAdapter.setEmptyView(emptyView);
        } else {
            infoFragment.getBinding().layoutGiftTitle.setClickable(true);
            infoFragment.getBinding().imgGiftTitleMore.setVisibility(View.VISIBLE);
            // Keeps at most 15 gifts. For a list of 20, the adapter gets items 0 to 14 through
            // subList, which is a view backed by the presenter's list.
            if (giftListDetailBeans.size() >= 15) {
                giftListDetailBeans = giftListDetailBeans.subList(0, 15);
            }
            giftAdapter.setNewData(giftListDetailBeans);
        }
    }

    @Override
    public void showUserPhotos(List<UserPhotoBean> photoList) {
        // Your own page feeds both the editable photo strip and the banner. Another user's page
        // only feeds the banner.
        if (isSelf) {
            binding.userPhotoListView.setData(photoList);
            binding.bannerPhotoView.setData(photoList);
        } else {
            if (!ListUtil.isEmpty(photoList)) {
                binding.bannerPhotoView.setData(photoList);
            } else {
                // When the other user has no photos, the banner falls back to one entry built from
                // the call show URL. When that URL is also empty, the banner keeps what it had.
                if (user != null && !TextUtils.isEmpty(user.getCallShowUrl())) {
                    List<UserPhotoBean> photos = new ArrayList<>();
                    UserPhotoBean userPhotoBean = new UserPhotoBean();
                    userPhotoBean.setPhotoUrl(user.getCallShowUrl());
                    photos.add(userPhotoBean);
                    binding.bannerPhotoView.setData(photos);
                }
            }
        }
    }

    @Override
    public void showUserPhoto(UserPhotoBean baseBean) {
        // Appends a single photo to your own photo strip.
        binding.userPhotoListView.addData(baseBean);
    }

    @Override
    public void showLanguages(List<LanguageBean> languageBeans, List<Long> evaluateTags) {
        // Reveals the label block, then fills the flow view with the languages and the evaluation
        // tag ids.
        infoFragment.getBinding().userLabelLayout.setVisibility(View.VISIBLE);
        infoFragment.getBinding().evaluateFlowView.setData(languageBeans, evaluateTags);
    }

    @Override
    public void showUserOther(UserOtherBean userOtherBean) {
        // A male viewer on a female profile hides the tabs and locks horizontal swiping, so only
        // the information page is reachable. A female viewer on a male profile gets the tabs back.
        if (UserUtil.isMaleUser() && userOtherBean.getSex() == 2) {//男用户,目标为女用户，隐藏
            binding.userHomeTabLayout.setVisibility(View.GONE);
            binding.userHomeViewPager.setBanHorSlide(true);
        }

        if (UserUtil.isFemaleUser() && userOtherBean.getSex() == 1) {//女用户，查看男用户：显示Video列表
            binding.userHomeTabLayout.setVisibility(View.VISIBLE);
        }
        // A dedicated mark shows a tappable exclusive icon. Without one, the icon keeps whatever
        // visibility it already had.
        dedicatedMark = userOtherBean.getDedicatedMark();
        if (dedicatedMark != null) {
            binding.imgExclusiveServer.setVisibility(View.VISIBLE);
            GlideImageUtils.loadImageWithPlaceholder(binding.imgExclusiveServer, dedicatedMark.getUrl());
            binding.imgExclusiveServer.setOnClickListener(this::onExclusiveClick);
        }
        videoFragment.setOtherBean(userOtherBean);
        // Female profiles load photos, labels and premium photos and show the connection rate.
        // Other profiles get a one-item banner built from the head image URL.
        if (GenderUtil.isFemale(userOtherBean.getSex())) {
            getPresenter().loadUserPhotos(userId);
            getPresenter().loadUserLabels(userId);
            infoFragment.getBinding().userPhotoPremiumListView.queryData(userId);
            infoFragment.getBinding().tvConnectionRate.setVisibility(View.VISIBLE);
            infoFragment.getBinding().tvConnectionRate.setText(userOtherBean.getConnectionRate());
        } else {
            List<UserPhotoBean> userPhotoBeans = new ArrayList<>();
            UserPhotoBean userPhotoBean = new UserPhotoBean();
            userPhotoBean.setPhotoUrl(userOtherBean.getHeadUrl());
            userPhotoBeans.add(userPhotoBean);
            binding.bannerPhotoView.setData(userPhotoBeans);
        }
        // Profile binding runs before block state and call price, so user is already cached when
        // updateBlockState and the later click handlers read it.
        bindUserInfo(userOtherBean);
        updateBlockState(userOtherBean);
        updateCallPrice(userOtherBean);
        if (!isSelf && userOtherBean.getRelationType() != 5) {
            getPresenter().recordVisitor(userId);
        }
        binding.barView.getRightImage().setEnabled(true);
        // The floating live view shows only when the viewer is not live, the profile is another
        // user's with a non-zero id, and a play URL exists. In every other case it is hidden.
        if (!StateManager.getInstance().isLive()
                && userOtherBean.getUserId() != UserUtil.getUserId2()
                && userOtherBean.getUserId() != 0
                && !TextUtils.isEmpty(userOtherBean.getPlayUrl())) {
            binding.dragSingleLayout.setVisibility(View.VISIBLE);
            binding.liveView.setData(userOtherBean.getUserId(),
                    userOtherBean.getCallShowUrl(),
                    userOtherBean.getPlayUrl());
        } else {
            binding.dragSingleLayout.setVisibility(View.GONE);
        }

        // The language hint appears only for a female viewer when the profile lists exactly one
        // language. This assumes getUserMultiLanguage returns a list and not null.
        if (UserUtil.isFemaleUser() && userOtherBean.getUserMultiLanguage().size() == 1) {
            binding.llLanguageHint.setVisibility(View.VISIBLE);
        } else {
            binding.llLanguageHint.setVisibility(View.GONE);
        }
    }

    /**
     * 显示通话价格
     */
    private void updateCallPrice(UserOtherBean userOtherBean) {
        binding.llCall.setClickable(true);
        // When the sexes match, the button shows what the viewer pays, in min_token units.
        // Otherwise it shows the income, in min_bonus units.
        boolean isSexMatch = CallMessageManager.isSexMatch(userOtherBean.getSex());
        String oldPrice = "";
        String currentPrice = "";
        boolean isFree = false;
        if (isSexMatch) {
            if (userOtherBean.getCallPayment() == 0) {//免费
                currentPrice = getString(R.string.message_free);
                isFree = true;
            } else {
                // A discount below 100 shows the full price struck through and the truncated
                // discounted price. For a payment of 61 at 75, 61 * 0.75 = 45.75, shown as 45.
                if (userOtherBean.getCallVideoDiscountPercent() < 100) {//有折扣价
                    oldPrice = String.format("%s %s", userOtherBean.getCallPayment(), getString(R.string.min_token));
                    currentPrice = String.format("%s %s", (int) (userOtherBean.getCallPayment() * (userOtherBean.getCallVideoDiscountPercent() / 100.0)), getString(R.string.min_token));
                } else {
                    currentPrice = String.format("%s %s", userOtherBean.getCallPayment(), getString(R.string.min_token));
                }
            }
        } else {
            // With no positive income, the call text is left empty and no old price is shown.
            if (userOtherBean.getCallIncome() > 0) {
                if (userOtherBean.getCallVideoDiscountPercent() < 100) {//有折扣价
                    oldPrice = String.format("%s %s", userOtherBean.getCallIncome(), getString(R.string.min_bonus));
                    currentPrice = String.format("%s %s", (int) (userOtherBean.getCallIncome() * (userOtherBean.getCallVideoDiscountPercent() / 100.0)), getString(R.string.min_bonus));
                } else {
                    currentPrice = String.format("%s %s", userOtherBean.getCallIncome(), getString(R.string.min_bonus));
                }
            } else {
                currentPrice = "";
            }
        }
        binding.tvCall.setText(currentPrice);
        // The old-price line is shown only when a discount produced one. It is hidden for free or
        // full-price calls.
        if (!TextUtils.isEmpty(oldPrice)) {
            binding.tvOldPrice.setVisibility(View.VISIBLE);
            binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            binding.tvOldPrice.setText(oldPrice);
        } else {
            binding.tvOldPrice.setVisibility(View.GONE);
        }
        // The green-style free background is used only when a matching-sex payment of zero set
        // isFree. Every other case uses the price background.
        if (isFree) {
            binding.llCall.setBackgroundResource(R.drawable.base_bg_call_btn_free);
        } else {
            binding.llCall.setBackgroundResource(R.drawable.base_bg_call_btn_price);
        }
    }

    /**
     * Opens the dedicated mark's link only on your own page. On another user's page the tap does
     * nothing.
     */
    private void onExclusiveClick(View view) {
        if (!isSelf) {
            return;
        }
        AppRouter.openUrlSimple(dedicatedMark.getLink());
    }

    /**
     * 举报和拉黑点击
     */
    private void bindReportAndBlock() {
        // Wires the report and block texts inside the information fragment. It runs from
        // setupFragments, after the fragment's binding exists.
        infoFragment.getBinding().tvReport.setOnClickListener(this::onReportViewClick);
        infoFragment.getBinding().tvBlock.setOnClickListener(this::onBlockViewClick);
    }

    /**
     * 处理举报
     */
    private void onReportViewClick(View view) {
        // The report service is looked up through the router each time. When the lookup returns
        // null, no dialog is shown.
        ReportService reportService = (ReportService) ARouter.getInstance().build("/report/reportService").navigation();
        if (reportService != null) {
            reportService.showReportDialog(ReportEntrance.MINE, userId);
        }
    }

    /**
     * 加入黑名单
     */
    private void onBlockViewClick(View view) {
        // Blocking needs confirmation. Only the positive button reaches onBlockConfirm and the
        // presenter.
        MyDialog.Builder.create(this).setContent(getString(R.string.user_home_block_both_not_talk))
                .setPositiveListener(getString(R.string.confirm), this::onBlockConfirm)
                .setNegativeListener(getString(R.string.cancel), UserHomeActivity::onDismissClick)
                .build()
                .show();
    }

    /**
     * 拉黑确认
     */
    private void onBlockConfirm(DialogInterface dialog, int which) {
        // Uses the cached user's id, so it depends on a profile having been bound.
        // onBlacklistConfirm uses userId instead.
        getPresenter().updateBlock(user.getUserId(), true);
        dialog.dismiss();
    }

    /** 更多操作-----------Start--------------*/

    /**
     * 取消更多弹窗
     */
    private void onMoreCancel(DialogInterface dialog) {
        HcTracker.get().trackAllFinalClick(getTrackName(), "more_cancel");
        dialog.dismiss();
    }

    /**
     * 点击头部更多
     */
    private void onRightBarClick(View view) {
        onEditOrMoreClick();
        HcTracker.get().trackAllFinalClick(getTrackName(), "item_more");
    }

    /**
     * 黑名单点击
     */
    private void onBlacklistClick(DialogInterface dialog, int which) {
        // Blacklist changes are refused during a call. The state manager shows the not-allowed
        // notice and the more dialog stays open.
        if (CallStateManager.getInstance().isCalling()) {
            CallStateManager.getInstance().showOperationNotAllowed();
            return;
        }
        // Adding to the blacklist asks for confirmation first. Removal, when relation type is 5,
        // goes straight to the presenter.
        if (user.getRelationType() != 5) {
            MyDialog.Builder.create(this).setContent(getString(R.string.user_home_block_both_not_talk))
                    .setPositiveListener(getString(R.string.confirm), this::onBlacklistConfirm)
                    .setNegativeListener(getString(R.string.cancel), UserHomeActivity::onDismissClick)
                    .build()
                    .show();
        } else {
            getPresenter().updateBlock(userId, false);
        }
        dialog.dismiss();
    }

    /**
     * 黑名单确认
     */
    private void onBlacklistConfirm(DialogInterface dialog, int which) {
        HcTracker.get().trackAllFinalClick(getTrackName(), "more_blacklist");
        getPresenter().updateBlock(userId, true);
        dialog.dismiss();

    }

    /**
     * 举报
     */
    private void onReportClick(DialogInterface dialog, int which) {
        // Same lookup as onReportViewClick, but it also closes the more dialog and logs
        // more_report.
        ReportService reportService = (ReportService) ARouter.getInstance().build("/report/reportService").navigation();
        if (reportService != null) {
            reportService.showReportDialog(ReportEntrance.MINE, userId);
        }
        dialog.dismiss();
        HcTracker.get().trackAllFinalClick(getTrackName(), "more_report");
    }

    /**
     * Static, so it can be passed as a method reference where only closing the dialog is needed.
     */
    private static void onDismissClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 黑名单更新
     */
    @Override
    public void updateFollowState(long uid, boolean addBlack) {
        // After blocking, it posts the uid as a string on tagBlackUser and closes the page. After
        // unblocking, it reloads the profile so updateBlockState can restore the views.
        if (addBlack) {
            showToastMessage(getString(R.string.toast_blacklist_add_success));
            RxBus.get().post(uid + "", "tagBlackUser");
            finish();
        } else {
            showToastMessage(getString(R.string.toast_blacklist_cancel_success));
            getPresenter().loadUserHome();
        }
    }

    /** 更多操作-----------End--------------*/

    private void setupListeners() {
        // Hides the exclusive icon when the bar fully collapses. It shows the icon again in the
        // expanded and in-between states, but only when a dedicated mark exists.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(@Nullable AppBarLayout appBarLayout, @Nullable State state) {
                if (state == State.EXPANDED) {
                    if (dedicatedMark != null && binding.imgExclusiveServer.getVisibility() == View.GONE) {
                        binding.imgExclusiveServer.setVisibility(View.VISIBLE);
                    }
                } else if (state == State.COLLAPSED) {
                    if (binding.imgExclusiveServer.getVisibility() == View.VISIBLE) {
                        binding.imgExclusiveServer.setVisibility(View.GONE);
                    }
                } else {
                    if (dedicatedMark != null && binding.imgExclusiveServer.getVisibility() == View.GONE) {
                        binding.imgExclusiveServer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // The video fragment reports its count through setVideoTitle, which writes it into the tab
        // title.
        videoFragment.setVideoListener(this::setVideoTitle);
        // One builder and one set of span objects are reused for every page change. clear() resets
        // the text before each rebuild.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        final StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        final ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.white));
        final RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2F);
        binding.bannerPhotoView.getBanner().setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                spannable.clear();
                // Builds a 1-based counter: page index 2 of 5 photos reads "3/5". The spans cover
                // only index 0, so only the first character is bold, white and twice the size, for
                // example just the "1" of "12/20".
                spannable.append(String.valueOf(position + 1));
                spannable.append("/");
                spannable.append(String.valueOf(binding.bannerPhotoView.getDataCount()));
                spannable.setSpan(styleSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(colorSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                spannable.setSpan(sizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.bannerPosition.setText(spannable);
            }
        });

        binding.barView.setRightListener(this::onRightBarClick);
        infoFragment.getBinding().ivHeadView.setOnClickListener(this::onHeadClick);
        binding.llSingleMessage.setOnClickListener(this::onViewClick);
        binding.llMessage.setOnClickListener(this::onViewClick);
        binding.llCall.setOnClickListener(this::onViewClick);
        infoFragment.getBinding().btnFollow.setOnClickListener(this::onViewClick);
        infoFragment.getBinding().layoutGiftTitle.setOnClickListener(this::onGiftTitleClick);
        binding.llFans.setOnClickListener(this::onViewClick);
        binding.llFollow.setOnClickListener(this::onViewClick);
        binding.llVisitor.setOnClickListener(this::onVisitorClick);
        binding.userPhotoListView.setOnPhotoItemListener(new UserPhotoListView.OnPhotoItemListener() {
            // Deletion happens only after the dialog's positive button. The presenter then removes
            // the photo from the server list.
            private void confirmDelete(UserPhotoBean item, DialogInterface dialog, int which) {
                dialog.dismiss();
                getPresenter().deletePhoto(item);
            }

            @Override
            public void onPhotoSelected(int position) {
                binding.bannerPhotoView.setCurrentShowPosition(position);
            }

            @Override
            public void onAddClick() {
                // Both pick paths record their type on the processor, and onSelected reads it back
                // to decide where the image goes.
                showPhotoPickDialog(TYPE_PUBLIC);
            }

            @Override
            public void onPhotoListChanged(List<UserPhotoBean> photos) {
                // Keeps the banner in step with the strip whenever the strip's photo list changes.
                binding.bannerPhotoView.setData(photos);
            }

            @Override
            public void onPhotoDeleteRequest(final UserPhotoBean item) {
                MyDialog.Builder.create(UserHomeActivity.this)
                        .setContent(getString(R.string.user_dialog_content_photo_delete))
                        .setNegativeListener(getString(R.string.cancel))
                        .setPositiveListener(getString(R.string.confirm), (dialog, which) -> confirmDelete(item, dialog, which))
                        .build()
                        .show();

            }
        });
        photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
            @Override
            public void onSelected(List<String> images) {
                // Only the first selected image is used. Public photos go to the presenter, and
                // premium photos go to the premium list view, which uploads and submits them
                // itself.
                if (photoProcessor.getMode() == TYPE_PUBLIC) {
                    getPresenter().uploadPhoto(images.get(0));
                } else if (photoProcessor.getMode() == TYPE_PREMIUM) {
                    infoFragment.getBinding().userPhotoPremiumListView.uploadAndSubmit(images.get(0));
                }
            }

            @Override
            public void onMediaSelected(List result) {
                PhotoCallbackHelper.onMediaSelected(this, result);
            }

            @Override
            public void onError(Throwable e) {
                PhotoCallbackHelper.showError(this, e);
            }
        });
        infoFragment.getBinding().userPhotoPremiumTitleLayout.setOnClickListener(this::onPhotoPremiumTitleClick);
        infoFragment.getBinding().userPhotoPremiumListView.setOnAddPhotoListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhotoPickDialog(TYPE_PREMIUM);
            }
        });
        infoFragment.getBinding().userPhotoPremiumListView.setOnPhotoPremiumListener(new IntListener() {

            @Override
            public void onStart(int number) {
                // Shows the premium count against 50, such as "(7/50)" for 7 photos, using the
                // device locale for the digits.
                String payForWatchNumStr = String.format(Locale.getDefault(), "(%d/50)", number);
                infoFragment.getBinding().tvPhotoPremiumNum.setText(payForWatchNumStr);
                if (isSelf) {
                    // The empty hint is shown only to the owner, and only when the count is 0. The
                    // title becomes clickable only once at least one premium photo exists.
                    infoFragment.getBinding().tvPhotoPremiumEmpty.setVisibility(number > 0 ? View.GONE : View.VISIBLE);
                }
                infoFragment.getBinding().userPhotoPremiumTitleLayout.setClickable(number > 0);
                infoFragment.getBinding().imgUserPhotoPremiumTitleMore.setVisibility(isSelf || number > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onStop(int parameter) {
                // Passes this listener and the given value to ListenerBinder for unbinding.
                ListenerBinder.unbindListener(this, parameter);
            }
        });
    }

    /**
     * 点击头像
     */
    private void onHeadClick(View v) {
        // The avatar opens the editor only on your own page.
        if (!isSelf) {
            return;
        }
        ARouter.getInstance().build("/user/edit")
                .navigation();
    }

    /**
     * 礼物更多点击
     */
    private void onGiftTitleClick(View view) {
        if (isBlocked()) {
            return;
        }
        ARouter.getInstance().build("/user/giftList")
                .withLong("userId", userId)
                .navigation();
    }

    /**
     * (个人页)访问数点击
     */
    private void onVisitorClick(View v) {
        if (isBlocked()) {
            return;
        }
        // Opens the relation page with type 11 for the visitor list. setupFragments hides this
        // entry on other users' pages.
        AppRouter.openRelation(11);
    }

    /**
     * 头部更新视频数量
     */
    private void setVideoTitle(int videoNum) {
        binding.userHomeTabLayout.setVideoTitleNum(videoNum);
    }

    /**
     * 公开相册更新后刷新
     */
    @Subscribe(mode = ThreadMode.MAIN, tag = "tagUpdatePublicPhoto")
    public void onPublicPhotoUpdated(Object updatePublicPhoto) {
        // Any post on tagUpdatePublicPhoto reloads the whole profile. The posted object is not
        // read.
        getPresenter().loadUserHome();
    }

    /**
     * 显示拍照对话框
     */
    private void showPhotoPickDialog(final int type) {
        // Adjusts the processor's shared config before either picker is launched, so both camera
        // and album use the same settings.
        PhotoConfig config = photoProcessor.getConfig();
        config.setLanguage(2);
        config.setEnabled(false);
        BottomDialog.Builder.create(this)
                .addButton(getString(R.string.dialog_btn_from_camera), (dialog, which) -> onCameraPicked(type, dialog, which))
                .setNegativeListener(getString(R.string.cancel))
                .addButton(getString(R.string.dialog_btn_from_album), (dialog, which) -> onAlbumPicked(type, dialog, which))
                .build()
                .show();
    }

    private void onCameraPicked(int type, DialogInterface dialog, int which) {
        // The mode has to be set before launching, because the result callback reads getMode() to
        // route the image.
        photoProcessor.setMode(type);
        photoProcessor.launchCameraPicker();
        dialog.dismiss();
    }

    private void onAlbumPicked(int type, DialogInterface dialog, int which) {
        photoProcessor.setMode(type);
        photoProcessor.launchImagePicker();
        dialog.dismiss();
    }

    //正常的加载数据
    protected void loadPageData() {
        // Starts the gift request and gives the banner and premium list the shared photo browser
        // and this page's tracker name.
        getPresenter().loadGiftList(userId);
        binding.bannerPhotoView.setPhotoBrowserHelper(photoBrowseHelper);
        binding.bannerPhotoView.setTrackerName(getTrackName());
        infoFragment.getBinding().userPhotoPremiumListView.setPhotoBrowseHelper(photoBrowseHelper);
        infoFragment.getBinding().userPhotoPremiumListView.setTrackerName(getTrackName());
    }

    protected void setupFragments() {
        // A pending upload opens the video tab and adds the upload to the video list.
        if (uploadVideoInfo != null) {
            binding.userHomeViewPager.setCurrentItem(1);
            videoFragment.addUploadData(uploadVideoInfo);
        }

        // Tab rules run in order and later ones win. A male viewer on his own page and any female
        // viewer lose the tabs, but formType 2 then selects the video tab and shows the tabs
        // again.
        if (UserUtil.isMaleUser() && userId == UserUtil.getUserId2()) {
            binding.userHomeTabLayout.setVisibility(View.GONE);
            binding.userHomeViewPager.setBanHorSlide(true);
        }
        if (UserUtil.isFemaleUser()) {
            binding.userHomeTabLayout.setVisibility(View.GONE);
            binding.userHomeViewPager.setBanHorSlide(true);
        }

        if (formType == 2) {
            binding.userHomeViewPager.setCurrentItem(1);
            binding.userHomeTabLayout.setVisibility(View.VISIBLE);
        }

        // Switches the bar between see-through and solid as the header scrolls. See
        // onAppBarOffsetChanged.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) this::onAppBarOffsetChanged);
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        // Disabled until a profile callback turns it back on, so the edit or more action cannot
        // run before data exists.
        binding.barView.getRightImage().setEnabled(false);
        isSelf = userId == UserUtil.getUserId2();
        if (isSelf) {
            binding.barView.setRightImage(R.drawable.user_home_bar_edit);
        } else {
            binding.llVisitor.setVisibility(View.GONE);
            binding.barView.setRightImage(R.drawable.user_home_more);
        }
        // Gifts are laid out five per row.
        infoFragment.getBinding().recycler.setLayoutManager(new MyGridLayoutManager(this, 5));
        infoFragment.getBinding().recycler.setAdapter(giftAdapter);
        bindReportAndBlock();
        // Initializes the premium list with 2 for your own page and 1 for others.
        infoFragment.getBinding().userPhotoPremiumListView.init(isSelf ? 2 : 1);
    }

    /**
     * 判断是否被拉黑
     */
    public boolean isBlocked() {
        // With no profile loaded yet, the click is allowed. Type 5 and type 6 each toast their own
        // message and stop the caller.
        if (user == null) {
            return false;
        }
        int status = user.getRelationType();
        if (status == 5) {
            showToastMessage(getString(R.string.user_home_block_her));
            return true;
        }
        if (status == 6) {
            showToastMessage(getString(R.string.user_home_block_me));
            return true;
        }
        return false;
    }

    @Override
    public void iViewRatingInfo(UserRatingInfo userRatingInfo) {
        if (userRatingInfo != null) {
            // Only rating codes 1, 2 and 21 can show a level icon, and only when the icon lookup
            // is non-zero. Other codes leave the icon as it was, and a null info hides it.
            if (userRatingInfo.getRatingCode() == 1 || userRatingInfo.getRatingCode() == 2 || userRatingInfo.getRatingCode() == 21) {
                int levelIconResId = LevelView.Companion.levelToIconResId(userRatingInfo.getRatingCode());
                if (levelIconResId != 0) {
                    binding.userLevel.setVisibility(View.VISIBLE);
                    binding.userLevel.setImageResource(levelIconResId);
                }
            }
        } else {
            binding.userLevel.setVisibility(View.GONE);
        }
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The bar turns solid once the banner has scrolled under the bar and status bar. With a
        // 900 px banner, 150 px bar and 60 px status bar, that happens from an offset of -690.
        if (Math.abs(verticalOffset) + binding.barView.getMeasuredHeight() + BarUtils.getStatusBarHeight() >= binding.bannerPhotoView.getMeasuredHeight()) {
            binding.viewCover.setVisibility(View.VISIBLE);
            binding.barView.setBackColor(ContextCompat.getColor(activityRef, R.color.white));
            binding.barView.setLeftImageColor(R.color.black);
            binding.barView.setRightImageColor(R.color.black);
            binding.barView.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.black));
            binding.barView.getTitleView().setVisibility(View.VISIBLE);
        } else {
            binding.viewCover.setVisibility(View.GONE);
            binding.barView.setBackColor(ContextCompat.getColor(activityRef, R.color.transparent));
            binding.barView.setLeftImageColor(R.color.white);
            binding.barView.setRightImageColor(R.color.white);
            binding.barView.getTitleView().setVisibility(View.GONE);
        }
    }

    /**
     * 刷新关注
     */
    @Override
    public void setLoadingVisible(boolean isFollow) {
        // The presenter passes the state the request started from, so the new follow state is its
        // opposite. The fans count text must hold a plain integer, as bindUserInfo writes it. For
        // example, 12 becomes 13 and the follow button hides.
        isFollowed = !isFollow;
        int countNum = Integer.parseInt(binding.tvFansCount.getText().toString().trim());
        if (isFollowed) {
            binding.tvFansCount.setText(String.format("%s", countNum + 1));
            infoFragment.getBinding().btnFollow.setVisibility(View.GONE);
        } else {
            binding.tvFansCount.setText(String.format("%s", countNum - 1));
        }
        // Announces the new follow state on tagAttention for other screens.
        RxBus.get().post(isFollowed, "tagAttention");
    }

    @Override
    public void showPhotoUploaded(UserPhotoBean photo) {
        // Passes the finished upload to the photo strip's deleteData.
        binding.userPhotoListView.deleteData(photo);
    }

    @Override
    public void dismissLoading() {
        // Replaces the nickname with the banned-account text.
        infoFragment.getBinding().tvNickName.setText(getString(R.string.account_ban));
    }

    @Override
    public void showError(Throwable throwable) {
        // On a presenter error, the call button becomes unclickable and grey. updateCallPrice
        // turns it clickable again on the next profile.
        binding.llCall.setClickable(false);
        binding.llCall.setBackgroundResource(R.drawable.base_bg_call_btn_unclickable);
    }

    /**
     * 显示收费相册
     */
    private void onPhotoPremiumTitleClick(View v) {
        if (user == null) {
            return;
        }
        // Opens the premium album of the cached user and does nothing before a profile has loaded.
        AppRouter.openPhotoPremium(user.getUserId());
    }

    /**
     * 加载用户基本信息
     */
    private void bindUserInfo(final UserBean userOtherBean) {
        if (userOtherBean == null) {
            return;
        }
        // Caches the profile for isBlocked, showMoreDialog, the block and premium handlers and
        // showUserPhotos.
        this.user = userOtherBean;
        binding.barView.setTitle(userOtherBean.getNickname());
        infoFragment.getBinding().tvUserId.setText(String.format("ID:%s", this.user.getUserNumber()));
        infoFragment.getBinding().ivHeadView.loadCircleImage(userOtherBean.getHeadUrl());
        infoFragment.getBinding().ivHeadView.setFrameData(userOtherBean.getUserPropInfo());
        infoFragment.getBinding().tvNickName.setText(userOtherBean.getNickname());
        binding.tvFansCount.setText(String.format("%s", userOtherBean.getFans()));
        binding.tvFollowCount.setText(String.format("%s", userOtherBean.getFollowers()));
        binding.tvVisitor.setText(String.format("%s", userOtherBean.getAccess()));
        if (TextUtils.isEmpty(userOtherBean.getCountry())) {
            infoFragment.getBinding().ivCountry.setVisibility(View.GONE);
        } else {
            infoFragment.getBinding().ivCountry.setVisibility(View.VISIBLE);
            infoFragment.getBinding().ivCountry.setFlag(userOtherBean.getCountry());
        }
        // Female profiles show the charm level and the premium album block. Others show the wealth
        // level, each mapped from raw points by LevelRuleManager.
        if (GenderUtil.isFemale(userOtherBean.getSex())) {
            infoFragment.getBinding().atCharm.setValue(LevelRuleManager.getInstance().getCharmLevel(userOtherBean.getCharms()));
            infoFragment.getBinding().atRich.setVisibility(View.GONE);
            infoFragment.getBinding().userPhotoPremiumLayout.setVisibility(View.VISIBLE);
        } else {
            infoFragment.getBinding().atCharm.setVisibility(View.GONE);
            infoFragment.getBinding().atRich.setValue(LevelRuleManager.getInstance().getRichLevel(userOtherBean.getRichs()));
        }
        // Expects getUserPropInfo() to be non-null, because the medal URL is read from it without
        // a check.
        infoFragment.getBinding().imgMedal.setMedalUrl(userOtherBean.getUserPropInfo().getMedal());
        infoFragment.getBinding().atGender.setGenderAndAge(userOtherBean.getSex(), NumberUtil.parseLong(userOtherBean.getBirthday()));
        if (!isSelf) {
            // On another user's page, relation types 1 and 3 count as followed and hide the
            // button, and 2 and 0 show it. Any other type leaves the button unchanged.
            if (userOtherBean.getRelationType() == 1
                    || userOtherBean.getRelationType() == 3) {
                //已经关注
                updateFollowButton(true);
            } else if (userOtherBean.getRelationType() == 2
                    || userOtherBean.getRelationType() == 0) {
                updateFollowButton(false);
            }
            infoFragment.getBinding().stateDotView.setVisibility(View.VISIBLE);
            infoFragment.getBinding().stateDotView.setState(userOtherBean.getState());
        }
    }

    public void updateFollowButton(boolean exchange) {
        isFollowed = exchange;
        if (user != null) {
            user.getRelationType();
        }
        // The follow button is visible only while the user is not followed.
        infoFragment.getBinding().btnFollow.setVisibility(isFollowed ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新拉黑状态
     */
    private void updateBlockState(final UserBean userOtherBean) {
        // Your own page never shows block views, and a null profile changes nothing.
        if (isSelf || userOtherBean == null) {
            return;
        }
        int blockStatus = userOtherBean.getRelationType();
        // Both blocked states lock the pager, hide the tabs, the action bar and the gift and label
        // block, and show the block notice. Type 6 also shows the report and block texts.
        if (blockStatus == 5) { //已加入黑名单
            binding.userHomeViewPager.setBanHorSlide(true);
            binding.userHomeTabLayout.setVisibility(View.GONE);
            infoFragment.getBinding().blockMeView.setVisibility(View.VISIBLE);
            infoFragment.getBinding().tvBlockContent.setText(getString(R.string.user_home_block_her));
            binding.llFunction.setVisibility(View.GONE);
            infoFragment.getBinding().labelGiftLayout.setVisibility(View.GONE);
        } else if (blockStatus == 6) {
            binding.userHomeViewPager.setBanHorSlide(true);
            binding.userHomeTabLayout.setVisibility(View.GONE);
            infoFragment.getBinding().blockMeView.setVisibility(View.VISIBLE);
            infoFragment.getBinding().tvBlockContent.setText(getString(R.string.user_home_block_me));
            infoFragment.getBinding().tvReport.setVisibility(View.VISIBLE);
            infoFragment.getBinding().tvBlock.setVisibility(View.VISIBLE);
            binding.llFunction.setVisibility(View.GONE);
            infoFragment.getBinding().labelGiftLayout.setVisibility(View.GONE);
        } else {
            // Unblocked profiles show the full action bar when calling is allowed, and only the
            // message button otherwise.
            if (UserUtil.canCall()) {
                binding.llFunction.setVisibility(View.VISIBLE);
            } else {
                binding.llSingleMessage.setVisibility(View.VISIBLE);
            }
            // After an unblock reload, the block notice is still visible, so it is hidden and the
            // follow button, gender and id are shown again.
            if (infoFragment.getBinding().blockMeView.getVisibility() == View.VISIBLE) {
                infoFragment.getBinding().blockMeView.setVisibility(View.GONE);
                infoFragment.getBinding().btnFollow.setVisibility(View.VISIBLE);
                infoFragment.getBinding().atGender.setVisibility(View.VISIBLE);
                infoFragment.getBinding().tvUserId.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public String getTrackName() {
        // Returns the tracker page name used by every click event on this page, PersonalCenterPage
        // for your own profile and UserPage otherwise.
        if(UserUtil.getUserId2() == userId){
            return "PersonalCenterPage";
        }else {
            return "UserPage";
        }
    }

    @Override
    public long getUserId_2() {
        return userId;
    }

    @Override
    protected int getCallSource() {
        // Reads the stored call source under baseTagCallSource and returns 0 when nothing is
        // stored.
        return KVUtil.get("baseTagCallSource", 0);
    }


}
