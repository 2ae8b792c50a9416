/*
 * Shows a looping banner of BannerBean items and turns taps on it into navigation and tracking.
 * setData releases the old banner, then either applies the empty-data visibility or hands the list
 * to setBannerConfig, which builds pages through BannerItemHolder, starts autoplay and listens for
 * page changes. The current index, the item list and the isDisallow flag are shared between that
 * page listener and the touch callbacks, which treat a small movement as a click and pass it to
 * setBannerClick. The externally set bannerRequestEnum decides the tracking page, whether the
 * progress bar shows and how a click opens its link.
 */
package com.syrabex.libservice.component.banner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.baishungame.api.EntranceHolder;
import com.syrabex.baishungame.api.GameEntrance;
import com.syrabex.libbase.base.view.BaseRxView;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libservice.component.web.WebDialog;
import com.syrabex.libservice.databinding.ViewBannerCommonXBinding;
import com.syrabex.libservice.manager.app.BehaviorUploadManager;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.router.RouterBean;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.modernize.api.interfaces.WebGameServiceKt;
import com.syrabex.modernize.api.interfaces.WebGameSourceType;
import com.ms.banner.Banner;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import tracker.EventTracker;
import tracker.PageSource;

/**
 * 轮播Banner
 */
public class PartyBannerView<T extends BannerBean> extends BaseRxView<ViewBannerCommonXBinding> implements PartyBanner.TouchListener {

    /**
     * Index of the page in view. onPageSelected updates it, setBannerConfig resets it to 0 when it
     * falls outside a new list, and onActionUp reads it to pick the clicked item.
     */
    private int mCurrPosition = 0;
    private List<T> mBannerBeanList = new ArrayList<>();
    /**
     * Banner ids already recorded with code 100000 from onPageSelected, so each id is reported
     * once per view instance. setData does not clear it.
     */
    private List<Long> mBannerIdList = new ArrayList<>();
    /**
     * Visibility that setData applies when given a null or empty list. It is GONE unless
     * setVisibilityForEmptyData changes it.
     */
    private int visibilityForEmptyData = View.GONE;

    private BannerRequestEnum bannerRequestEnum;
    private final Context mContext;

    /**
     * Tap threshold of 3 dp converted to pixels. A press whose up point moved less than this in
     * both x and y counts as a click.
     */
    int X_FLING_MIN_DISTANCE = SizeUtils.dp2px(3);
    private float downX, downY;

    /**
     * True while a finger is down or the pager is being dragged. It is read through isDisallow().
     */
    private boolean isDisallow;
    /**
     * Passed to each AppRouter.openUrl call that a click makes.
     */
    private Function1<Integer, Boolean> onGameShowInterceptListener;

    public PartyBannerView(Context context) {
        this(context, null);
    }

    public PartyBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public PartyBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    @Override
    protected void initView() {

    }

    /**
     * setBannerConfig calls this on every setData to get the page holder. A subclass can override
     * it to supply another holder.
     */
    public BannerItemHolder<T> getCustomViewHolder() {
        return new BannerItemHolder<>();
    }

    /**
     * Picks the link to parse for the event name. Display type 0 uses hrefLink, or nativeLink when
     * hrefLink is empty. Display type 1 uses hrefLink. Any other type keeps a fresh RouterBean.
     * Example: type 0 with an empty hrefLink and a nativeLink X yields the event name parsed from
     * X.
     */
    private String getTrackEvent(T data) {
        RouterBean routerBean = new RouterBean();
        String hrefLink = data.getHrefLink();
        String nativeLink = data.getNativeLink();
        if (data.getDisplayType() == 0) {
            if (!TextUtils.isEmpty(hrefLink)) {
                routerBean = AppRouter.parseRouterBean(hrefLink);
            } else {
                routerBean = AppRouter.parseRouterBean(nativeLink);
            }
        }

        RouterBean hrefBean = routerBean;

        if (data.getDisplayType() == 1) {
            hrefBean = AppRouter.parseRouterBean(hrefLink);
        }
        return hrefBean.getTrackEventName();
    }

    /**
     * Maps the request type to a tracking page. List banners give party or live only when that tab
     * is the configured default tab and the config is loaded or ready. Floating room banners
     * depend on the call route service state. Any other case returns null, which makes every track
     * method skip.
     */
    private String getTrackPage() {
        String source = null;
        if (bannerRequestEnum instanceof BannerRequestEnum.BannerPartyList) {
            if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().partyTab) && HawkConfigManager.getInstance().isConfigLoaded()) {
                source = "party";
            }
        } else if (bannerRequestEnum instanceof BannerRequestEnum.FloatPartyRoom) {
            if (RouterNavigator.getCallRouteService().isAvailable()) {
                source = "party";
            }
        } else if (bannerRequestEnum instanceof BannerRequestEnum.BannerLiveList) {
            if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().liveTab) && HawkConfigManager.getInstance().isConfigReady()) {
                source = "live";
            }
        } else if (bannerRequestEnum instanceof BannerRequestEnum.FloatLiveRoom) {
            if (RouterNavigator.getCallRouteService().isRinging()) {
                source = "live";
            }
        }
        return source;
    }

    private void refreshBannerProgress(int position) {

        // The progress bar is used only for floating banners.
        if (bannerRequestEnum == null || !bannerRequestEnum.isFloat()) {
            mBinding.progressView.setVisibility(View.GONE);
            return;
        }

        // hasTask is true if any item needs completions. The selected item then shows needed
        // against completed, or, if it has no task, the bar turns INVISIBLE to keep its space
        // while another item has one, and GONE otherwise. Example: items needing 0 and 5 with page
        // 0 selected gives INVISIBLE.
        List<T> list = getData();
        boolean hasTask = false;
        for (T t : list) {
            if (t.getNeedCompletedNum() > 0) {
                hasTask = true;
                break;
            }
        }
        // position must be a valid index into getData(). Callers pass the selected page or
        // mCurrPosition.
        T data = list.get(position);
        if (data.getNeedCompletedNum() > 0) {
            mBinding.progressView.setVisibility(View.VISIBLE);
            mBinding.progressView.setProgress(data.getNeedCompletedNum(), data.getCompletedNum());
        } else {
            mBinding.progressView.setVisibility(hasTask ? View.INVISIBLE : View.GONE);
        }
    }

    /**
     * 设置点击事件
     */
    private void setBannerClick(T t) {
        String hrefLink = t.getHrefLink();
        String nativeLink = t.getNativeLink();

        // The click source falls back to 1000 when no request type is set.
        long h5ClickSource = bannerRequestEnum != null ? bannerRequestEnum.getH5ClickSource() : 1000;

        // For game floats, the entrance and web-game source come from whether the room is live or
        // party; a party room with scalable game info counts as a game party. The link opened is
        // hrefLink, or nativeLink when hrefLink is empty.
        if (bannerRequestEnum == BannerRequestEnum.FloatLiveRoomGame.INSTANCE || bannerRequestEnum == BannerRequestEnum.FloatPartyRoomGame.INSTANCE) {
            if (bannerRequestEnum.isInLive()) {
                EntranceHolder.setCurrentEntrance(GameEntrance.LIVE);
                WebGameServiceKt.setCurrentWebGameSourceType(WebGameSourceType.LIVE);
            } else if (bannerRequestEnum.isInParty()) {
                EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
            }

            String url = nativeLink;
            if (!TextUtils.isEmpty(hrefLink)) {
                url = hrefLink;
            }
            AppRouter.openUrl(url, h5ClickSource, onGameShowInterceptListener);
            if (bannerRequestEnum == BannerRequestEnum.FloatLiveRoomGame.INSTANCE) {
                EventTracker.trackEnterByRouter(url, PageSource.LiveFloat.INSTANCE);
                HcTracker.get().track("livegamefloat", "click", "click", 0L, url);
            } else {
                EventTracker.trackEnterByRouter(url, PageSource.PartyFloat.INSTANCE);
                HcTracker.get().track("partygamefloat", "click", "click", 0L, url);
            }
        } else {
            // Display type 0 opens its link through the router, as the game branch does. Any other
            // display type shows hrefLink in a WebDialog.
            if (t.getDisplayType() == 0) {
                if (bannerRequestEnum.isInLive()) {
                    EntranceHolder.setCurrentEntrance(GameEntrance.LIVE);
                    WebGameServiceKt.setCurrentWebGameSourceType(WebGameSourceType.LIVE);
                } else if (bannerRequestEnum.isInParty()) {
                    EntranceHolder.setCurrentEntrance(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? GameEntrance.GAME_PARTY : GameEntrance.NORMAL_PARTY);
                    WebGameServiceKt.setCurrentWebGameSourceType(PartyManager.getInstance().getRoom().getScalableGameInfoBean() != null ? WebGameSourceType.GAME_PARTY : WebGameSourceType.NORMAL_PARTY);
                }
                if (!TextUtils.isEmpty(hrefLink)) {
                    AppRouter.openUrl(hrefLink, h5ClickSource, onGameShowInterceptListener);
                    if (bannerRequestEnum.isInLive()) {
                        EventTracker.trackEnterByRouter(hrefLink, PageSource.LiveFloat.INSTANCE);
                    } else {
                        EventTracker.trackEnterByRouter(hrefLink, PageSource.PartyFloat.INSTANCE);
                    }
                } else {
                    AppRouter.openUrl(nativeLink, h5ClickSource, onGameShowInterceptListener);
                    if (bannerRequestEnum.isInLive()) {
                        EventTracker.trackEnterByRouter(nativeLink, PageSource.LiveFloat.INSTANCE);
                    } else if (bannerRequestEnum.isInParty()){
                        EventTracker.trackEnterByRouter(nativeLink, PageSource.PartyFloat.INSTANCE);
                    }
                }
            } else {
                // Example: a 2400 px tall screen gives a 1200 px dialog.
                int height = ScreenUtils.getScreenHeight() / 2;

                WebDialog webDialog = new WebDialog(mContext, height);
                webDialog.setUrl(hrefLink);
                webDialog.show();

                if (bannerRequestEnum.isInLive()) {
                    EventTracker.trackEnterByRouter(hrefLink, PageSource.LiveFloat.INSTANCE);
                } else if (bannerRequestEnum.isInParty()){
                    EventTracker.trackEnterByRouter(hrefLink, PageSource.PartyFloat.INSTANCE);
                }
            }
        }

        // Every click path ends with the _enter event, which trackBannerEnter drops when no page
        // or event name resolves.
        trackBannerEnter(t);
    }

    private void setBannerConfig(Banner banner, List<T> data) {
        mBannerBeanList = data;

        BannerItemHolder<T> customViewHolder = getCustomViewHolder();
        customViewHolder.size = data.size();
        customViewHolder.setRequestEnum(bannerRequestEnum);

        // Keeps a still-valid index so the same page survives a new setData. A saved index of 4
        // with a new 3-item list resets to 0.
        mCurrPosition = (mCurrPosition >= 0 && mCurrPosition <= mBannerBeanList.size() - 1) ? mCurrPosition : 0;
        // Autoplay uses a 3500 ms delay and starts at mCurrPosition.
        banner.setAutoPlay(true)
                .setBannerAnimation(com.ms.banner.Transformer.Default)
                .setPages(data, customViewHolder)
                .setIndicatorGravity(6)
                .setDelayTime(3500)
                .setBannerStyle(1)
                .setCurrentPage(mCurrPosition)
                .start();
        banner.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 1 is ViewPager's dragging state, so the flag stays true only while the
                // user drags.
                isDisallow = (state == 1);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mCurrPosition = position;

                // When the party tab is the default and the config is loaded, each newly seen
                // banner id is recorded once with code 100000. While an upload runs, the whole
                // callback returns early, so the show event and progress refresh are skipped too.
                if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().partyTab) && HawkConfigManager.getInstance().isConfigLoaded()) {
                    if (BehaviorUploadManager.Companion.isUploading()) {
                        return;
                    }
                    if (!mBannerIdList.contains(mBannerBeanList.get(mCurrPosition).getBannerId())) {
                        mBannerIdList.add(mBannerBeanList.get(mCurrPosition).getBannerId());
                        BehaviorUploadManager.Companion.recordBanner(100000, String.valueOf(mBannerBeanList.get(mCurrPosition).getBannerId()));
                    }
                }

                trackBannerShow(mBannerBeanList.get(position));

                refreshBannerProgress(position);

            }
        });

        // The start page is tracked and its progress set here directly, guarded against an empty
        // list.
        if (!data.isEmpty()) {
            trackBannerShow(mBannerBeanList.get(mCurrPosition));

            refreshBannerProgress(mCurrPosition);
        }

        // A single-item list records its id here with code 100000 under the same tab and config
        // check. Unlike onPageSelected, it skips the mBannerIdList and upload-state checks.
        if (data.size() == 1 && HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().partyTab) && HawkConfigManager.getInstance().isConfigLoaded()) {
            BehaviorUploadManager.Companion.recordBanner(100000, String.valueOf(mBannerBeanList.get(0).getBannerId()));
        }
    }

    /**
     * The three track methods share one pattern: they skip when the page or event name is empty,
     * and otherwise send the event name plus _click, _enter or _show. Example: page party with
     * event E sends E_show.
     */
    private void trackBannerClick(T data) {

        if (TextUtils.isEmpty(getTrackPage()) || TextUtils.isEmpty(getTrackEvent(data))) {
            return;
        }
        HcTracker.get().trackAllFinalClick(getTrackPage(), getTrackEvent(data) + "_click");
    }

    private void trackBannerEnter(T data) {
        if (TextUtils.isEmpty(getTrackPage()) || TextUtils.isEmpty(getTrackEvent(data))) {
            return;
        }

        HcTracker.get().trackAllFinalClick(getTrackPage(), getTrackEvent(data) + "_enter");
    }

    private void trackBannerShow(T t) {
        if (TextUtils.isEmpty(getTrackPage()) || TextUtils.isEmpty(getTrackEvent(t))) {
            return;
        }

        HcTracker.get().trackAllFinalClick(getTrackPage(), getTrackEvent(t) + "_show");
    }

    // 轮播触摸监听器
    @Override
    public void onActionDown(MotionEvent event) {
        // A fast double click or a missing list leaves the previous down point in place.
        if (ViewUtil.isFastDoubleClick()) return;
        if (mBannerBeanList == null) {
            return;
        }
        isDisallow = true;
        downX = event.getX();
        downY = event.getY();
    }

    // 移动距离小于阈值时视为点击
    @Override
    public void onActionUp(MotionEvent event) {
        isDisallow = false;
        float upX = event.getX();
        float upY = event.getY();

        float disX = Math.abs(upX - downX);
        float disY = Math.abs(upY - downY);
        // Example: if 3 dp is 9 px, a down at (100, 50) and an up at (104, 51) give distances of 4
        // and 1, both under 9, so it is a tap. The range check keeps a stale index from reaching
        // the list.
        if (disX < X_FLING_MIN_DISTANCE && disY < X_FLING_MIN_DISTANCE) {
            if (mCurrPosition >= 0 && mCurrPosition <= mBannerBeanList.size() - 1) {
                setBannerClick(mBannerBeanList.get(mCurrPosition));

                // Click code 100001 is recorded whenever the party tab is the default. Config
                // loading is not checked here, unlike the show path.
                if (HawkConfigManager.getInstance().defaultTab.equals(HawkConfigManager.getInstance().partyTab)) {
                    BehaviorUploadManager.Companion.recordBanner(100001, String.valueOf(mBannerBeanList.get(mCurrPosition).getBannerId()));
                }

                trackBannerClick(mBannerBeanList.get(mCurrPosition));
            }

        }
    }

    public List<T> getData() {
        // Returns the held list itself, which refreshBannerProgress also reads.
        return mBannerBeanList;
    }

    /**
     * Gives the indicator and the progress bar the same end margin. The cast requires the progress
     * view's parent to be a ConstraintLayout.
     */
    public void setIndicatorEndMargin(int endMargin) {
        mBinding.banner.setIndicatorEndMargin(endMargin);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)mBinding.progressView.getLayoutParams();
        layoutParams.setMarginEnd(endMargin);
        mBinding.progressView.setLayoutParams(layoutParams);
    }

    public void setData(List<T> data) {
        // The old banner is released before either branch runs. The click listener is attached
        // only after a non-empty list is configured.
        mBinding.banner.releaseBanner();

        if (ListUtil.isEmpty(data)) {
            setVisibility(visibilityForEmptyData);
            return;
        }
        setVisibility(View.VISIBLE);
        setBannerConfig(mBinding.banner, data);
        mBinding.banner.setBannerClick(this);
    }

    public boolean isDisallow() {
        return isDisallow;
    }

    public BannerRequestEnum getBannerRequestEnum() {
        return bannerRequestEnum;
    }

    /**
     * Set this before setData, because click handling, progress and tracking all read it and
     * setBannerConfig passes it to the holder.
     */
    public void setBannerRequestEnum(BannerRequestEnum bannerRequestEnum) {
        this.bannerRequestEnum = bannerRequestEnum;
    }

    public void setVisibilityForEmptyData(int visibilityForEmptyData) {
        this.visibilityForEmptyData = visibilityForEmptyData;
    }

    public void setOnGameShowInterceptListener(Function1<Integer, Boolean> onGameShowInterceptListener) {
        this.onGameShowInterceptListener = onGameShowInterceptListener;
    }
}
