package com.syrabex.appmessage.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrabex.appmessage.databinding.MessageTopRankBinding;
import com.syrabex.appmessage.ui.adapter.MessageTopRankAdapter;
import com.syrabex.appmessage.ui.presenter.MainListPresenter;
import com.syrabex.libbase.base.view.BasePresenterView;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.Decoration.SpacerDecoration;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import messaging.UserStateContract;

import app.listdata.StateListener;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 消息页 头部榜单区
 */
public class MessageTopRankView extends BasePresenterView<MessageTopRankBinding, MainListPresenter> implements UserStateContract.RankStateListener {

    private RecyclerDataHelper<MainListBean> mDataHelper;
    private MessageTopRankAdapter mAdapter;

    private Disposable disposable;

    public MessageTopRankView(Context context) {
        this(context, null);
    }

    public MessageTopRankView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageTopRankView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @Override
    protected void initView() {

    }

    /**
     * Builds the horizontal list once, from the constructor. Refresh, load-more, empty and error
     * views are all off, so the only signal shown is the whole view's visibility.
     */
    private void initLayout() {
        mAdapter = new MessageTopRankAdapter(getContext());
        mDataHelper = new RecyclerDataHelper.Builder<MainListBean>()
                .bindView(mBinding.loadRefreshView)
                .setLayoutManager2(new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
                .setAdapter2(mAdapter)
                .setListDataListener(getPresenter())
                .setItemDecoration(SpacerDecoration.create(4))
                .disableRefresh()
                .disableLoadMore()
                .setLoadCallback(new StateListener() {
                    // Runs after each successful load. The null check starts the five-second
                    // status poll only once per attachment, however often data reloads.
                    @Override
                    public void onDataLoaded() {
                        setVisibility(View.VISIBLE);
                        // 定时刷新用户状态
                        if (disposable == null) {
                            // Each tick re-queries the status of every user currently shown, until
                            // onDetachedFromWindow disposes the subscription.
                            disposable = RxUtil.countUp(5L)
                                    .subscribe(aLong -> {
                                        refreshUserState();
                                    });
                        }
                    }
                    // Called both for an empty result and for a load error (the Throwable), and in
                    // either case the whole rank strip is hidden.
                    @Override
                    public void onErrorHandled(Throwable e) {
                        // 隐藏榜单区
                        setVisibility(View.GONE);
                    }
                })
                .build();
        mDataHelper.reloadData();
    }


    @Override
    protected void initListener() {

    }

    public void refresh() {
        mDataHelper.reloadData();
    }

    /**
     * Collects every shown user id, duplicates included, and asks the presenter for their call
     * states. The answer comes back through onRefreshUserState.
     */
    private void refreshUserState() {
        List<MainListBean> datas = mDataHelper.getAdapter().getData();
        ArrayList<Long> userIds = new ArrayList<>();
        for (MainListBean bean : datas) {
            userIds.add(bean.getUserId());
        }
        getPresenter().loadUserStates(userIds);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing the field lets a later onDataLoaded start a fresh poll if the view is attached
        // again.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onRefreshUserState(Map<Long, UserCallPriceStateBean> statesMap) {
        List<MainListBean> datas = mDataHelper.getAdapter().getData();
        for (MainListBean bean : datas) {
            UserCallPriceStateBean userCallPriceStateBean = statesMap.get(bean.getUserId());
            if (userCallPriceStateBean != null) {
                bean.setState(userCallPriceStateBean.getState() != null ? userCallPriceStateBean.getState() : 0);
            }
        }
        mDataHelper.getAdapter().notifyDataSetChanged();

    }
}
