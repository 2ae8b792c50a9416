/*
 * Shows a weekly task page for either gifts or video calls, depending on mType, with the current
 * score, this week's and last week's rewards, and a table of score-to-reward levels. initView sets
 * the background and, for gifts, the fixed texts. initData asks the presenter for the tasks.
 * requestWeeklyTasksSuccess then fills in the values, formats the call texts with the server's
 * exchange rate, and builds the level table.
 */
package com.syrabex.appuser.ui.fragment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentWeeklyTasksBinding;
import com.syrabex.appuser.server.entity.WeeklyTaskLevelBean;
import com.syrabex.appuser.server.result.WeeklyTasksResult;
import com.syrabex.appuser.ui.adapter.WeeklyTasksAdapter;
import com.syrabex.appuser.ui.presenter.WeeklyTasksPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;

import app.contract.WeeklyTasksContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/user/fragment/weeklyTask")
public class WeeklyTasksFragment extends
        BasePresenterFragment<UserFragmentWeeklyTasksBinding, WeeklyTasksPresenter>
        implements WeeklyTasksContract.View2 {

    private WeeklyTasksAdapter mAdapter;

    // 0礼物个数 1视频通话
    @Autowired(name = "type")
    int mType;

    @Override
    protected void findView() {
        super.findView();
        mAdapter = new WeeklyTasksAdapter(mContext);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        super.initData();
        // Sends the type so that the presenter requests the matching kind of task.
        getPresenter().requestWeeklyTasks(mType);
    }

    @Override
    protected void initView() {

        // Type 1 only gets its background here, because its condition and description need the
        // exchange rate and are set when the result arrives. Any other value is shown as the gift
        // task.
        if (mType == 1) {
            mBinding.imgBg.setImageResource(R.drawable.user_weekly_task_bg_call);
        } else {
            mBinding.imgBg.setImageResource(R.drawable.user_weekly_task_bg_gift);
            mBinding.tvCondition.setText(getString(R.string.user_weekly_task_condition_gift));
            mBinding.tvDescription.setText(getString(R.string.user_weekly_tasks_description_gift));
        }
    }

    @Override
    public void requestWeeklyTasksSuccess(WeeklyTasksResult result) {
        mBinding.tvOther.setText(String.valueOf(result.getScore()));
        // A reward of 25 becomes "$25 ", using the default locale's digits.
        String text = String.format(Locale.getDefault(), "$%d ", result.getReward());
        mBinding.tvReward.setText(text);

        // The format pattern is the localized label with "$%d" appended, then filled with last
        // week's reward.
        String lastReward = getString(R.string.reward_of_last_week) + "$%d";
        text = String.format(Locale.getDefault(), lastReward, result.getLastReward());
        mBinding.tvLastReward.setText(text);

        WeeklyTasksResult.TaskInfo taskInfo = result.getTaskInfo();
        // The call texts need the exchange rate, and the description pattern uses it twice.
        if (taskInfo != null && mType == 1) {
            text = String.format(Locale.getDefault(), getString(R.string.user_weekly_task_condition_call), taskInfo.getExchangeRate());
            mBinding.tvCondition.setText(text);

            text = String.format(Locale.getDefault(), getString(R.string.user_weekly_tasks_description_call),
                    taskInfo.getExchangeRate(),
                    taskInfo.getExchangeRate());
            mBinding.tvDescription.setText(text);
        }

        processTasksLevelInfoData(result);
    }

    /**
     * Returns without touching the list when the task info or its rules are missing or empty, so
     * the divider keeps its layout state.
     */
    private void processTasksLevelInfoData(WeeklyTasksResult result) {
        if (result.getTaskInfo() == null)
            return;
        if (result.getTaskInfo().getRewardRuleList() == null)
            return;
        List<WeeklyTasksResult.TaskRule> rewardRuleList = result.getTaskInfo().getRewardRuleList();
        int size = rewardRuleList.size();
        if (size <= 0)
            return;
        List<WeeklyTaskLevelBean> askLevels = new ArrayList<>();
        // Each rule becomes a row of score and reward as strings. For example, rules (100, 5) and
        // (200, 12) give the rows "100"/"5" and "200"/"12".
        for (int i = 0; i < size; i++) {
            WeeklyTasksResult.TaskRule plot = rewardRuleList.get(i);
            askLevels.add(new WeeklyTaskLevelBean(String.valueOf(plot.getScore()), String.valueOf(plot.getReward())));
        }

        String text;
        if (mType == 1) {
            text = String.format(Locale.getDefault(), getString(R.string.user_weekly_task_condition_call), result.getTaskInfo().getExchangeRate());
        } else {
            text = getString(R.string.user_weekly_task_condition_gift);
        }
        String topReward = getString(R.string.reward) + "($)";

        // Adds a header row at index 0 with the condition text and the "Reward($)" label above the
        // levels.
        askLevels.add(0, new WeeklyTaskLevelBean(text, topReward));
        mAdapter.setNewData(askLevels);
        mBinding.topDivider.setVisibility(View.VISIBLE);
        // The layout manager and adapter are attached here, only once there is data to show.
        mBinding.weeklyTaskRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        mBinding.weeklyTaskRecyclerView.setAdapter(mAdapter);

    }
}
