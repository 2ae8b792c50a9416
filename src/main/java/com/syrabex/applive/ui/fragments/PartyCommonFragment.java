/*
 * Shows a two-column paged list of parties, routed at /live/home/party/common, whose behaviour
 * follows the injected type. The "party" tab adds banner and country header views and loads their
 * data, while the "like" tab hides quick join and ignores the country bus event. PageHelper pulls
 * pages from the presenter, which also delivers joinable parties through onJoinParties. Those
 * parties feed the guide dialog and the quick join button, while joinPartyList, rebuilt from the
 * loaded rows, goes to the party room when a poster is tapped. Country choices from either grid or
 * the bus event set the presenter filters and refresh the list, and on the party tab the
 * fragment's visibility is reported to AppConfigManager.
 */
package com.syrabex.applive.ui.fragments;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import scroll.ScrollListener;

import contract.PartyContract;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveFragmentPartyCommonBinding;
import com.syrabex.applive.databinding.LiveViewPartySelectCountryBinding;
import com.syrabex.applive.server.entiey.CountryBean;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.ui.adapter.PartyListAdapter;
import com.syrabex.applive.ui.adapter.PartySelectCountryAdapter;
import com.syrabex.applive.ui.dialog.NewPersonGuideDialog;
import com.syrabex.applive.ui.presenter.PartyCommonPresenter;
import com.syrabex.applive.ui.widget.PartySelectCountryView;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.syrabex.libservice.component.recycler.helper.PageHelper;
import com.syrabex.libservice.manager.app.AppConfigManager;
import com.syrabex.libservice.manager.app.EventTracker;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.manager.state.StateManager;
import com.syrabex.libservice.server.entity.BannerBean;
import com.symeto.tracker.HcTracker;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import paging.PageCallback;
import paging.PageRequest;

import listener.PartyListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

@Route(path = "/live/home/party/common")
public class PartyCommonFragment extends BasePresenterFragment<LiveFragmentPartyCommonBinding, PartyCommonPresenter> implements PartyContract.View, PartyListener {

    /**
     * Filled from the arguments by the generated injector, then compared with "party" and "like"
     * throughout.
     */
    @Autowired(name = "type")
    String type;

    private PartyBannerView bannerView;
    private PartySelectCountryView countryView;
    private PartyListAdapter partyAdapter;
    private PageHelper<PartyHomeBean> pageHelper;
    /**
     * Latest joinable parties from the presenter, replaced on each delivery and used by quick join
     * and the guide dialog.
     */
    private List<JoinPartyBean> joinParties = new ArrayList<>();
    /**
     * Party ids and types handed to PartyRoomActivity on a poster tap; after updateJoinPartyList,
     * index i matches adapter row i.
     */
    private final List<JoinPartyBean> joinPartyList = new ArrayList<>();
    private Random random;
    private PartySelectCountryAdapter countryAdapter;
    private PartySelectCountryAdapter popupCountryAdapter;
    /**
     * Top margin for the dropdown and its mask, taken from the two header heights and kept once it
     * is non-zero.
     */
    private int dropDownOffset = 0;
    /**
     * Set when the guide's join button leads into a party, so the dismiss handler can report which
     * outcome happened.
     */
    private boolean joinedByGuide = false;
    /**
     * Starts true and follows the network bus event; false blocks poster taps.
     */
    private boolean networkConnected = true;
    private android.animation.AnimatorSet quickIconAnimator;

    /**
     * The presenter gets the tab type here; both header views are created even on the like tab,
     * where they are never added.
     */
    @Override
    protected void initFields() {
        super.initFields();
        random = new Random();
        partyAdapter = new PartyListAdapter(context);
        bannerView = new PartyBannerView(context);
        countryView = new PartySelectCountryView(context);
        getPresenter().init(type);
    }

    @Override
    public void onNewPersonGuide(NewPersonGuideResult result) {
        NewPersonGuideDialog dialog = new NewPersonGuideDialog(context);
        dialog.setData(result);
        dialog.show();
        PartyCommonFragment that = this;
        dialog.getViewBinding().tvJoinParty.setOnClickListener(v -> that.onGuideJoinClick(dialog, v));
        dialog.setOnDismissListener(dialog1 -> that.onGuideDismiss(dialog1));
    }

    @Override
    public void onJoinParties(List<JoinPartyBean> parties) {
        // This checks the list from before the assignment, so the first non-empty delivery on the
        // "party" tab triggers another load.
        if (ListUtil.isEmpty(joinParties) && !ListUtil.isEmpty(parties) && "party".equals(type)) {
            getPresenter().loadJoinParties();
        }
        this.joinParties = parties;
        // Joinable parties are appended after the rows, each only if its id is not in the list
        // yet; the page callback rebuilds the list from the adapter.
        for (JoinPartyBean party : parties) {
            boolean exists = false;
            for (JoinPartyBean row : joinPartyList) {
                if (row.getPartyId() == party.getPartyId()) {
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                joinPartyList.add(party);
            }
        }
    }

    /**
     * The same scale runs on both axes, 1 to 1.15 and back every 800 ms, until the view is
     * destroyed. The same animators are also started again through the set.
     */
    private void startQuickIconAnimation() {
        // 缩放动画，无限循环
        android.animation.ObjectAnimator scaleX = android.animation.ObjectAnimator.ofFloat(binding.ImgQuickIcon, "scaleX", 1f, 1.15f);
        scaleX.setDuration(800);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.start();
        android.animation.ObjectAnimator scaleY = android.animation.ObjectAnimator.ofFloat(binding.ImgQuickIcon, "scaleY", 1f, 1.15f);
        scaleY.setDuration(800);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.start();
        android.animation.AnimatorSet animatorSet = new android.animation.AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
        quickIconAnimator = animatorSet;
    }


    /**
     * 更新快速组队区域可见性
     * 仅当有可加入房间时显示，否则隐藏
     */
    private void updateQuickGroupVisibility() {
        // The like tab always hides the quick group; on other tabs the size of joinParties
        // decides.
        if ("like".equals(type)) {
            binding.layoutQuickGroup.setVisibility(View.GONE);
        } else {
            // 检查是否有可加入的房间
            int roomCount = joinParties.size();
            if (roomCount > 0) {
                binding.layoutQuickGroup.setVisibility(View.VISIBLE);
            } else {
                binding.layoutQuickGroup.setVisibility(View.GONE);
            }
        }
    }

    /**
     * With no joinable parties the dialog only closes, and joinedByGuide stays false.
     */
    private void onGuideJoinClick(NewPersonGuideDialog dialog, View v) {
        dialog.dismiss();
        if (ListUtil.isEmpty(joinParties)) {
            return;
        }
        joinedByGuide = true;
        joinRandomParty();
    }

    private void onGuideDismiss(DialogInterface dialog) {
        if (joinedByGuide) {
            EventTracker.getInstance().trackEvent(100007);
        } else {
            EventTracker.getInstance().trackEvent(100008);
        }
    }

    /**
     * Tapping the mask or the root closes an open dropdown by making it INVISIBLE, the state
     * toggleDropDown treats as closed.
     */
    private void hideDropDownOnMaskClick(View v) {
        if (binding.dropDownGroup.getVisibility() == View.VISIBLE) {
            binding.dropDownGroup.setVisibility(View.INVISIBLE);
        }
    }

    private void hideDropDownOnRootClick(View v) {
        if (binding.dropDownGroup.getVisibility() == View.VISIBLE) {
            binding.dropDownGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Example: headers measuring 300 px and 120 px place the dropdown and mask 420 px down; once
     * the offset is non-zero it is not measured again, so later header size changes are not picked
     * up.
     */
    private void toggleDropDown(View v) {
        if (binding.dropDownGroup.getVisibility() == View.INVISIBLE) {
            binding.dropDownGroup.setVisibility(View.VISIBLE);
            if (dropDownOffset == 0) {
                dropDownOffset = bannerView.getMeasuredHeight() + countryView.getMeasuredHeight();
                ViewUtil.setMargin(binding.dropDownCountry, 0, dropDownOffset, 0, 0);
                ViewUtil.setMargin(binding.clickMaskView, 0, dropDownOffset, 0, 0);
            }
        } else {
            binding.dropDownGroup.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A pick in the dropdown grid clears the header grid's selection, so only one grid shows a
     * choice, then sets the country filter and refreshes the list.
     */
    private void onCountrySelected(BaseQuickAdapter adapter1, View view, int position) {
        popupCountryAdapter.setSelectedPosition(-1);
        popupCountryAdapter.notifyDataSetChanged();
        binding.dropDownGroup.setVisibility(View.INVISIBLE);
        countryAdapter.setSelectedPosition(position);
        countryAdapter.notifyDataSetChanged();
        String s = countryAdapter.getData().get(position).getCountry();
        getPresenter().setCountry(s);
        pageHelper.refresh();
    }

    /**
     * Mirror of onCountrySelected for the header grid, clearing the dropdown's selection instead.
     */
    private void onPopupCountrySelected(BaseQuickAdapter adapter1, View view, int position) {
        countryAdapter.setSelectedPosition(-1);
        countryAdapter.notifyDataSetChanged();
        binding.dropDownGroup.setVisibility(View.INVISIBLE);
        popupCountryAdapter.setSelectedPosition(position);
        popupCountryAdapter.notifyDataSetChanged();
        String s = popupCountryAdapter.getData().get(position).getCountry();
        getPresenter().setCountry(s);
        pageHelper.refresh();
    }

    /**
     * Only taps on the poster view act; position indexes the adapter data, and the same index goes
     * to PartyRoomActivity together with joinPartyList.
     */
    private void onPartyItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        if (!networkConnected) {
            ToastUtils.showLong(context.getString(R.string.server_exception_not_connect));
            return;
        }
        int partyType = partyAdapter.getData().get(position).getPartyType();
        int id = view.getId();
        if (id == R.id.imgPoster) {
            if (!networkConnected) {
                ToastUtils.showLong(context.getString(R.string.server_exception_not_connect));
                return;
            }
            // No party room is opened while a call is busy.
            if (StateManager.getInstance().isCallBusy()) {
                ToastUtils.showShort(context.getString(com.syrabex.libservice.R.string.toast_call_operation_not_allow));
                return;
            }
            HcTracker.get().trackItemClick(this);
            ARouter.getInstance()
                    .build("/live/PartyRoomActivity")
                    .withString("data", GsonUtil.toJson(joinPartyList))
                    .withBoolean("isNineSeat", partyType == 1)
                    .withInt("position", position)
                    .navigation();
        }
    }

    /**
     * One party gives index 0, two to seven give any of them, and more than seven give one of the
     * first six; for example, 10 parties use nextInt(6), so 0 to 5. The whole list goes to the
     * room with the index, and the guide path returns before this on an empty list.
     */
    private void joinRandomParty() {
        int position;
        if (joinParties.size() == 1) {
            position = 0;
        } else if (joinParties.size() <= 7) {
            position = random.nextInt(joinParties.size());
        } else {
            position = random.nextInt(6);
        }
        int partyType = joinParties.get(position).getPartyType();
        ARouter.getInstance()
                .build("/live/PartyRoomActivity")
                .withString("data", GsonUtil.toJson(joinParties))
                .withBoolean("isNineSeat", partyType == 1)
                .withInt("position", position)
                .navigation();
        // 上报快速进入派对事件
        HcTracker.get().trackAllFinalClick(getTrackName(), "item_enter_party");
    }

    /**
     * Rebuilds the hand-off list from the loaded rows, using each row's user id cast to int as the
     * party id; with no rows the previous list is kept.
     */
    private void updateJoinPartyList() {
        if (partyAdapter.getData().size() > 0) {
            List<PartyHomeBean> datas = partyAdapter.getData();
            joinPartyList.clear();
            for (int i = 0; i < datas.size(); i++) {
                JoinPartyBean parties = new JoinPartyBean();
                parties.setPartyId((int) datas.get(i).getUserBasic().getUserId());
                parties.setPartyType(datas.get(i).getPartyType());
                joinPartyList.add(parties);
            }
        }
    }

    /**
     * Ignored on the like tab and for events whose showType is not 2; type 0 filters by country,
     * type 1 by language code, anything else clears both, and each accepted event refreshes the
     * list.
     */
    @Subscribe(tag = "tagLiveSelectCountry")
    public void onLiveCountrySelected(CountryBean countryBean) {
        if ("like".equals(type) || countryBean.getShowType() != 2) {
            return;
        }
        if (countryBean.getType() == 0) {
            // 国家
            getPresenter().setCountry(countryBean.getCountry());
            getPresenter().setLanguage("");
        } else if (countryBean.getType() == 1) {
            // 语言
            getPresenter().setCountry("");
            getPresenter().setLanguage(countryBean.getLanguageCode());
        } else {
            getPresenter().setCountry("");
            getPresenter().setLanguage("");
        }
        pageHelper.refresh();
    }

    @Override
    public void onBannerList(List<BannerBean> bannerList) {
        bannerView.setShowType(1);
        bannerView.setData(bannerList);
    }

    /**
     * 刷新列表
     */
    public void refreshPartyList() {
        // Calls made before initView has built the helper are ignored.
        if(pageHelper == null){
            return;
        }
        pageHelper.refresh();
    }

    @Override
    public void onCountryList(List<SelectCountryBean> countryList) {
        countryView.setData(countryList);
        // countryView already updated, also update popup grid country list
        binding.dropDownCountry.setCountryData(countryList);
    }

    /**
     * Countries and banners load only on the party tab, where their headers exist.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if ("party".equals(type)) {
            getPresenter().loadCountries();
            getPresenter().loadBanners();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    protected void initListener() {
        PartyCommonFragment that = this;
        binding.clickMaskView.setOnClickListener(v -> that.hideDropDownOnMaskClick(v));
        binding.rootLayout.setOnClickListener(v -> that.hideDropDownOnRootClick(v));
        ((LiveViewPartySelectCountryBinding) countryView.getBinding()).imgPartyCountryIcon.setOnClickListener(v -> that.toggleDropDown(v));
        countryAdapter = binding.dropDownCountry.getAdapter();
        countryAdapter.setOnItemClickListener((adapter1, view, position) -> that.onCountrySelected(adapter1, view, position));
        popupCountryAdapter = countryView.getAdapter();
        popupCountryAdapter.setOnItemClickListener((adapter1, view, position) -> that.onPopupCountrySelected(adapter1, view, position));
        partyAdapter.setOnItemChildClickListener((adapter1, view, position) -> that.onPartyItemChildClick(adapter1, view, position));
        // onScrollBegin fires while scrolling away from the top, going idle or reaching the top
        // fires onScrollEnd, and nothing fires while no listener is set.
        binding.partyLoadRefreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollListener == null) {
                    return;
                }
                if (newState != RecyclerView.SCROLL_STATE_IDLE && recyclerView.canScrollVertically(-1)) {
                    scrollListener.onScrollBegin();
                } else {
                    scrollListener.onScrollEnd();
                }
            }
        });
        // The quick party button goes through onViewClick, which quick-joins a random party.
        binding.tvQuickParty.setOnClickListener(this::onViewClick);
    }

    private ScrollListener scrollListener;

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }


    /**
     * The first refresh starts before the headers are added, then the party tab inserts banner and
     * country as header positions 0 and 1. The fragment registers with PartyManager here and
     * unregisters in onDetach.
     */
    @Override
    protected void initView() {
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(context, 2);
        this.pageHelper = new PageHelper.Builder<PartyHomeBean>()
                .setRefreshView(binding.partyLoadRefreshView)
                .setLayoutManager(layoutManager)
                .setAdapter(partyAdapter)
                .setRequest((PageRequest) getPresenter())
                .setEnableRefresh(true)
                .setCallback(new PageCallback() {
                    @Override
                    public void onStart() {
                        PageCallback.super.onStart();
                    }

                    @Override
                    public void onEnd() {
                        PageCallback.super.onEnd();
                    }

                    // After each loaded page the quick group is shown or hidden and the hand-off
                    // list is rebuilt from all adapter rows.
                    @Override
                    public void onSuccess() {
                        updateQuickGroupVisibility();
                        updateJoinPartyList();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        PageCallback.super.onError(throwable);
                    }

                    @Override
                    public void onThrowable(Throwable throwable) {
                        PageCallback.super.onThrowable(throwable);
                    }

                    @Override
                    public void onCode(int code) {
                        PageCallback.super.onCode(code);
                    }

                    // An empty result only rebuilds the hand-off list, which keeps the previous
                    // list when the adapter has no rows.
                    @Override
                    public void onEmpty() {
                        updateJoinPartyList();
                    }
                })
                .build();
        pageHelper.refresh();
        if ("party".equals(type)) {
            partyAdapter.addHeaderView(bannerView, 0);
            partyAdapter.addHeaderView(countryView, 1);
        }
        startQuickIconAnimation();
        updateQuickGroupVisibility();
        PartyManager.getInstance().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The endless quick icon scale stops with the view it animates; the next view starts its
        // own in initView.
        quickIconAnimator.cancel();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        PartyManager.getInstance().unregister(this);
    }

    /**
     * On the party tab, pause and hide report the list as not visible to AppConfigManager, and
     * resume and show report it as visible.
     */
    @Override
    public void onPause() {
        super.onPause();
        if ("party".equals(this.type)) {
            AppConfigManager.getInstance().setPartyVisible(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("party".equals(this.type)) {
            AppConfigManager.getInstance().setPartyVisible(true);
        }
    }

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        if ("party".equals(this.type)) {
            AppConfigManager.getInstance().setPartyVisible(true);
        }
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        if ("party".equals(this.type)) {
            AppConfigManager.getInstance().setPartyVisible(false);
        }
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.tvQuickParty) {
            joinRandomParty();
        }
    }

    @Override
    public void onRetry() {
        PartyListener.super.onRetry();
    }

    /**
     * PartyListener refreshes route here and do nothing before initView.
     */
    @Override
    public void onRefresh() {
        refreshPartyList();
    }

    @Subscribe(tag = "tagServiceNetWork", mode = ThreadMode.MAIN)
    public void onNetworkChanged(Boolean connected) {
        this.networkConnected = connected;
    }

    /**
     * Page name for tracking, also used as the source of the quick join click event.
     */
    @Override
    public String getTrackName() {
        if ("like".equals(this.type)) {
            return "FollowListPage";
        } else {
            return "PartyListPage";
        }
    }

    @Override
    public String getTrackTabName() {
        if ("like".equals(this.type)) {
            return "tab_party_follow";
        } else {
            return "tab_party_list";
        }
    }
}
