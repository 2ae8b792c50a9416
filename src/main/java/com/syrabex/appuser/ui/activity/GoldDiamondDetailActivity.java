/*
 * Shows a paged list of coin and diamond detail records, filtered by a year-month and an optional
 * consumption type. A ListDataHelper drives the recycler view and uses the presenter as its page
 * source. The presenter reads the current filters back through getDetailTitle and getType. Picking
 * a date or a type in a dialog updates the matching filter field and calls autoRefresh to reload
 * the list. adapter and listHelper are assigned only in initComponents, so that must run before
 * initViews, initData and onAutoRefresh.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import app.refresh.AutoRefreshable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityGoldDiamondDetailBinding;
import com.syrabex.appuser.server.entity.CoinDetailBean;
import com.syrabex.appuser.ui.adapter.GoldDiamondDetailAdapter;
import com.syrabex.appuser.ui.presenter.CoinDetailPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.component.dialog.ConsumptionFilterDialog;
import com.syrabex.libservice.component.dialog.DateFilterDialog;
import com.syrabex.libservice.server.entity.ConsumptionBean;

import app.listdata.ListDataHelper;
import app.listdata.PagedDataSource;

import app.contract.CoinDetailContract;

import app.time.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 金币钻石明细
 */
@Route(path = "/user/goldDiamondDetail")
public class GoldDiamondDetailActivity extends BasePresenterActivity<UserActivityGoldDiamondDetailBinding, CoinDetailPresenter> implements CoinDetailContract.CoinDetailView, AutoRefreshable {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    /**
     * Set by the generated injector from the "type" extra, then passed to both the adapter and the
     * presenter's mode.
     */
    @Autowired(name = "type")
    int detailType;

    private GoldDiamondDetailAdapter adapter;
    private ListDataHelper<GoldDiamondDetailAdapter, CoinDetailBean> listHelper;

    /**
     * Decimal string of an epoch-millisecond timestamp, not formatted text; the presenter receives
     * it through getDetailTitle.
     */
    private String dateFilter;
    /**
     * Null means no type filter; a dialog key of 0 is stored as null.
     */
    private Integer typeFilter;
    /**
     * Stays null until showConsumptions runs and is handed to the type dialog unchanged.
     */
    private List<ConsumptionBean> consumptionList;

    @Override
    protected void initComponents() {
        super.initComponents();
        // The presenter must also implement PagedDataSource, or this cast fails.
        listHelper = new ListDataHelper<>(binding.rvDetail, GoldDiamondDetailAdapter.class, (PagedDataSource) getPresenter());
        adapter = listHelper.getAdapter2();
        // The adapter and the presenter get the same detailType, so the rows and the requests stay
        // in step.
        adapter.setType(detailType);
        getPresenter().setMode(detailType);
    }

    @Override
    public void onAutoRefresh() {
        // Reloads only when nothing has been loaded, so an existing list is not refetched on every
        // auto-refresh.
        if (adapter.getData().isEmpty()) {
            binding.rvDetail.autoRefresh();
        }
    }

    @Override
    protected void initListeners() {
        binding.rvDetail.autoRefresh();
        getPresenter().loadFirstPage();
    }

    /**
     * 加载错误
     */
    private void showLoadError(Throwable e) {
        // Used as the helper's expired-error handler: it replaces the list with the no-record
        // message and background.
        binding.rvDetail.setState(1);
        binding.rvDetail.setErrorMessage(getString(R.string.user_detail_no_record), R.drawable.user_detail_list_bg, 11);

    }

    @Override
    protected void initData() {
        // The handler is installed here, so listHelper must already exist from initComponents.
        listHelper.setExpiredErrorHandler(this::showLoadError);
        binding.tvYear.setOnClickListener(this::showYearPicker);
        binding.tvType.setOnClickListener(this::showTypePicker);
    }

    /**
     * 选择日期明细
     */
    private void showYearPicker(View view) {
        DateFilterDialog dialog = new DateFilterDialog(this);
        dialog.show();
        dialog.setSelectListener(this::setYearFilter);
    }

    /**
     * The dialog's timestamp is shown as year-month text, and the raw millisecond value is kept as
     * the filter before reloading.
     */
    private void setYearFilter(long date) {
        String dateString = DateFormatter.formatYearMonth(date);
        binding.tvYear.setText(dateString);
        this.dateFilter = String.valueOf(date);
        binding.rvDetail.autoRefresh();
    }

    /**
     * 选择类型
     */
    private void showTypePicker(View view) {
        ConsumptionFilterDialog dialog = new ConsumptionFilterDialog(this, consumptionList);
        dialog.show();
        dialog.setSelectListener(this::setTypeFilter);

    }

    private void setTypeFilter(int key, String name) {
        binding.tvType.setText(name);
        // Key 0 means all types, so it clears the filter: key 3 stores 3, key 0 stores null.
        this.typeFilter = key == 0 ? null : key;
        binding.rvDetail.autoRefresh();
    }

    @Override
    protected void initViews() {
        binding.barView.setTitle(getString(R.string.user_detail_record));
        binding.barView.getTitleView().getPaint().setFakeBoldText(true);
        binding.rvDetail.setLayoutManager(new MyLinearLayoutManager(this));
        binding.rvDetail.setAdapter(adapter);
        binding.tvYear.setText(DateFormatter.formatYearMonth(System.currentTimeMillis()));
        binding.tvType.setText(getString(R.string.dialog_consumption_options_all));
        // The default filter is the current time, which matches the year-month label set two lines
        // earlier.
        this.dateFilter = String.valueOf(System.currentTimeMillis());
    }

    @Override
    public String getDetailTitle() {
        // Returns the date filter string rather than a display title.
        return this.dateFilter;
    }

    @Override
    public void showDetailEmpty() {
        // Clears the list by giving the adapter a new empty list.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public Integer getType() {
        return typeFilter;
    }

    @Override
    public void showConsumptions(List<ConsumptionBean> consumptions) {
        this.consumptionList = consumptions;
    }
}
