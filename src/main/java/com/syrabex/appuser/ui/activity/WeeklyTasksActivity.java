/*
 * Shows two weekly task pages, created through the router with type 1 and type 2, in a ViewPager
 * whose tabs use custom TabOfTask views titled from string resources. Listeners link tabs and
 * pager both ways, so swiping or tapping keeps them in step.
 */
package com.syrabex.appuser.ui.activity;

import androidx.annotation.StringRes;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityWeeklyTasksBinding;
import com.syrabex.appuser.ui.fragment.WeeklyTasksFragment;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libservice.component.tab.TabOfTask;

import java.util.Objects;

@Route(path = "/user/activity/weeklyTask")
public class WeeklyTasksActivity extends BaseActivity<UserActivityWeeklyTasksBinding> {

  @Override
  protected void initViews() {
    //fragment管理器
    FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
    // Page titles are empty because tab text comes from the custom tab views; pages and tabs are
    // matched by the order they are added.
    adapter.addWithTitle(createFragment(1), "");
    adapter.addWithTitle(createFragment(2), "");
    binding.tabLayout.addTab(createTab(R.string.user_weekly_tasks_call));//周任务
    binding.tabLayout.addTab(createTab(R.string.user_weekly_tasks_gift));//周任务
    // The first tab is selected before the listeners are linked and the adapter is set.
    Objects.requireNonNull(binding.tabLayout.getTabAt(0)).select();
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    binding.viewPager.setAdapter(adapter);
  }

  private WeeklyTasksFragment createFragment(int tab) {
    // The router returns a new fragment instance for the fragment path, with the tab number passed
    // as the type argument; the cast requires that route to map to WeeklyTasksFragment.
    return (WeeklyTasksFragment) ARouter.getInstance()
            .build("/user/fragment/weeklyTask")
            .withInt("type", tab)
            .navigation();
  }

  /**
   * Wraps a TabOfTask view titled from the given string resource in a new tab of this tab layout.
   */
  private TabLayout.Tab createTab(@StringRes int title) {
    TabOfTask tab = new TabOfTask(this);
    tab.setTitle(title);
    return binding.tabLayout.newTab().setCustomView(tab);
  }
}
