/*
 * Shows the visitor list, reached through the router path /user/visitor. initViews wires a
 * ListDataHelper over the recycler view, the visitor adapter class and the presenter, then
 * configures the adapter the helper returns. initData starts a refresh, and initListeners opens a
 * visitor's home page. initListeners dereferences the adapter built in initViews, so initViews
 * must run first.
 */
package com.syrabex.appuser.ui.activity;

import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.mvp.contract.VisitorContract;
import com.syrabex.appuser.mvp.presenter.VisitorPresenter;
import com.syrabex.appuser.databinding.UserActivityVisitorBinding;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.ui.adapter.VisitorAdapter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

import app.listdata.ListDataHelper;

@Route(path = "/user/visitor")
public class VisitorActivity extends BasePresenterActivity<UserActivityVisitorBinding, VisitorPresenter>
        implements VisitorContract.View {

    BarView barView;
    RefreshRecyclerView recyclerView;

    private VisitorAdapter adapter;
    private ListDataHelper<VisitorAdapter, VisitorBean> dataHelper;

    @Override
    protected void initViews() {
        barView = binding.barView;
        recyclerView = binding.recycler;
        // The presenter is the helper's paged data source.
        dataHelper = new ListDataHelper<>(recyclerView, VisitorAdapter.class, getPresenter());
        // The adapter is taken from the helper rather than constructed here, so the list the
        // helper fills is the one bound in initAdapter, which needs all three fields already set.
        adapter = dataHelper.getAdapter2();
        initAdapter();
    }

    @Override
    protected int getLegacyLayoutId() {
        return R.layout.user_activity_visitor;
    }

    @Override
    protected void initData() {
        // Starts a refresh when the screen opens instead of waiting for the user to pull down.
        recyclerView.autoRefresh();
    }

    @Override
    protected void initListeners() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only rlContent clicks, which the adapter registers on each row, are handled; the
            // lambda's adapter parameter shadows the field.
            if (view.getId() == R.id.rlContent) {
                VisitorBean item = (VisitorBean) adapter.getItem(position);
                ARouter.getInstance().build("/user/home")
                        .withLong("userId", item.getAccessUserId())
                        .navigation();
            }
        });

    }

    protected void initAdapter() {
        dataHelper.setEmptyMessage(getString(R.string.error_server_request_date_empty));
        adapter.setEnableLoadMore(true);
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected UserActivityVisitorBinding inflateBinding(LayoutInflater inflater) {
        return UserActivityVisitorBinding.inflate(inflater);
    }
}
