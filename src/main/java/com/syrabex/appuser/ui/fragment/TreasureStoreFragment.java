/*
 * Hosts the treasure store as three tabs: car, frame and medal. Each tab is a prop page routed to
 * "/user/treasure/prop" with tabType "store" and the tab's itemType. initView fills the pager
 * adapter made in findView in that order, so positions 0, 1 and 2 are car, frame and medal. The
 * pager receives its adapter before the tab layout is bound to it. Selecting a page sends a store
 * tracking click for that position.
 */
package com.syrabex.appuser.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentTreasureStoreBinding;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;

@Route(path = "/user/treasure/store")
public class TreasureStoreFragment extends BaseFragment<UserFragmentTreasureStoreBinding> {

    private FragmentPagerTabAdapter<Fragment> mAdapter;

    private Fragment createFragment(String type) {
        // navigation() returns Object, so the result is cast to Fragment.
        return (Fragment) ARouter.getInstance().build("/user/treasure/prop")
                .withString("tabType", "store")
                .withString("itemType", type)
                .navigation();
    }

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new FragmentPagerTabAdapter<>(getChildFragmentManager());
    }

    @Override
    protected void initView() {
        mAdapter.addWithTitle(createFragment("car"), getString(R.string.car));
        mAdapter.addWithTitle(createFragment("frame"), getString(R.string.frame));
        mAdapter.addWithTitle(createFragment("medal"), getString(R.string.medal));
        // An offscreen limit equal to the page count, 3, keeps every tab page created while the
        // user swipes.
        mBinding.TreasureStoreViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.TreasureStoreViewPager.setAdapter(mAdapter);
        mBinding.TreasureStoreTabLayout.setViewPager(mBinding.TreasureStoreViewPager);
        mBinding.TreasureStoreTabLayout.setTabs(new ArrayList<>(mAdapter.getTabs()), 1);
    }

    @Override
    protected void initListener() {
        mBinding.TreasureStoreViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    // Inside the anonymous listener, this refers to the listener object rather
                    // than the fragment.
                    HcTracker.get().trackClick(this, "store_car");
                }
                if (position == 1) {
                    // Position 1 is the frame tab, tracked under the event name
                    // "store_avatar_frame".
                    HcTracker.get().trackClick(this, "store_avatar_frame");
                }
                if (position == 2) {
                    HcTracker.get().trackClick(this, "store_medal");
                }
            }
        });
    }

}
