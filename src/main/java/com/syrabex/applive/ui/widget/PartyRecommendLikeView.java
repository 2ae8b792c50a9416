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
import u2.WeeklyCardState;

/**
 * 直播间无人推荐派对类似视图
 */
public class PartyRecommendLikeView extends BasePresenterView<LivePartyRecommendLikeBinding, RecommendPartyPresenter>
        implements RecommendPartyContract.RecommendPartyView {

    private PartyCommonAdapter mAdapter;
    private ItemClickListener mListener;


    public PartyRecommendLikeView(Context context) {
        super(context);
    }

    public PartyRecommendLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true on every event, DOWN included, keeps a scrolling parent from taking over
        // a gesture that starts here, so the grid scrolls and its posters stay clickable. The flag
        // lasts for one gesture, so it has to be set again on each event.
        getParent().requestDisallowInterceptTouchEvent(true);    // 禁止父view的滑动事件
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void findView() {
        super.findView();
        // The adapter is built here, before initListener and initView use it, because both
        // dereference mAdapter. The boolean argument is a mode flag of PartyCommonAdapter.
        mAdapter = new PartyCommonAdapter(getContext(), true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Pushes the "might like" title below the status bar so it is not drawn under it. The
        // margin is the status bar height in pixels, for example 72 on a screen whose status bar
        // is 24dp at 3x density.
        ViewUtil.setTopMargin(mBinding.tvMightLike, statusBarHeight);
    }

    @Override
    public void iViewRecommendLikeParty(List<PartyHomeBean> parties) {
        // A null result leaves the old list and visibility unchanged. An empty list is different:
        // it clears the adapter and shows the no-room group.
        if (parties == null) {
            return;
        }
        // The adapter data is replaced before visibility is switched, so the empty branch still
        // clears any old items.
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
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.imgPoster) {
                // The position comes from the child-click callback on the same adapter, so it
                // indexes the list last passed to setNewData. The cast holds because only
                // PartyHomeBean lists are put in.
                PartyHomeBean homeBean = (PartyHomeBean) mAdapter.getData().get(position);
                // Clicks are dropped when no listener has been set through setItemListener. Only
                // taps on the poster image are forwarded.
                if (mListener != null) {
                    mListener.onItemClick(position, homeBean);
                }
            }
        });
    }

    @Override
    protected void initView() {
        mBinding.partyRecommendLikeRecycler.setAdapter(mAdapter);
        // Two-column grid of recommended parties.
        mBinding.partyRecommendLikeRecycler.setLayoutManager(new MyGridLayoutManager(getContext(), 2));
    }

    @Override
    public void iViewRefreshUser(UserBean bean) {
        // This and the other contract callbacks below are passed straight to WeeklyCardState with
        // this view. Only iViewRecommendLikeParty is handled here.
        WeeklyCardState.iViewRefreshUser(this, bean);
    }

    @Override
    public void IViewMyGiftBean(List list) {
        WeeklyCardState.IViewMyGiftBean(this, list);
    }

    @Override
    public void IViewNewPeopleReward(FreshmanGuideResult result) {
        WeeklyCardState.IViewNewPeopleReward(this, result);
    }

    @Override
    public void IViewPartyGame(List parties) {
        WeeklyCardState.IViewPartyGame(this, parties);
    }

    @Override
    public void iViewPartyEnd() {
        WeeklyCardState.iViewPartyEnd(this);
    }

    @Override
    public void iViewBannerSuccess(List list) {
        WeeklyCardState.iViewBannerSuccess(this, list);
    }

    @Override
    public void iViewDialogShowChatMenu(boolean show) {
        WeeklyCardState.iViewDialogShowChatMenu(this, show);
    }

    @Override
    public void iViewDialogShowMenuLayout(boolean show) {
        WeeklyCardState.iViewDialogShowMenuLayout(this, show);
    }

    @Override
    public void iViewFollowUserSuccess() {
        WeeklyCardState.iViewFollowUserSuccess(this);
    }

    @Override
    public void iViewGameBoxInfo(GameBoxInfoBean bean) {
        WeeklyCardState.iViewGameBoxInfo(this, bean);
    }

    @Override
    public void iViewJoinPartyFail() {
        WeeklyCardState.iViewJoinPartyFail(this);
    }

    @Override
    public void iViewJoinPartySuccess() {
        WeeklyCardState.iViewJoinPartySuccess(this);
    }

    @Override
    public void iViewMicEndSuccess() {
        WeeklyCardState.iViewMicEndSuccess(this);
    }

    @Override
    public void iViewMicStartSuccess() {
        WeeklyCardState.iViewMicStartSuccess(this);
    }

    @Override
    public void iViewPartyExitSuccess() {
        WeeklyCardState.iViewPartyExitSuccess(this);
    }

    @Override
    public void iViewPartyRecoverEnd() {
        WeeklyCardState.iViewPartyRecoverEnd(this);
    }

    @Override
    public void iViewPartyStopFail() {
        WeeklyCardState.iViewPartyStopFail(this);
    }

    @Override
    public void iViewPartyStopSuccess() {
        WeeklyCardState.iViewPartyStopSuccess(this);
    }

    @Override
    public void iViewProcessLocalChatBean(PartyBasicChatBean bean) {
        WeeklyCardState.iViewProcessLocalChatBean(this, bean);
    }

    @Override
    public void iViewReceiveGameBox(GameBoxReceiveBean bean) {
        WeeklyCardState.iViewReceiveGameBox(this, bean);
    }

    @Override
    public void iViewRoseGift(BackpackGift gift) {
        WeeklyCardState.iViewRoseGift(this, gift);
    }

    @Override
    public void iViewSendGiftSuccess(GiftBean bean, int count, List list) {
        WeeklyCardState.iViewSendGiftSuccess(this, bean, count, list);
    }

    @Override
    public void iViewShowBatterView(GiftBean bean, int count, List list) {
        WeeklyCardState.iViewShowBatterView(this, bean, count, list);
    }

    @Override
    public void iViewShowGiftAnimator(GiftBean bean, long duration) {
        WeeklyCardState.iViewShowGiftAnimator(this, bean, duration);
    }

    @Override
    public void iViewShowGiftCombo(PartyGiftBean bean) {
        WeeklyCardState.iViewShowGiftCombo(this, bean);
    }

    @Override
    public void iViewShowGiftNum() {
        WeeklyCardState.iViewShowGiftNum(this);
    }

    @Override
    public void iViewShowRechargeDialog() {
        WeeklyCardState.iViewShowRechargeDialog(this);
    }

    @Override
    public void iViewUploadMediaData() {
        WeeklyCardState.iViewUploadMediaData(this);
    }

    @Override
    public void iViewCloseParty() {
        WeeklyCardState.iViewCloseParty(this);
    }

    /**
     * Replaces any earlier listener. Passing null turns poster clicks off.
     */
    public void setItemListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Asks the presenter to fetch recommendations again. The result comes back through
     * iViewRecommendLikeParty.
     */
    public void update() {
        getPresenter().loadRecommendParties();
    }

    @Override
    public void iViewPartyRefresh() {
        WeeklyCardState.iViewPartyRefresh(this);
    }


    /**
     * Callback for a tap on a party poster. It receives the adapter position and that party's
     * data.
     */
    public interface ItemClickListener {
        void onItemClick(int position, PartyHomeBean partyHomeBean);
    }
}
