/*
 * Shows one tab of a user list, chosen by the routed "type" argument, and loads its pages through
 * MainListPresenter wrapped by a RecyclerDataHelper. The tab type decides the layout (a two-column
 * grid where banner items span both columns, or a single-column list), the tracking names, the
 * call source code and which extras are switched on. When a scroll settles, the users that were
 * completely visible at the previous idle point are reported to HcTracker, and the newly visible
 * ones are captured for the next report. For users who are not female, a periodic timer asks the
 * presenter for the call state and price of the visible users. iViewRequestUserStateListSuccess
 * writes the results back and redraws every visible row except a banner. Appear and disappear
 * events, plus bus events for country or language filters and a dismiss-call hint, trigger reloads
 * or toggle the related UI.
 */
package com.syrabex.applive.ui.fragments;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.refresh.AutoRefreshable;

import app.scroll.RecycleStateListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ConvertUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.business.fakecall.FakeCallUtil;
import com.syrabex.applive.databinding.LiveFragmentCommonBinding;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.applive.server.entiey.LiveListMarkBean;
import com.syrabex.applive.ui.adapter.MainListAdapter;
import com.syrabex.applive.ui.presenter.MainListPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.call.LiveRoomNavigator;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.entity.HotGuideBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;
import com.syrabex.libservice.server.result.UserRatingInfo;
import com.syrabex.libservice.ui.dialog.HotGuideDialog;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.modernize.api.interfaces.CallingCardService;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.listdata.StateListener;
import app.listdata.StateListenerDefaults;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Job;

import app.presenter.LiveContract;

@Route(path = "/live/home/common")
public class LiveCommonFragment
        extends BasePresenterFragment<LiveFragmentCommonBinding, MainListPresenter>
        implements LiveContract.LiveView2, AutoRefreshable {
    /**
     * Drives most branches below; the values compared here are "recommend", "online", "new",
     * "like", "hot" and "handsomeBoy", and anything else falls to the default branches.
     */
    @Autowired(name = "type")
    String mType;
    public RecyclerDataHelper<MainListBean> mRecyclerDataHelper;

    private MainListAdapter mListAdapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Set in findView; onSelectCountry ignores events until this is non-null.
     */
    private MainListPresenter mPresenter;
    /**
     * Stays true until the first onFragmentAppear, so that first appearance does not call
     * refresh(); initData already reloads the list.
     */
    private boolean isFirst = true;
    /**
     * Stamped on every finished load and by refresh(); refresh() compares it with 300000 ms to
     * choose between a full reload and a state-only update.
     */
    private long mLastRefreshTime;
    private RecycleStateListener mOnRecycleStateListener;
    /**
     * True while the RecyclerView's scroll state is not idle; while true, polling is skipped and
     * state responses are dropped.
     */
    private boolean isScrolling;
    private CallingCardService callingCardService;
    private View callingCardFloatView;
    /**
     * The calling-card service may come back null from ARouter, so initView and onFragmentAppear
     * check it before use.
     */
    public LiveCommonFragment() {
        callingCardService = (CallingCardService) ARouter.getInstance().build("/app/user/callingCardService").navigation();
    }

    @Override
    protected void findView() {
        super.findView();
        mPresenter = getPresenter();
        mPresenter.setTabType(mType);
        mListAdapter = new MainListAdapter(mContext);
        mListAdapter.setPageType(mType);
        mListAdapter.setTrackSource(getTrackName());
        mListAdapter.setCallType(getTrackTypeExt());
        // recycler view 布局
        if (!"online".equals(mType) && !"handsomeBoy".equals(mType) || !UserUtil.isFemaleUser()) {
            mLayoutManager = new MyGridLayoutManager(mContext,2);
            ((MyGridLayoutManager)mLayoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Looks up the adapter item at the laid-out position: an item with banner
                    // entries spans both columns, and a plain user item takes one.
                    MainListBean item = mListAdapter.getData().get(position);
                    return ListUtil.isEmpty(item.getBannerBeans()) ? 1 : 2;
                }
            });
            // The horizontal padding is 10dp converted to pixels, applied only in the grid branch.
            int dp15 = ConvertUtils.dp2px(10);
            mBinding.loadRefreshView.setPadding(dp15, 0, dp15, 0);
        } else {
            mLayoutManager = new MyLinearLayoutManager(mContext);
        }

        // The hot-guide button exists only on the recommend tab for female users; a click makes
        // the presenter load data, which comes back through iViewOnRequestHotGuide.
        if (TextUtils.equals(mType, "recommend") && UserUtil.isFemaleUser()) {
            mBinding.ivHotGuide.setVisibility(View.VISIBLE);
            mBinding.ivHotGuide.setOnClickListener(v -> {
                getPresenter().loadHotGuide();
            });
        } else {
            mBinding.ivHotGuide.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initListener() {
        // A row in state 1 opens the call room directly. Any other row opens the user's home page,
        // logs the click and flags the item, so the next show report carries isClickUser as true.
        mListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.layoutItemView) {
                MainListBean item = mListAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (item.getState() == 1) {
                    LiveRoomNavigator.joinCallRoom(item.getUserId());
                } else {
                    AppRouter.openUserHome(item.getUserId());
                    HcTracker.get().trackFinalClick(getTrackName(), "item_user");
                    item.setClickUser(true);
                }
            }

        });

        mBinding.loadRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state, dragging or settling, counts as scrolling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
                if (!isScrolling) {
                    // Each time scrolling settles, the previously captured batch is reported and
                    // the currently visible users are captured.
                    markShowUserData();
                }
                if (mOnRecycleStateListener == null) {
                    return;
                }
                // The listener hears onScrollEnd when the list is idle or can no longer scroll up
                // (it is at the top), and onScrollStart otherwise.
                if (!isScrolling || !recyclerView.canScrollVertically(-1)) {
                    mOnRecycleStateListener.onScrollEnd();
                } else {
                    mOnRecycleStateListener.onScrollStart();
                }
            }
        });

    }

    @Override
    protected void initView() {
        //去除item变化动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) mBinding.loadRefreshView.getRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        //推荐tab内容未满一屏时不启用加载更多
        if (TextUtils.equals(mType, "recommend")) {
            mBinding.loadRefreshView.getSmartRefreshLayout().setEnableLoadMoreWhenContentNotFull(false);
        }
        // Ties the refresh view, layout manager, adapter and presenter together; reloadData on
        // this helper is the single entry point for full reloads in this class.
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<MainListBean>()
                .bindView(mBinding.loadRefreshView)
                .setLayoutManager2(mLayoutManager)
                .setAdapter2(mListAdapter)
                .setListResultDataListener(getPresenter())
                .setLoadCallback(new StateListener() {
                    @Override
                    public void onDataLoaded() {
                        // Marks the load time that refresh() measures its 5-minute window against.
                        mLastRefreshTime = System.currentTimeMillis();
                        // The post waits until the new rows are laid out before visible positions
                        // are read. If a batch is still pending, nothing is captured now, and the
                        // next idle scroll reports and recaptures.
                        if (showDataList.isEmpty()) {
                            mBinding.loadRefreshView.post(this::markShowUser);
                        }
                    }
                    /**
                     * 标记展示的列表用户
                     */
                    private void markShowUser() {
                        markShowUserData();
                    }

                    @Override
                    public void onLoadMoreStart() {
                        // The remaining callbacks only forward to StateListenerDefaults.
                        StateListenerDefaults.onLoadMoreStart(this);
                    }

                    @Override
                    public void onLoadMoreError(Throwable e) {
                        StateListenerDefaults.onLoadMoreError(this, e);
                    }

                    @Override
                    public void onDataSizeChanged(int size) {
                        StateListenerDefaults.onDataSizeChanged(this, size);
                    }

                    @Override
                    public void onLoadMoreSuccess() {
                        StateListenerDefaults.onLoadMoreSuccess(this);
                    }

                    @Override
                    public void onError(Throwable e) {
                        StateListenerDefaults.onError(this, e);
                    }

                    @Override
                    public void onStart() {
                        StateListenerDefaults.onStart(this);
                    }

                    @Override
                    public void onSuccess() {
                        StateListenerDefaults.onSuccess(this);
                    }

                })
                .build();


        // 开启自动刷新用户状态
        autoRefreshUserState();
        //展示呼叫卡片浮窗
        if (callingCardService != null) {
            // The float view is pinned to the parent's bottom-end corner with dp_3 end and dp_85
            // bottom margins; the returned view is kept so onFragmentAppear can refresh it.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.bottomToBottom = ConstraintSet.PARENT_ID;
            params.endToEnd = ConstraintSet.PARENT_ID;
            params.setMargins(0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.dp_3), mContext.getResources().getDimensionPixelSize(R.dimen.dp_85 ));
            callingCardFloatView = callingCardService.showCallingCardFloatView(mBinding.getRoot(), params);
        }
    }

    /**
     * Shows the level panel when isUnlessRating is true and hides it otherwise, and does nothing
     * once the binding is gone; while the panel is visible, onAutoRefresh skips reloads.
     */
    public void levelNotEnough(UserRatingInfo userRatingInfo) {
        if (mBinding == null) return;
        if(userRatingInfo.isUnlessRating()){
            mBinding.levelNotEnough.llRoot.setVisibility(View.VISIBLE);
        }
        else mBinding.levelNotEnough.llRoot.setVisibility(View.GONE);
    }

    // 定时刷新可见用户的状态
    @SuppressLint("CheckResult")
    private void autoRefreshUserState() {
        // Female users never start state polling.
        if(UserUtil.isFemaleUser()){
            return;
        }
        // The subscription ends with the fragment's destroy event. Each tick refreshes states only
        // when the fragment is showing, the list is not scrolling and the adapter has items, and
        // errors are swallowed.
        RxUtil.countUp(3).compose(bindUntilEventDestroy()).subscribe(
                aLong -> {
                    if (isFragmentShowing() && !isScrolling && mListAdapter.getItemCount() != 0) {
                        refreshUserState();
                    }
                }, throwable -> {
                }
        );
    }


    /**
     * Holds the batch of completely visible user items captured at the last idle point;
     * markShowUserData reports and clears it on its next call.
     */
    private @NonNull ArrayList<MainListBean> showDataList = new ArrayList<>();
    /**
     * Non-null while a fake-call request is pending, which stops onFragmentAppear from starting a
     * second one; onFragmentDisappear cancels and clears it.
     */
    private Job fakeCallRequestJob = null;

    /**
     * Gives recommend 1, online 2 and everything else -1; these differ from the type_ext codes (2
     * and 3) used in markShowUserData.
     */
    private int getTrackTypeExt() {
        if ("recommend".equals(mType)) {
            return 1;
        } else if ("online".equals(mType)) {
            return 2;
        } else {
            return -1;
        }
    }

    /**
     * 标记展示的列表用户
     */

    private void markShowUserData() {
        if (!showDataList.isEmpty()) {
            // Every bean in one batch shares the same showTime and the same "userId-showTime"
            // batch key.
            long showTime = System.currentTimeMillis();
            String time = UserUtil.getUserId2() + "-" + showTime;
            for (MainListBean showDataBean : showDataList) {
                int type_ext = 0;
                if("recommend".equals(mType)){
                    type_ext = 2;
                }
                else if("online".equals(mType)){
                    type_ext = 3;
                }
                // Set to 1 only when a country filter is active; a language-only filter gives 0,
                // because onSelectCountry clears the country when it sets a language.
                int has_selected = !TextUtils.isEmpty(getPresenter().getCountry()) ? 1:0;
                LiveListMarkBean bean = new LiveListMarkBean(UserUtil.getUserId2(),
                        showDataBean.getUserId()
                        , type_ext
                        , has_selected,
                        showDataBean.getRating(),
                        showDataBean.getState(),
                        showTime,
                        showDataBean.isClickUser(),
                        showDataBean.isCallUser(),
                        time);
                // Sends one tracker event per user, with the mark bean serialized to JSON as the
                // payload.
                HcTracker.get().track(getTrackName(), "list_show_user_data", "", 0, GsonUtil.toJson(bean));

            }
            // Clearing the batch means each captured user is reported once.
            showDataList.clear();
        }
        int firstVisibleItemPosition = 0;
        int lastVisibleItemPosition = 0;
        RecyclerView.LayoutManager layoutManager =mBinding.loadRefreshView.getRecyclerView().getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so it is tested first; both branches read
        // completely visible positions, not partly visible ones.
        if (layoutManager instanceof GridLayoutManager) {
            firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        }
        // RecyclerView returns -1 when no item is completely visible, and the adapter data can
        // shrink after layout; either case leaves the batch empty.
        if (firstVisibleItemPosition < 0
                || firstVisibleItemPosition >= mListAdapter.getData().size()
                || lastVisibleItemPosition < 0
                || lastVisibleItemPosition >= mListAdapter.getData().size()) {
            // 首尾元素数据异常
            return;
        }
        // The range is inclusive: first 2 and last 5 capture positions 2, 3, 4 and 5, minus any
        // with a user id of 0.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            MainListBean mainListBean = mListAdapter.getData().get(i);
            // 跳过没有用户的条目
            if (mainListBean.getUserId() != 0) {
                showDataList.add(mainListBean);
            }
        }
    }

    /**
     * For example, returning 6 minutes after the last load reloads the whole list, while returning
     * after 4 minutes only refreshes the visible users' states.
     */
    private void refresh() {
        long nowRefreshTime = System.currentTimeMillis();
        if (nowRefreshTime - mLastRefreshTime > 300000L) {
            mLastRefreshTime = nowRefreshTime;
            mRecyclerDataHelper.reloadData();
        } else {
            refreshUserState();
        }
    }


    private void refreshUserState() {
        List<MainListBean> data = mRecyclerDataHelper.getAdapter().getData();
        if (data.isEmpty()) {
            return;
        }
        // Partly visible positions count here, unlike markShowUserData; a -1 start or an end
        // beyond the data cancels the request.
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItem < 0 || lastVisibleItem > data.size() - 1) {
            return;
        }
        List<Long> userIdList = new ArrayList<>();

        // Collects one id per visible position, inclusive of lastVisibleItem.
        for (int i = firstVisibleItem; i < lastVisibleItem + 1; i++) {
            userIdList.add(data.get(i).getUserId());
        }
        if (!userIdList.isEmpty()) {
            // The answer arrives asynchronously in iViewRequestUserStateListSuccess.
            getPresenter().loadUserStates(userIdList);
        }
    }

    @Override
    public void iViewRequestUserStateListSuccess(Map<Long, UserCallPriceStateBean> map) {
        // Visible positions are read again when the response arrives, so they may differ from
        // those requested. The result is dropped if the user is scrolling, and users missing from
        // the map keep their old state.
        List<MainListBean> mainListBeans = mRecyclerDataHelper.getAdapter().getData();
        if (mainListBeans.isEmpty() || isScrolling) {

            return;
        }
        int firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
        // Only the first visible banner is found and excluded from updates and redraws.
        int bannerPosition = -1;
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            if (i >= 0 && i < mainListBeans.size()
                    && mainListBeans.get(i).getBannerBeans() != null && !mainListBeans.get(i).getBannerBeans().isEmpty()) {
                bannerPosition = i;
                break;
            }
        }
        if (firstVisibleItem >= 0 && lastVisibleItem <= mListAdapter.getItemCount() - 1) {
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                if (i != bannerPosition) {
                    MainListBean mainListBean = mainListBeans.get(i);
                    UserCallPriceStateBean bean = map.get(mainListBean.getUserId());
                    if (bean != null) {
                        // A missing state or price becomes 0.
                        mainListBean.setState(bean.getState() != null ? bean.getState() : 0);
                        mainListBean.setCallVideoPrice(bean.getCallVideoPrice() == null ? 0 : bean.getCallVideoPrice());
                    }
                }
            }
            if (bannerPosition < 0) {
                mRecyclerDataHelper.getAdapter().notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1);
                return;
            }
            // Redraws the rows on each side of the banner. For example, first 0, banner 2 and last
            // 5 notify (0, 2 items) and (3, 3 items); a banner at firstVisibleItem makes the first
            // count 0.
            mRecyclerDataHelper.getAdapter().notifyItemRangeChanged(firstVisibleItem, bannerPosition - 1 - firstVisibleItem + 1);
            mRecyclerDataHelper.getAdapter().notifyItemRangeChanged(bannerPosition + 1, lastVisibleItem - (bannerPosition + 1) + 1);
        }
    }


    @Override
    protected void initData() {
        super.initData();
        // The first full load; later reloads come from refresh, auto-refresh or filter changes.
        mRecyclerDataHelper.reloadData();
    }

    @Override
    public void iViewOnRequestHotGuide(HotGuideBean data) {
        new HotGuideDialog(mContext, data).show();
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();
        if (!isFirst) {
            // Only re-appearances refresh; the first appearance relies on initData's load.
            refresh();
        }
        isFirst = false;
        if ("recommend".equals(mType)) {
            // The tracker is marked ready only while the recommend tab is visible, and
            // onFragmentDisappear clears it.
            HawkConfigManager.getInstance().setTrackerReady(true);
        }
        if (callingCardService != null && callingCardFloatView != null) {
            // The cast requires the host activity to be an AppCompatActivity.
            callingCardService.refreshCallingCardFloatingView((AppCompatActivity) requireActivity(), callingCardFloatView);
        }
        // A fake-call dialog is requested only on the recommend or online tab, when none is
        // showing for this type and no request is pending.
        if (("recommend".equals(mType) || "online".equals(mType)) && !FakeCallUtil.isDialogShowing(mType) && fakeCallRequestJob == null) {
            fakeCallRequestJob = FakeCallUtil.showFakeCallDialog(this, mType);
        }
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        if ("recommend".equals(mType)) {
            HawkConfigManager.getInstance().setTrackerReady(false);
        }
        if (("recommend".equals(mType) || "online".equals(mType))) {
            // Leaving the tab cancels any pending request and dismisses the dialog, so
            // onFragmentAppear can start a fresh one next time.
            if (fakeCallRequestJob != null) {
                fakeCallRequestJob.cancel(null);
                fakeCallRequestJob = null;
            }
            FakeCallUtil.dismiss(mType);
        }
    }

    @Override
    protected int getCallSource() {
        // "hot" gives 27 when the current user's landing page has a non-empty recommend type and
        // 13 otherwise; unknown types give 0.
        if ("hot".equals(mType)) {
            if (!TextUtils.isEmpty(UserUtil.getCurrentUser().getLandingPage().getRecommendType())) {
                return 27;
            }
            return 13;
        } else if ("like".equals(mType)) {
            return 5;
        } else if ("new".equals(mType)) {
            return 12;
        } else if ("online".equals(mType)) {
            return 4;
        } else if ("recommend".equals(mType)) {
            return 3;
        }else if ("handsomeBoy".equals(mType)) {
            return 26;
        }else {
            return 0;
        }
    }

    @Override
    public void iViewFakeCalled(UserCommonBean userCommonBean) {
        // Opens the fake-call page with the user bean and type 0.
        ARouter.getInstance().build("/live/callFake")
                .withSerializable("userCommonBean", userCommonBean)
                .withInt("type", 0)
                .navigation();
    }

    @Override
    public String getTrackName() {
        if ("recommend".equals(mType)) {
            return "PopularListPage";
        } else if ("new".equals(mType)) {
            return "NewusersListPage";
        } else if ("online".equals(mType)) {
            return "OnlineListPage";
        } else if ("like".equals(mType)) {
            return "LikeListPage";
        } else if ("handsomeBoy".equals(mType)) {
            return "handsomeBoyPage";
        } else {
            return "DiscoverListPage";
        }
    }

    @Override
    public String getTrackTabName() {
        if ("new".equals(mType)) {
            return "tab_newusers";
        } else if ("online".equals(mType)) {
            return "tab_online";
        } else if ("like".equals(mType)) {
            return "tab_like";
        } else if ("recommend".equals(mType)) {
            return "tab_popular";
        } else if ("handsomeBoy".equals(mType)) {
            return "tab_handsome_boy";
        } else {
            return "tab_discover";
        }
    }

    @Override
    public void onAutoRefresh() {
        // A reload is skipped before the view exists and while the dismiss-call hint or the level
        // panel is showing.
        if(!isCreated()) return;
        if (mBinding.llDismissCall.llRoot.getVisibility() == View.VISIBLE) {
            return;
        }
        if(mBinding.levelNotEnough.llRoot.getVisibility() == View.VISIBLE){
            return;
        }
        mRecyclerDataHelper.reloadData();
    }

    /**
     * The listener receives onScrollStart and onScrollEnd from the scroll listener set up in
     * initListener.
     */
    public void setOnRecycleStateListener(RecycleStateListener onRecycleStateListener) {
        mOnRecycleStateListener = onRecycleStateListener;
    }

    @Override
    @SuppressLint("CheckResult")
    public void iViewOnOffRechargeInfo(OffRechargeBean dataBean) {

    }

    @Subscribe(mode = ThreadMode.MAIN, tag = "tag_live_dismiss_call_hint")
    public void onDismissCallHint(Boolean show) {
        if (show) {
            mBinding.llDismissCall.llRoot.setVisibility(View.VISIBLE);
            int call_benefit_punishment = HawkConfigManager.getInstance().getConfig().getCall_benefit_punishment();
            mBinding.llDismissCall.tvTitle.setText(getString(R.string.live_dialog_dismiss_call_title3, "" + call_benefit_punishment));

        } else {
            mBinding.llDismissCall.llRoot.setVisibility(View.GONE);
        }
    }


    @Subscribe(mode = ThreadMode.MAIN, tag = "tagLiveSelectCountry")
    public void onSelectCountry(CountryBean bean) {
        // Events are ignored until the presenter is set, and also when null or when showType is
        // not 1. Types 0, 1 and 2 each reset both filters to one state and reload; any other type
        // changes nothing.
        if (mPresenter == null) {
            return;
        }
        if(bean == null) return;
        if(bean.getShowType() != 1)return;
        //  设置国家筛选刷新数据
        if (bean.getType() == 0) {
            mPresenter.setCountry(bean.getCountry());
            mPresenter.setLanguageCode("");
            mRecyclerDataHelper.reloadData();
            //  设置语言筛选刷新数据
        } else if (bean.getType() == 1) {
            mPresenter.setCountry("");
            mPresenter.setLanguageCode(bean.getLanguageCode());
            mRecyclerDataHelper.reloadData();
            //  不设置筛选刷新数据
        } else if (bean.getType() == 2) {
            mPresenter.setCountry("");
            mPresenter.setLanguageCode("");
            mRecyclerDataHelper.reloadData();
        }
    }
}
