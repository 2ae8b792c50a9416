/*
 * Shows one tab of party rooms as a paged two-column grid and opens the room screen when an entry
 * is chosen. The tab kind comes from the injected type. Only the "party" kind adds a banner and a
 * country/language filter strip, and it loads banner, country and language data through the
 * presenter. The country and language callbacks each release a two-count latch. A background
 * thread waits on that latch, then on the main thread picks a default filter, pushes it into the
 * presenter and reloads the grid. Room entries are sent as a JSON list plus a start position,
 * built from the grid and from the quick-join list. On appear, a recommendation popup may be
 * requested, at most once every ten minutes per user.
 */
package com.syrabex.applive.ui.fragments.party;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.scroll.RecycleStateListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentPartyCommonBinding;
import com.syrabex.applive.databinding.LiveViewPartySelectCountryBinding;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.entiey.SelectCountryLanguageBean;
import com.syrabex.applive.server.entiey.SelectLanguageBean;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.ui.adapter.PartyListAdapter;
import com.syrabex.applive.ui.adapter.PartySelectCountryLanguageAdapter;
import com.syrabex.applive.ui.dialog.NewPersonGuideDialog;
import com.syrabex.applive.ui.model.RecommendPartyInfoBean;
import com.syrabex.applive.ui.presenter.PartyHomePresenter;
import com.syrabex.applive.ui.widget.PartySelectCountryView;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.LanguageUtil;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.manager.app.TrackingManager;
import com.syrabex.libservice.manager.party.PartyEntrySource;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.CallStateManager;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.utils.HawkUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.symeto.tracker.HcTracker;
import com.symeto.tracker.bean.TrackExtBean;
import com.symeto.tracker.utils.TrackUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import app.listdata.StateListener;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import contract.PartyContract;

@Route(path = "/live/home/party/common")
public class PartyCommonFragment extends BasePresenterFragment<LiveFragmentPartyCommonBinding, PartyHomePresenter>
        implements PartyContract.View, Runnable {

    /**
     * Suffix of a per-user storage key, prefixed with the user id and "_". It holds the
     * millisecond time of the last recommendation request, and writing 0 lets the next appear
     * request again.
     */
    private static final String KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME = "KEY_LAST_RECOMMEND_PARTY_INFO_REQUEST_TIME";

    /**
     * Injected by ARouter under "type" and compared with "party", "like" and "game". Any other
     * value, including null, gets the list-page tracking names and no filter headers.
     */
    @Autowired(name = "type")
    String mType;

    private PartyListAdapter mAdapter;
    /**
     * Used only by quickJoinParty to pick the starting room.
     */
    private SecureRandom mRandom;
    /**
     * 广告banner
     */
    private PartyBannerView mPartyBannerView;
    /**
     * 选择国家
     */
    private PartySelectCountryView mPartySelectCountryView;
    /**
     * 快速加入派对
     */
    private List<JoinPartyBean> mJoinPartyBeans = new ArrayList<>();

    /**
     * Handed to the room screen when a poster is tapped. It is rebuilt from the grid after each
     * load, so index i matches grid item i, and IViewQuickParty then appends quick-join parties
     * whose id is not yet present.
     */
    private final List<JoinPartyBean> partyUserIdList = new ArrayList<>();

    private RecyclerDataHelper<PartyHomeBean> mRecyclerDataHelper;

    /**
     * Combined measured height of the banner and filter headers, or 0 until the dropdown is first
     * opened. It becomes the top margin of the dropdown and its mask.
     */
    private int heardViewHeight = 0;

    /**
     * Carries the default-filter choice from the background thread to the main thread; it is
     * cleared in onDestroyView.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the delayed recommendation check, which is cancelled when the tab disappears so it
     * only fires after the tab has stayed visible for 5 s.
     */
    private Handler recommendPartyInfoHandler = new Handler(Looper.getMainLooper());

    /**
     * Holds the delayed enter-tab event, cancelled on disappear in the same way.
     */
    private Handler trackHandler = new Handler(Looper.getMainLooper());

    /**
     * One count for the country result and one for the language result, each counted down on
     * success or failure. It is created once per fragment instance and never reset.
     */
    private CountDownLatch countDownLatch = new CountDownLatch(2);

    /**
     * Tells the guide dialog's dismiss listener whether the join button was used, and so which
     * tracking event to send.
     */
    private boolean isJoinPartyDismiss = false;

    /**
     * Optional; while it is null, scroll states are not reported.
     */
    private RecycleStateListener mOnRecycleStateListener;

    private AnimatorSet quickIconAnimator;

    /**
     * Pulses the quick-join icon between scale 1.0 and 1.15 on both axes, 800 ms each way,
     * reversing forever. The set is kept so onDestroyView can cancel it.
     */
    private void initQuickIconAnim() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mBinding.ImgQuickIcon, "scaleX", 1.0F, 1.15F);
        scaleX.setDuration(800L);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ValueAnimator.REVERSE);
        scaleX.start();
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.ImgQuickIcon, "scaleY", 1.0F, 1.15F);
        scaleY.setDuration(800L);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ValueAnimator.REVERSE);
        scaleY.start();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
        quickIconAnimator = animatorSet;
    }

    /**
     *  Initialize the icon for fast party ingress
     */
    private void initQuickVisible() {
        // The quick entry shows only on the "party" tab with a non-empty quick list. The quick
        // button relies on this to avoid picking from an empty list.
        if ("party".equals(mType)) {
            if(!mJoinPartyBeans.isEmpty()){
                mBinding.layoutQuickGroup.setVisibility(View.VISIBLE);
            } else {
                mBinding.layoutQuickGroup.setVisibility(View.GONE);
            }
        } else{
            mBinding.layoutQuickGroup.setVisibility(View.GONE);
        }
    }

    /**
     *  选择国家或语言
     */
    private void onSelectCountryOrLanguage(SelectCountryLanguageBean item) {
        // The chosen item is added to the strip if new, otherwise moved. Its index is looked up
        // after that change, so the highlight follows the item's new place.
        PartySelectCountryLanguageAdapter adapter = mPartySelectCountryView.getAdapter();
        if (!mPartySelectCountryView.getData().contains(item)) {
            mPartySelectCountryView.addItem(item);
        }else {
            mPartySelectCountryView.moveItem(item);
        }
        adapter.setSelectedPosition(adapter.getData().indexOf(item));
        adapter.notifyDataSetChanged();
        mPartySelectCountryView.scrollToPosition(0);
        // Any choice closes the dropdown.
        mBinding.dropDownGroup.setVisibility(View.INVISIBLE);
        PartySelectCountryLanguageAdapter countryAdapter = mBinding.dropDownCountry.getCountryAdapter();
        // Mirrors the choice into the dropdown's country and language lists. -1 clears the
        // highlight when the item has no part of that kind.
        if (item.getSelectCountryBean() != null) {
            int index = mBinding.dropDownCountry.getCountryList().indexOf(item.getSelectCountryBean());
            countryAdapter.setSelectedPosition(index);
        } else {
            countryAdapter.setSelectedPosition(-1);
        }
        countryAdapter.notifyDataSetChanged();
        PartySelectCountryLanguageAdapter languageAdapter = mBinding.dropDownCountry.getLanguageAdapter();
        if (item.getSelectLanguageBean() != null) {
            int index = mBinding.dropDownCountry.getLanguageList().indexOf(item.getSelectLanguageBean());
            languageAdapter.setSelectedPosition(index);
        } else {
            languageAdapter.setSelectedPosition(-1);
        }
        languageAdapter.notifyDataSetChanged();
        // A non-empty country group becomes the presenter's country filter; otherwise the country
        // filter is cleared. The language filter is null for items without a language.
        if (!ListUtil.isEmpty(item.getSelectCountryBean())) {
            getPresenter().joinCountries(item.getSelectCountryBean());
        } else {
            getPresenter().setCountry(null);
        }
        getPresenter().setLanguage(item.getSelectLanguageBean() != null ? item.getSelectLanguageBean().getLanguage() : null);
        // Reloads the grid so that it reflects the new filters.
        mRecyclerDataHelper.reloadData();
    }

    /**
     *  Quick party ingress
     */
    private void quickJoinParty() {
        // One entry gives 0. With 2 to 7 entries, any entry can be picked. With 8 or more, only
        // the first six can be picked; for example, 10 entries gives nextInt(6), so 0 to 5. The
        // list must not be empty.
        int position = 0;
        if (mJoinPartyBeans.size() == 1){
            position = 0;
        } else {
            if (mJoinPartyBeans.size() <= 7){
                position = mRandom.nextInt(mJoinPartyBeans.size());
            } else{
                position = mRandom.nextInt(6);
            }
        }
        // partyType 1 opens the nine-seat layout. The whole quick list is sent with the chosen
        // position so the room screen starts there.
        int partyType = mJoinPartyBeans.get(position).getPartyType();
        // Marks quick entry as the source before navigating.
        PartyManager.getInstance().setState(PartyEntrySource.QuickEntry.INSTANCE);
        ARouter.getInstance().build("/live/PartyRoomActivity")
                .withString("data", GsonUtil.toJson(mJoinPartyBeans))
                .withBoolean("isNineSeat", partyType == 1)
                .withInt("position", position)
                .navigation();
        HcTracker.get().trackAllFinalClick(getTrackName(), "item_enter_party");
    }

    /**
     * Maps each grid item to a JoinPartyBean, using the host's user id cast to int as the party
     * id. When the grid is empty, the previous list is kept.
     */
    private void setPartyListData() {
        if (mAdapter.getData().size() > 0){
            List<PartyHomeBean> bean = mAdapter.getData();
            partyUserIdList.clear();
            for (int i = 0; i < bean.size(); i++) {
                JoinPartyBean partyBean = new JoinPartyBean();
                partyBean.setPartyId( (int) bean.get(i).getUserBasic().getUserId());
                partyBean.setPartyType(bean.get(i).getPartyType());
                partyUserIdList.add(partyBean);
            }
        }
    }

    /**
     * All three adapters route clicks to one handler, so the strip and both dropdown lists always
     * show the same selection.
     */
    private void setSelectCountryOrLanguageListener() {
        PartySelectCountryLanguageAdapter adapter = mPartySelectCountryView.getAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onSelectCountryOrLanguage(adapter.getItem(position));
        });

        PartySelectCountryLanguageAdapter countryAdapter = mBinding.dropDownCountry.getCountryAdapter();
        countryAdapter.setOnItemClickListener((adapter1, view, position) -> {
            onSelectCountryOrLanguage(countryAdapter.getItem(position));
        });

        PartySelectCountryLanguageAdapter languageAdapter = mBinding.dropDownCountry.getLanguageAdapter();
        languageAdapter.setOnItemClickListener((adapter1, view, position) -> {
            onSelectCountryOrLanguage(languageAdapter.getItem(position));
        });
    }

    @Override
    protected void findView() {
        super.findView();
        // The type is passed to the presenter here, so mType must already be injected.
        mRandom = new SecureRandom();
        mAdapter = new PartyListAdapter(mContext);
        mPartyBannerView = new PartyBannerView(mContext);
        mPartySelectCountryView = new PartySelectCountryView(mContext);
        getPresenter().setType(mType);
    }

    @Override
    public String getTrackName() {
        // Any type other than "like" or "game", including null, is tracked as the party list page.
        String trackName;
        if("like".equals(mType)){
            trackName = "FollowListPage";
        }else if ("game".equals(mType)) {
            trackName ="GameListPage";
        }else {
            trackName ="PartyListPage";
        }
        return trackName;
    }

    @Override
    public String getTrackTabName() {
        if("like".equals(mType)){
            return "tab_party_follow";
        } else if("game".equals(mType)){
            return "tab_party_game";
        } else {
            return "tab_party_list";
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Only the party tab loads the filter data. The two list callbacks release the latch that
        // the thread started in initView waits on.
        if ("party".equals(mType)) {
            getPresenter().loadBanner();
            getPresenter().loadCountryList();
            getPresenter().loadLanguageList();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initListener() {
        // Tapping the mask below the dropdown, or the root, closes an open dropdown.
        mBinding.clickMaskView.setOnClickListener(v -> {
            if (mBinding.dropDownGroup.getVisibility() == View.VISIBLE) {
                mBinding.dropDownGroup.setVisibility(View.INVISIBLE);
            }
        });
        mBinding.rootLayout.setOnClickListener(v -> {
            if (mBinding.dropDownGroup.getVisibility() == View.VISIBLE) {
                mBinding.dropDownGroup.setVisibility(View.INVISIBLE);
            }
        });
        ((LiveViewPartySelectCountryBinding) mPartySelectCountryView.getBinding()).imgPartyCountryIcon.setOnClickListener(v -> {
            // Tracks the tap on the filter icon, then toggles the dropdown.
            HcTracker.get().track("party_list_page", "click_tab", "null", -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button","screen")));
            if (mBinding.dropDownGroup.getVisibility() == View.INVISIBLE) {
                mBinding.dropDownGroup.setVisibility(View.VISIBLE);

                // Measured heights are only known after layout, so the offset is taken on first
                // open. For example, a banner of 300 px plus a strip of 120 px gives a 420 px top
                // margin for the dropdown and the mask.
                if (heardViewHeight == 0) {
                    heardViewHeight = mPartyBannerView.getMeasuredHeight() + mPartySelectCountryView.getMeasuredHeight();
                    ViewUtil.setMargin(mBinding.dropDownCountry, 0, heardViewHeight, 0, 0);
                    ViewUtil.setMargin(mBinding.clickMaskView, 0, heardViewHeight, 0, 0);
                }
            } else {
                mBinding.dropDownGroup.setVisibility(View.INVISIBLE);
            }

        });
        setSelectCountryOrLanguageListener();
        // Entering needs a network connection and no ongoing call. The tapped position goes both
        // into the entry source and into the intent beside partyUserIdList.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (!isConnectAvailable){
                ToastUtils.showLong(mContext.getString(R.string.server_exception_not_connect));
                return;
            }
            int partyType = mAdapter.getData().get(position).getPartyType();
            if (view.getId() == R.id.imgPoster){
                if (!isConnectAvailable){
                    ToastUtils.showLong(mContext.getString(R.string.server_exception_not_connect));
                    return;
                }
                if (CallStateManager.getInstance().isCalling()){
                    ToastUtils.showShort(mContext.getString(com.syrabex.libservice.R.string.toast_call_operation_not_allow));
                    return;
                }

                HcTracker.get().track("party", "enter", "click", -1, null);
                PartyManager.getInstance().setState(new PartyEntrySource.PartyListSource(position));
                ARouter.getInstance().build("/live/PartyRoomActivity")
                        .withString("data", GsonUtil.toJson(partyUserIdList))
                        .withBoolean("isNineSeat", partyType == 1)
                        .withInt("position", position)
                        .navigation();
            }
        });

        // Reports scroll end when the list goes idle or when it can no longer scroll up. For
        // example, a fling that reaches the top reports end before idle.
        mBinding.partyLoadRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mOnRecycleStateListener == null) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE || !recyclerView.canScrollVertically(-1)) {
                    // 停止滑动
                    mOnRecycleStateListener.onScrollEnd();
                } else {
                    mOnRecycleStateListener.onScrollStart();
                }
            }
        });

        mBinding.tvQuickParty.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        // The helper pulls pages from the presenter. After each load the poster entry list is
        // rebuilt, and after a successful load the quick entry's visibility is also updated.
        MyGridLayoutManager myGridLayoutManager = new MyGridLayoutManager(mContext, 2);
        mRecyclerDataHelper = new RecyclerDataHelper.Builder<PartyHomeBean>()
                .bindView(mBinding.partyLoadRefreshView)
                .setLayoutManager2(myGridLayoutManager)
                .setAdapter2(mAdapter)
                .setListResultDataListener(getPresenter())
                .setLoadCallback(new StateListener() {
                    @Override
                    public void onSuccess() {
                        initQuickVisible();
                        setPartyListData();
                    }

                    @Override
                    public void onComplete() {
                        setPartyListData();
                    }
                })
                .build();
        // The party tab's first reload is left to run(), which waits for both filter lists and
        // reloads after choosing a default. Other tabs load at once.
        if ("party".equals(mType)) {
            mAdapter.addHeaderView(mPartyBannerView, 0);
            mAdapter.addHeaderView(mPartySelectCountryView, 1);

            new Thread(this).start();
        } else {
            mRecyclerDataHelper.reloadData();
        }
        initQuickIconAnim();
        initQuickVisible();
    }

    @Override
    public void onDestroyView() {
        // Drops a pending default-filter choice so it cannot run against a destroyed view.
        mainHandler.removeCallbacksAndMessages(null);
        // The endless quick icon scale stops with the view it animates; the next view starts its
        // own in initView.
        quickIconAnimator.cancel();
        super.onDestroyView();
    }

    @Override
    public void onFragmentAppear() {
        super.onFragmentAppear();

        // The loaded flag is cleared on disappear and set after this block. Repeated appear calls
        // without a disappear therefore schedule nothing new.
        if ("party".equals(mType)) {
            if(!HawkConfigManager.getInstance().isConfigLoaded()){
                trackHandler.removeCallbacksAndMessages(null);
                trackHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sent 500 ms after the tab appears.
                        HcTracker.get().track("party_list_page", "enter_tab" , "null", -1,null );
                    }
                }, 500);
                recommendPartyInfoHandler.removeCallbacksAndMessages(null);
                recommendPartyInfoHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long time = HawkUtil.get(UserUtil.getUserId2() + "_" + KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME, 0L);
                        // Throttle of 10 × 60 × 1000 = 600 000 ms per user. The time is saved
                        // before the request, so a request still in flight also blocks a new one.
                        if (System.currentTimeMillis() - time < 10 * 60 * 1000) {
                            return;
                        }
                        HawkUtil.put(UserUtil.getUserId2() + "_" + KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME, System.currentTimeMillis());
                        getPresenter().loadRecommendParty();
                    }
                }, 5000);
            }
            HawkConfigManager.getInstance().setConfigLoaded(true);
        }
    }

    @Override
    public void onFragmentDisappear() {
        super.onFragmentDisappear();
        // Re-arms the appear logic and cancels any pending event or recommendation check.
        if ("party".equals(mType)) {
            HawkConfigManager.getInstance().setConfigLoaded(false);
            recommendPartyInfoHandler.removeCallbacksAndMessages(null);
            trackHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        if (v.getId() == R.id.tvQuickParty){
            HcTracker.get().track("party_list_page", "click_tab", "null", -1, TrackUtils.getTrackExtJsonStr(new TrackExtBean("button","quick_entry")));
            quickJoinParty();
        }
    }

    /**
     * Does nothing until initView has built the helper.
     */
    public void refreshData() {
        if (mRecyclerDataHelper == null) {
            return;
        }
        mRecyclerDataHelper.reloadData();
    }

    @Override
    public void run() {
        // Runs on a background thread. It blocks until both list callbacks have counted down; if
        // interrupted, it goes on anyway.
        try {
            // 国家列表和语言列表都加载完成时，再进行筛选
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // If the strip is empty, for example because both loads failed, nothing is
                // selected and this path does not reload the grid.
                List<SelectCountryLanguageBean> list = mPartySelectCountryView.getAdapter().getData();
                if (ListUtil.isEmpty(list)) {
                    return;
                }
                int position = -1;
                int enPosition = -1;
                int externalNetworkPosition = -1;
                // The first item whose language equals the app language (ignoring case) wins and
                // ends the loop. Otherwise the last "en" item seen is used, then the last item
                // whose first country code is 999, then index 0. For example, with [999 group, en,
                // fr] and app language "de", the pick is 1; with "fr", it is 2.
                for (int i = 0; i < list.size(); i ++) {
                    SelectCountryLanguageBean item = list.get(i);
                    if (item.getSelectLanguageBean() != null) {
                        if (TextUtils.equals(LanguageUtil.getCurrentLanguage().toLowerCase(), item.getSelectLanguageBean().getLanguage().toLowerCase())) {
                            position = i;
                            break;
                        } else if (TextUtils.equals("en", item.getSelectLanguageBean().getLanguage().toLowerCase())) {
                            enPosition = i;
                        }
                    }

                    if (!ListUtil.isEmpty(item.getSelectCountryBean())) {
                        // A null code counts as 0.
                        int code = item.getSelectCountryBean().get(0).getCode() != null ? item.getSelectCountryBean().get(0).getCode() : 0;
                        if (code == 999) {
                            externalNetworkPosition = i;
                        }
                    }
                }
                if (position < 0) {
                    if (enPosition<0){
                        enPosition = externalNetworkPosition;
                    }
                    position = enPosition >= 0 ? enPosition : 0;
                }
                onSelectCountryOrLanguage(list.get(position));
            }
        });
    }

    @Override
    public void IViewBannerData(List<BannerBean> data) {
        mPartyBannerView.setBannerRequestEnum(BannerRequestEnum.BannerPartyList.INSTANCE);
        mPartyBannerView.setData(data);
    }

    @Override
    public void IViewCountryList(List<List<SelectCountryBean>> mData) {
        // The strip gets only the groups whose first entry has code 999, while the dropdown gets
        // every group. Each group must have at least one entry.
        List<List<SelectCountryBean>> data = new ArrayList<>();
        for (List<SelectCountryBean> list : mData) {
            int code = list.get(0).getCode() != null ? list.get(0).getCode() : 0;
            if (code == 999) {
                data.add(list);
            }
        }
        mPartySelectCountryView.setCountryList(data);
        mBinding.dropDownCountry.setCountryList(mData);
        // Success and failure both count down, so the waiting thread always resumes once both
        // lists have answered.
        countDownLatch.countDown();
    }

    @Override
    public void IViewCountryListFail(Throwable throwable) {
        // Counting down on failure keeps run() from waiting forever.
        countDownLatch.countDown();
    }

    @Override
    public void IViewLanguageList(List<SelectLanguageBean> data) {
        mPartySelectCountryView.setLanguageList(data);
        mBinding.dropDownCountry.setLanguageList(data);
        countDownLatch.countDown();
    }

    @Override
    public void IViewLanguageListFail(Throwable throwable) {
        countDownLatch.countDown();
    }

    @Override
    public void IViewQuickParty(List<JoinPartyBean> data) {
        // The guide is requested when the previous quick list was null or empty, for example on
        // the first result, and only on the party tab.
        if (ListUtil.isEmpty(this.mJoinPartyBeans) && "party".equals(mType)) {
            getPresenter().requestGuide();
        }
        mJoinPartyBeans = data;

        // Appends parties not yet present by id. For example, a grid with ids [5, 8] and quick ids
        // [8, 11] gives [5, 8, 11].
        if(data != null && !data.isEmpty()) {
            for (JoinPartyBean item : data) {
                boolean exists = false;
                for (JoinPartyBean existsItem: partyUserIdList) {
                    if (existsItem.getPartyId() == item.getPartyId()) {
                        exists = true;
                        break;
                    }
                }
                if (!exists) {
                    partyUserIdList.add(item);
                }
            }
        }

    }

    @Override
    public void IViewRecommendPartyInfoSuccess(RecommendPartyInfoBean data) {
        // No popup, or a dialog that fails to show, writes 0 back so the next appear can request
        // again.
        if (!Boolean.TRUE.equals(data.getPopup())) {
            // 重置最后请求时间戳，以便下次可以请求
            HawkUtil.put(UserUtil.getUserId2() + "_" + KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME, 0);
            return;
        }
        try {
            RecommendPartyDialogFragment.newInstance(data).showThrowException(getChildFragmentManager(), null);
        } catch (Exception e) {
            // 重置最后请求时间戳，以便下次可以请求
            HawkUtil.put(UserUtil.getUserId2() + "_" + KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME, 0);
        }
    }

    @Override
    public void IViewRecommendPartyInfoFail(Throwable throwable) {
        // 重置最后请求时间戳，以便下次可以请求
        HawkUtil.put(UserUtil.getUserId2() + "_" + KEY_RECOMMEND_PARTY_INFO_LAST_REQUEST_TIME, 0);
    }

    /**
     * Assumed connected until the bus reports otherwise; updated on the main thread from the
     * "tagServiceNetWork" event.
     */
    private boolean isConnectAvailable = true;
    @Subscribe(tag = "tagServiceNetWork",
            mode = ThreadMode.MAIN)
    public void onBusNetworkState(Boolean isConnectAvailable){
        this.isConnectAvailable = isConnectAvailable;
    }

    @Override
    public void IViewGuideSuccess(NewPersonGuideResult data) {
        // The join button closes the dialog and does nothing more if the quick list is empty.
        // Otherwise it marks the join and enters a party.
        NewPersonGuideDialog dialog = new NewPersonGuideDialog(mContext);
        dialog.setData(data);
        dialog.show();
        dialog.getViewBinding().tvJoinParty.setOnClickListener(v->{
            dialog.dismiss();
            if (ListUtil.isEmpty(mJoinPartyBeans)){
                return;
            }
            isJoinPartyDismiss = true;
            quickJoinParty();
            HcTracker.get().track("partyhomesteer", "click", "click", -1, null);
        });
        // Sends one of two tracking events, depending on whether the dialog closed through the
        // join button.
        dialog.setOnDismissListener(dialog1 -> {
            if (isJoinPartyDismiss){
                TrackingManager.getInstance().trackEvent(100007);
            }else {
                TrackingManager.getInstance().trackEvent(100008);
            }
        });
    }

    public void setOnRecycleStateListener(RecycleStateListener mOnRecycleStateListener) {
        this.mOnRecycleStateListener = mOnRecycleStateListener;
    }
}
