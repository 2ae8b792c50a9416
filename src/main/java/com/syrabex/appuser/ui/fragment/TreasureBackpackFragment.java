/*
 * Hosts the backpack as three swipeable tabs: car, frame and medal. Each tab is a prop page built
 * through the "/user/treasure/prop" route with tabType "backpack" and the matching itemType.
 * findView creates the pager adapter, and initView fills it, binds the tab layout to the pager and
 * installs the adapter. initListener sends a tracking click whenever a tab page is selected.
 */
package com.syrabex.appuser.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentTreasureBackpackBinding;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.base.fragment.BaseFragment;
import com.symeto.tracker.HcTracker;

import java.util.ArrayList;

@Route(path = "/user/treasure/backpack")
public class TreasureBackpackFragment extends BaseFragment<UserFragmentTreasureBackpackBinding> {

    private FragmentPagerTabAdapter<Fragment> mAdapter;

    private Fragment createFragment(String type) {
        // navigation() returns Object, so the result is cast to Fragment. The path matches the
        // @Route of TreasurePropFragment, whose injected fields receive these two strings.
        return (Fragment) ARouter.getInstance().build("/user/treasure/prop")
                .withString("tabType", "backpack")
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
        // The order of these calls fixes the page positions (car 0, frame 1, medal 2) that the
        // page listener maps to tracking events.
        mAdapter.addWithTitle(createFragment("car"), getString(R.string.car));
        mAdapter.addWithTitle(createFragment("frame"), getString(R.string.frame));
        mAdapter.addWithTitle(createFragment("medal"), getString(R.string.medal));
        mBinding.TreasureBackpackTabLayout.setViewPager(mBinding.TreasureBackpackViewPager);
        mBinding.TreasureBackpackTabLayout.setTabs(new ArrayList<>(mAdapter.getTabs()), 1);
        // With the limit equal to the page count, 3, every page stays created while the user
        // swipes between tabs.
        mBinding.TreasureBackpackViewPager.setOffscreenPageLimit(mAdapter.getCount());
        mBinding.TreasureBackpackViewPager.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        mBinding.TreasureBackpackViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    // Inside the anonymous listener, this is the listener object, not the
                    // fragment, so that is what the tracker receives.
                    HcTracker.get().trackClick(this, "backpack_car");
                }
                if (position == 1) {
                    HcTracker.get().trackClick(this, "backpack_avatar_frame");
                }
                if (position == 2) {
                    HcTracker.get().trackClick(this, "backpack_medal");
                }
            }
        });
    }

}
