/*
 * Shows a two-column grid of recommended parties inside a live room, with an empty-state group
 * when there are none. update() asks the presenter to load recommendations, and the presenter
 * answers through iViewRecommendLikeParty, which fills the shared adapter and toggles visibility.
 * Taps on a poster are passed to an optional ItemClickListener with the row position and its
 * PartyHomeBean. initListener and initView both use mAdapter, so they depend on findView having
 * created it first. The view also keeps its parent from intercepting touches.
 */
package com.syrabex.applive.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LivePartyRecommendLikeBinding;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.applive.server.result.GameBoxInfoBean;
import com.syrabex.applive.server.result.GameBoxReceiveBean;
import com.syrabex.applive.ui.adapter.PartyCommonAdapter;
import com.syrabex.applive.ui.presenter.RecommendPartyPresenter;
import com.syrabex.libbase.base.view.BasePresenterView;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.entity.PartyBasicChatBean;
import com.syrabex.libservice.server.entity.PartyGiftBean;
import com.syrabex.libservice.server.entity.UserBean;

import java.util.List;

import app.presenter.RecommendPartyContract;

/**
 * 直播间无人推荐派对类似视图
 */
public class PartyRecommendLikeView extends BasePresenterView<LivePartyRecommendLikeBinding, RecommendPartyPresenter>
        implements RecommendPartyContract.RecommendPartyView {

    /**
     * Created in findView and shared by the click handler, the RecyclerView and the data callback,
     * so it must exist before any of them runs.
     */
    private PartyCommonAdapter mAdapter;
    /**
     * Optional click target set through setItemListener; it stays null until then, and poster taps
     * are dropped while it is null.
     */
    private ItemClickListener mListener;


    public PartyRecommendLikeView(Context context) {
        super(context);
    }

    /**
     * Two-argument form that LayoutInflater uses when the view is declared in XML.
     */
    public PartyRecommendLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event of every gesture, because a parent ViewGroup clears the disallow
        // flag on ACTION_DOWN and it must be set again. Assumes the view is attached, since
        // getParent() is dereferenced.
        getParent().requestDisallowInterceptTouchEvent(true);    // 禁止父view的滑动事件
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new PartyCommonAdapter(getContext(), true);
        // The status-bar height becomes the label's top margin, so the "might like" text starts
        // below the system bar. For example, a 72 px bar gives a 72 px margin.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        ViewUtil.setTopMargin(mBinding.tvMightLike, statusBarHeight);
    }

    /**
     * A null list is ignored and leaves the previous data and visibility as they were. An empty
     * list clears the adapter and shows the no-room group, while a list of three parties shows the
     * grid with three cells.
     */
    @Override
    public void iViewRecommendLikeParty(List<PartyHomeBean> parties) {
        if (parties == null) {
            return;
        }
        // Data is replaced before visibility is switched, so the grid never becomes visible still
        // holding the old items.
        mAdapter.setNewData(parties);
        if (parties.size() == 0) {
            mBinding.partyRecommendLikeRecycler.setVisibility(GONE);
            mBinding.groupNoRoom.setVisibility(VISIBLE);
        } else {
            mBinding.partyRecommendLikeRecycler.setVisibility(VISIBLE);
            mBinding.groupNoRoom.setVisibility(GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Only clicks on the poster child count, and other child views in the item are ignored.
        // The position indexes the adapter's current data, and the cast is needed because getData
        // is not typed to PartyHomeBean.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imgPoster) {
                PartyHomeBean homeBean = (PartyHomeBean) mAdapter.getData().get(position);
                if (mListener != null) {
                    mListener.onItemClick(position, homeBean);
                }
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.partyRecommendLikeRecycler.setAdapter(mAdapter);
        // Two spans, so position 0 and 1 share the first row, 2 and 3 the second, and so on.
        mBinding.partyRecommendLikeRecycler.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
    }

    @Override
    public void iViewRefreshUser(UserBean bean) {
        // This and the other contract callbacks below are passed straight to the contract's default
        // methods. Only iViewRecommendLikeParty is handled here.
        RecommendPartyContract.RecommendPartyView.super.iViewRefreshUser(bean);
    }

    @Override
    public void IViewMyGiftBean(List list) {
        RecommendPartyContract.RecommendPartyView.super.IViewMyGiftBean(list);
    }

    @Override
    public void IViewNewPeopleReward(FreshmanGuideResult result) {
        RecommendPartyContract.RecommendPartyView.super.IViewNewPeopleReward(result);
    }

    @Override
    public void IViewPartyGame(List parties) {
        RecommendPartyContract.RecommendPartyView.super.IViewPartyGame(parties);
    }

    @Override
    public void iViewPartyEnd() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyEnd();
    }

    @Override
    public void iViewBannerSuccess(List list) {
        RecommendPartyContract.RecommendPartyView.super.iViewBannerSuccess(list);
    }

    @Override
    public void iViewDialogShowChatMenu(boolean show) {
        RecommendPartyContract.RecommendPartyView.super.iViewDialogShowChatMenu(show);
    }

    @Override
    public void iViewDialogShowMenuLayout(boolean show) {
        RecommendPartyContract.RecommendPartyView.super.iViewDialogShowMenuLayout(show);
    }

    @Override
    public void iViewFollowUserSuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewFollowUserSuccess();
    }

    @Override
    public void iViewGameBoxInfo(GameBoxInfoBean bean) {
        RecommendPartyContract.RecommendPartyView.super.iViewGameBoxInfo(bean);
    }

    @Override
    public void iViewJoinPartyFail() {
        RecommendPartyContract.RecommendPartyView.super.iViewJoinPartyFail();
    }

    @Override
    public void iViewJoinPartySuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewJoinPartySuccess();
    }

    @Override
    public void iViewMicEndSuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewMicEndSuccess();
    }

    @Override
    public void iViewMicStartSuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewMicStartSuccess();
    }

    @Override
    public void iViewPartyExitSuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyExitSuccess();
    }

    @Override
    public void iViewPartyRecoverEnd() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyRecoverEnd();
    }

    @Override
    public void iViewPartyStopFail() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyStopFail();
    }

    @Override
    public void iViewPartyStopSuccess() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyStopSuccess();
    }

    @Override
    public void iViewProcessLocalChatBean(PartyBasicChatBean bean) {
        RecommendPartyContract.RecommendPartyView.super.iViewProcessLocalChatBean(bean);
    }

    @Override
    public void iViewReceiveGameBox(GameBoxReceiveBean bean) {
        RecommendPartyContract.RecommendPartyView.super.iViewReceiveGameBox(bean);
    }

    @Override
    public void iViewRoseGift(BackpackGift gift) {
        RecommendPartyContract.RecommendPartyView.super.iViewRoseGift(gift);
    }

    @Override
    public void iViewSendGiftSuccess(GiftBean bean, int count, List list) {
        RecommendPartyContract.RecommendPartyView.super.iViewSendGiftSuccess(bean, count, list);
    }

    @Override
    public void iViewShowBatterView(GiftBean bean, int count, List list) {
        RecommendPartyContract.RecommendPartyView.super.iViewShowBatterView(bean, count, list);
    }

    @Override
    public void iViewShowGiftAnimator(GiftBean bean, long duration) {
        RecommendPartyContract.RecommendPartyView.super.iViewShowGiftAnimator(bean, duration);
    }

    @Override
    public void iViewShowGiftCombo(PartyGiftBean bean) {
        RecommendPartyContract.RecommendPartyView.super.iViewShowGiftCombo(bean);
    }

    @Override
    public void iViewShowGiftNum() {
        RecommendPartyContract.RecommendPartyView.super.iViewShowGiftNum();
    }

    @Override
    public void iViewShowRechargeDialog() {
        RecommendPartyContract.RecommendPartyView.super.iViewShowRechargeDialog();
    }

    @Override
    public void iViewUploadMediaData() {
        RecommendPartyContract.RecommendPartyView.super.iViewUploadMediaData();
    }

    @Override
    public void iViewCloseParty() {
        RecommendPartyContract.RecommendPartyView.super.iViewCloseParty();
    }

    /**
     * Replaces any earlier listener, and passing null turns poster taps off.
     */
    public void setItemListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Starts an asynchronous reload; the grid only changes when the presenter calls
     * iViewRecommendLikeParty back, so calling this twice may deliver two refreshes.
     */
    public void update() {
        getPresenter().loadRecommendParties();
    }

    /**
     * Forwarded like the other callbacks; this view refreshes only through update.
     */
    @Override
    public void iViewPartyRefresh() {
        RecommendPartyContract.RecommendPartyView.super.iViewPartyRefresh();
    }


    /**
     * Receives the adapter position and the bean at that position, read at the moment of the tap.
     */
    public interface ItemClickListener {
        void onItemClick(int position, PartyHomeBean partyHomeBean);
    }
}
