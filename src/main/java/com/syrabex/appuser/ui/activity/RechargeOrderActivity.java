/*
 * Shows the user's epay recharge orders as a pull-to-refresh paged list. initComponents wraps the
 * presenter as a PagedDataSource inside a sorted source built with compareOrders, then hands it,
 * with the adapter class, to ListDataHelper, which builds the adapter. initViews takes that
 * adapter from the helper, attaches it and sets the empty-list message. initListeners starts an
 * automatic refresh that triggers the first page load. The helper must exist before its adapter is
 * read.
 */
package com.syrabex.appuser.ui.activity;

import android.graphics.Color;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityRechargeOrderBinding;
import com.syrabex.appuser.server.entity.EpayOrderBean;
import com.syrabex.appuser.ui.adapter.RechargeOrderAdapter;
import com.syrabex.appuser.ui.presenter.EpayOrderListPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

import app.listdata.ListDataHelper;
import app.listdata.PagedDataSource;

import app.contract.EpayOrderContract;

@Route(path = "/user/order")
public class RechargeOrderActivity extends BasePresenterActivity<UserActivityRechargeOrderBinding, EpayOrderListPresenter> implements EpayOrderContract.EpayOrderView {

    /**
     * Shortcuts to binding views, assigned in initComponents.
     */
    BarView barView;
    RefreshRecyclerView refreshRecyclerView;

    private ListDataHelper<RechargeOrderAdapter, EpayOrderBean> listHelper;
    private RechargeOrderAdapter orderAdapter;


    @Override
    protected void initListeners() {
        // Starts the first load through the helper's data source.
        refreshRecyclerView.autoRefresh();
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        barView = binding.barView;
        refreshRecyclerView = binding.rvRecycleView;
        // The presenter is cast to PagedDataSource, so it must implement that interface or this
        // line throws a ClassCastException.
        listHelper = new ListDataHelper<>(refreshRecyclerView, RechargeOrderAdapter.class, ListDataHelper.createSortedPagedDataSource((PagedDataSource) getPresenter(), RechargeOrderActivity::compareOrders));
    }

    @Override
    protected void initViews() {
        BarUtil.execStatusBarTranslucent(this);
        BarUtils.addMarginTopEqualStatusBarHeight(barView);
        barView.setBackgroundColor(Color.TRANSPARENT);

        refreshRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        // Uses the adapter the helper built, so the pages the helper loads reach the list on
        // screen.
        orderAdapter = listHelper.getAdapter2();
        refreshRecyclerView.setAdapter(orderAdapter);
        listHelper.setEmptyMessage(getResources().getString(R.string.error_server_request_date_empty));
    }

    private static int compareOrders(EpayOrderBean o1, EpayOrderBean o2) {
        return -1;
    }

    @Override
    protected UserActivityRechargeOrderBinding inflateBinding(LayoutInflater inflater) {
        return UserActivityRechargeOrderBinding.inflate(inflater);
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.user_activity_recharge_order;
    }
}
