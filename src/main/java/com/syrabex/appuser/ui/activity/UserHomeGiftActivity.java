/*
 * Shows the gift list for the user whose id arrives as the userId route parameter, in a
 * five-column grid. The presenter receives the id first and then acts as the list's data source,
 * and the list loads as soon as it is built.
 */
package com.syrabex.appuser.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.databinding.UserActivityGiftListBinding;
import com.syrabex.appuser.ui.adapter.UserHomeGiftAdapter;
import com.syrabex.appuser.ui.presenter.GiftListDetailPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;

import app.listdata.DataSource;
import com.syrabex.appuser.server.entity.GiftListDetailBean;

import app.contract.GiftListContract;

@Route(path = "/user/giftList")
public class UserHomeGiftActivity extends BasePresenterActivity<UserActivityGiftListBinding, GiftListDetailPresenter> implements GiftListContract.View2 {
    /**
     * Filled from the launch intent by the matching injector; it stays 0 when no userId extra is
     * supplied.
     */
    @Autowired(name = "userId")
    long userId;
    private UserHomeGiftAdapter giftAdapter;

    @Override
    protected void initComponents() {
        super.initComponents();
        giftAdapter = new UserHomeGiftAdapter(this, 2);
    }

    @Override
    protected void initViews() {

    }


    @Override
    protected void initData() {
        // The id must reach the presenter before reloadData so that the first fetch uses it.
        getPresenter().setListId(userId);
        // The presenter is cast to DataSource, so it must implement that interface or this throws
        // ClassCastException; reloadData starts the first load right after build.
        new RecyclerDataHelper.Builder<GiftListDetailBean>()
                .bindView(binding.giftListRecyclerView)
                .setLayoutManager2(new MyGridLayoutManager(this, 5))
                .setAdapter2(giftAdapter)
                .setListDataListener((DataSource) this.getPresenter())
                .build().reloadData();
    }

    @Override
    protected void initListeners() {

    }
}
