/*
 * Shows the user's withdraw accounts in a list and lets them choose one to return to the caller.
 * RecyclerDataHelper loads the rows through the presenter, which acts as the DataSource. userId
 * holds the current selection; the adapter highlights it and the presenter reads it through
 * getAccountId. Delete asks for confirmation, then calls presenter.withdraw(index, item); the
 * presenter answers through showAccountSaved, which removes the row. Add opens a web page with
 * request code 1001, and a RESULT_OK reply reloads the list. Confirm returns the selected bean
 * with result code 101.
 */
package com.syrabex.appuser.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityCashOutBinding;
import com.syrabex.appuser.ui.adapter.CashOutAdapter;
import com.syrabex.appuser.ui.presenter.CashWithdrawPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.manager.app.HawkConfigManager;
import com.syrabex.libservice.server.entity.WithdrawAccountBean;

import java.util.List;

import app.listdata.DataSource;

import app.contract.WithdrawAccountListContract;

/**
 * ClassName: CashOutActivity
 * Description: 提现页面
 */
@Route(path = "/user/cashOut")
public class CashOutActivity extends BasePresenterActivity<UserActivityCashOutBinding, CashWithdrawPresenter>
        implements WithdrawAccountListContract.WithdrawAccountListView{

    private CashOutAdapter cashOutAdapter;

    private RecyclerDataHelper<WithdrawAccountBean> recyclerHelper;

    /**
     * Filled from the "id" extra before initViews reads it for the initial highlight, and changed
     * later by row taps and deletions.
     */
    @Autowired(name = "id")
    long userId = -1;//-1 表示未选中账号


    @Override
    protected void initViews() {
        // initViews must run before initListeners and initData, because both use recyclerHelper
        // and the adapter taken from it.
        recyclerHelper = new RecyclerDataHelper.Builder<WithdrawAccountBean>()
                .bindView(binding.recycler)
                .setLayoutManager2(new MyLinearLayoutManager(this))
                .setAdapter2(new CashOutAdapter(this))
                .setListDataListener((DataSource) getPresenter())
                .setEmptyImage(R.drawable.state_view_empty)
                .build();

        // The cast holds because the helper hands back the CashOutAdapter passed to setAdapter2.
        cashOutAdapter = (CashOutAdapter) recyclerHelper.getAdapter();
        cashOutAdapter.setSelectedId(userId);
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Fetches the list from the presenter. onActivityResult calls this method again to refetch
        // after an account is added.
        recyclerHelper.reloadData();
    }

    @Override
    protected void initData() {
        super.initData();

        cashOutAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            WithdrawAccountBean item = cashOutAdapter.getItem(index);
            if (item == null) {
                return;
            }

            if (view.getId() == R.id.iv_delete) {
                MyDialog.Builder
                        .create(this)
                        .setContent(getString(R.string.user_cash_delete_withdraw_method))
                        .setPositiveListener(getString(com.syrabex.libservice.R.string.confirm), (dialog, which) -> {
                            dialog.dismiss();
                            // The row index is passed along so showAccountSaved can later remove
                            // that exact row.
                            getPresenter().withdraw(index, item);
                        })
                        .setNegativeListener(getString(com.syrabex.libservice.R.string.cancel),
                                (dialog, which) -> dialog.dismiss())
                        .build()
                        .show();

            } else if (view.getId() == R.id.iv_add) {

                // Blocks adding once the list has more than 52 rows. For example, 53 rows shows
                // the limit toast, while 52 still allows adding.
                if (cashOutAdapter.getData().size() > 52) {
                    showToastResId(R.string.user_cash_withdraw_limit);
                    return;
                }


                ARouter.getInstance().build("/service/web")
                        .withString("url", HawkConfigManager.getInstance().getConfig().getWithdrawUrl())
                        .withInt("cacheMode", 2)
                        .navigation(this, 1001);


            } else if (view.getId() == R.id.tvConfirm) {

                // Zero and negative ids both count as "nothing selected", so Confirm does nothing.
                if (userId <= 0) {
                    return;
                }

                WithdrawAccountBean withdrawAccountInfo = findSelectedBean();
                if (null == withdrawAccountInfo) {
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("withdrawAccountInfo", withdrawAccountInfo);
                // The caller receives the chosen bean under "withdrawAccountInfo" with result code
                // 101.
                setResult(101, intent);
                finish();
            }
        });

        cashOutAdapter.setOnItemClickListener((adapter, view, index) -> {
            WithdrawAccountBean item = cashOutAdapter.getItem(index);
            if (null == item) {
                return;
            }

            // Only rows whose uiType is 0 can be selected; taps on any other row type are ignored.
            if (item.uiType != 0){
                return;
            }

            if (item.getId() == userId) {//判断是否切换了账号
                return;
            }

            userId = item.getId();
            cashOutAdapter.setSelectedId(userId);
            // A full refresh lets both the previously highlighted row and the new one redraw.
            cashOutAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == Activity.RESULT_OK && requestCode == 1001){

            // Re-runs initListeners, which triggers another reloadData.
            initListeners();
        }
    }

    @Override
    public void showAccountSaved(int index, long id) {
        // Callback after a delete. It drops the row at the index captured when delete was
        // confirmed.
        cashOutAdapter.remove(index);
        if (userId == id) {
            // Deleting the selected account clears the selection, so Confirm stops returning it.
            userId = -1;
        }
    }

    @Override
    public long getAccountId() {
        return userId;
    }

    /**
     * Scans the adapter's rows in order and returns the first whose id equals userId. It returns
     * null when userId is negative or when no row matches.
     */
    private WithdrawAccountBean findSelectedBean() {
        if (userId < 0) {
            return null;
        }
        List<WithdrawAccountBean> data = cashOutAdapter.getData();
        for (WithdrawAccountBean bean : data) {
            if (userId == bean.getId()) {
                return bean;
            }
        }

        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showAccountName(String msg) {
        showToastMessage(msg);
    }
}
