/*
 * Shows the user's blacklist through a RecyclerDataHelper whose data listener is the
 * RelationPresenter. initViews builds the helper, initData attaches click handlers to its adapter,
 * and initListeners starts the first load; the code needs initViews to run before the other two.
 * Tapping a row opens that user's home page. Tapping a child view asks for confirmation and then
 * sends the user id and row position to the presenter. The presenter's showRelationChanged
 * callback removes the row at that same position.
 */
package com.syrabex.appuser.ui.activity;

import android.content.DialogInterface;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityBlacklistBinding;
import com.syrabex.appuser.ui.adapter.BlacklistAdapter;
import com.syrabex.appuser.ui.presenter.RelationPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.recycler.helper.RecyclerDataHelper;
import com.syrabex.libservice.server.entity.RelationBean;

import app.contract.RelationContract;

/**
 * 描述： 黑名单
 */
@Route(path = "/user/blacklist")
public class BlacklistActivity extends BasePresenterActivity<UserActivityBlacklistBinding, RelationPresenter> implements RelationContract.RelationView {

    /**
     * Built in initViews; owns the adapter and its data list, which the row positions below index
     * into.
     */
    private RecyclerDataHelper<RelationBean> listHelper;

    @Override
    protected void initListeners() {
        super.initListeners();
        // Starts the initial load through the presenter registered as the list's result listener.
        listHelper.reloadData();
    }

    @Override
    protected void initData() {
        super.initData();

        // Every child-view click leads to the removal confirmation, whichever child was tapped.
        listHelper.getAdapter().setOnItemChildClickListener((adapter, view, position) -> {
            onItemChildClick(adapter, view, position);
        });

        listHelper.getAdapter().setOnItemClickListener((adapter, view, position) -> {
            openUserHome(adapter, view, position);
        });
    }

    @Override
    protected void initViews() {
        // The empty state joins the generic empty text and a blacklist hint on two lines, with its
        // own image.
        listHelper = new RecyclerDataHelper.Builder<RelationBean>()
                .bindView(binding.recycler)
                .setLayoutManager2(new MyLinearLayoutManager(this))
                .setAdapter2(new BlacklistAdapter(this))
                .setListResultDataListener(getPresenter())
                .setEmptyText(getString(R.string.data_empty) + "\n" + getString(R.string.user_blacklist_empty_hint))
                .setEmptyImage(R.drawable.user_empty_blacklist)
                .build();
    }

    /**
     * 条目子控件点击事件
     *
     * @param adapter  适配器
     * @param view     控件对象
     * @param position 坐标位置
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        showCancelDialog(position);
    }

    private void showCancelDialog(int position) {
        // The dialog captures the position at click time; that position later picks the row to
        // remove.
        MyDialog.Builder.create(this)
                .setContent(getString(R.string.dialog_content_blacklist_cancel))
                .setPositiveListener(getString(R.string.confirm), (dialog, which) -> {
                    removeFromBlacklist(position, dialog, which);
                })
                .setNegativeListener(getString(R.string.cancel))
                .build()
                .show();
    }

    /**
     * 确定移除黑名单
     *
     * @param position 坐标位置
     */
    private void removeFromBlacklist(int position, DialogInterface dialog, int which) {
        // The dialog closes before the request is sent; the row stays on screen until the
        // presenter reports success.
        dialog.dismiss();
        //当前条目
        RelationBean relationBean = listHelper.getAdapter().getData().get(position);
        // The position goes along with the request, so the success callback can remove the same
        // row.
        long userId = relationBean.getUserId();

        //移除黑名单
        getPresenter().updateRelation(userId, position);
    }

    private void openUserHome(BaseQuickAdapter adapter, View view, int position) {
        RelationBean relationBean = listHelper.getAdapter().getData().get(position);
        // Opens the tapped user's home page by user id.
        ARouter.getInstance()
                .build("/user/home")
                .withLong("userId", relationBean.getUserId())
                .navigation();
    }

    /**
     * index is the position passed to updateRelation; removing it through the helper keeps its
     * adapter and data in step.
     */
    @Override
    public void showRelationChanged(int index) {
        //移除黑名单成功
        listHelper.removeItem(index);
        showToastMessage(getString(R.string.toast_blacklist_cancel_success));
    }

    @Override
    public void iViewShowErrorMessage(String msg) {
        // Presenter errors are shown only as a toast; the list is left unchanged.
        showToastMessage(msg);
    }
}
