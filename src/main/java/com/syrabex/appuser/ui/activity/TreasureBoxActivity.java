/*
 * Hosts a two-tab pager, store then backpack, whose fragments are looked up through ARouter
 * routes. It forwards the three presenter view callbacks to TreasureBoxNotifier unchanged. The tab
 * adapter is created in initComponents, filled in initViews and then wired to the pager and its
 * tab layout.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityTreasureBoxBinding;
import com.syrabex.appuser.server.entity.TreasureBoxBean;
import com.syrabex.appuser.ui.presenter.TreasureBoxPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;

import app.contract.TreasureBoxContract;
import app.contract.TreasureBoxNotifier;

import java.util.ArrayList;

@Route(path = "/user/TreasureBox")
public class TreasureBoxActivity extends BasePresenterActivity<UserActivityTreasureBoxBinding, TreasureBoxPresenter> implements TreasureBoxContract.TreasureBoxView {

    private FragmentPagerTabAdapter<Fragment> tabAdapter;

    @Override
    protected void initComponents() {
        super.initComponents();
        tabAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    }

    @Override
    protected void initData() {
        super.initData();
        binding.imgBack.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void initViews() {

        tabAdapter.addWithTitle(createTabFragment("store"), getString(R.string.shopping_store));
        tabAdapter.addWithTitle(createTabFragment("backpack"), getString(R.string.knapsack));

        // An offscreen limit equal to the tab count (2 here) keeps both fragments alive while
        // switching tabs.
        binding.TreasureBoxViewPager.setOffscreenPageLimit(tabAdapter.getCount());
        // The pager gets its adapter before the tab layout is linked to it and given a copy of the
        // adapter's tab list.
        binding.TreasureBoxViewPager.setAdapter(tabAdapter);
        binding.TreasureBoxTabLayout.setViewPager(binding.TreasureBoxViewPager);
        binding.TreasureBoxTabLayout.setTabs(new ArrayList<>(tabAdapter.getTabs()));
        binding.TreasureBoxTabLayout.setTabConfig();
    }

    private Fragment createTabFragment(String fragmentName) {
        // Unknown names fall back to the backpack route; the cast relies on each route resolving
        // to a Fragment.
        switch (fragmentName) {
            case "store":
                return (Fragment) ARouter.getInstance().build("/user/treasure/store").navigation();
            case "backpack":
                return (Fragment) ARouter.getInstance().build("/user/treasure/backpack").navigation();
        }
        return (Fragment) ARouter.getInstance().build("/user/treasure/backpack").navigation();
    }


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void IViewBuyProp(int propCount, int position, TreasureBoxBean buyPropType) {
        // Passes the purchase result straight on; this activity keeps no prop state of its own.
        TreasureBoxNotifier.notifyBuyProp(this, propCount, position, buyPropType);
    }

    @Override
    public void IViewRenewalSuccess(int position, TreasureBoxBean buyProp) {
        TreasureBoxNotifier.notifyRenewal(this, position, buyProp);
    }

    @Override
    public void iViewSwitchPropSuccess(int position, int notifyPosition) {
        TreasureBoxNotifier.notifySwitchProp(this, position, notifyPosition);
    }


}
