/*
 * Shows the user's call cards: how many they hold, how many will soon expire, a horizontal list of
 * cards to collect, a table of recharge reward tiers and a countdown to expiry. Each onResume asks
 * the presenter to receive cards. The success callbacks store the expiry millis in
 * mExpireMillisecond, refresh the views and restart the updateTime timer, which updates the
 * countdown and every receive item. Tapping a collectable item asks the presenter to query the
 * info again, and the recharge link opens the diamond recharge screen.
 */
package com.syrabex.appuser.ui.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserFragmentCallCardBinding;
import com.syrabex.appuser.server.entity.CallCardLevelBean;
import com.syrabex.appuser.server.entity.CallCardReceiveBean;
import com.syrabex.appuser.ui.adapter.CallCardLevelAdapter;
import com.syrabex.appuser.ui.adapter.CallCardReceiveAdapter;
import com.syrabex.appuser.ui.presenter.CallCardPresenter;
import com.syrabex.libbase.base.fragment.BasePresenterFragment;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.text.DateUtils;
import com.syrabex.libbase.widget.layoutManager.MyLinearLayoutManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.server.result.CallCardInfoResult;

import app.contract.CallCardContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(path = "/user/fragment/callCard")
public class CallCardFragment extends BasePresenterFragment<UserFragmentCallCardBinding, CallCardPresenter> implements CallCardContract.CallCardView {

    /**
     * 过期时间毫秒数
     */
    private long mExpireMillisecond;

    /**
     * Event key the timer subscription is bound to, so updateTime can cancel the previous timer
     * before starting a new one.
     */
    private final String EVENT_TIMER_RESTART = "eventTimerRestart";

    private CallCardReceiveAdapter mReceiveAdapter;

    @Override
    protected void findView() {
        super.findView();
        mReceiveAdapter = new CallCardReceiveAdapter(mContext);
    }

    @Override
    public void iViewReceiveCallCardSuccess(CallCardInfoResult callCardInfoResult) {
        // Receiving cards refreshes the count, the list and the countdown, but leaves the reward
        // table as it was.
        mExpireMillisecond = callCardInfoResult.getExpMillisecond();
        showCardInfo(callCardInfoResult);
        showReceiveView(callCardInfoResult.getCallCardDetailVos());
        updateTime();
    }

    @Override
    public void iViewRequestCallCardInfoSuccess(CallCardInfoResult result) {
        mExpireMillisecond = result.getExpMillisecond();
        showCardInfo(result);
        showReceiveView(result.getCallCardDetailVos());
        showTable(result.getCallCardDescriptionVos());
        updateTime();
    }

    private void showCardInfo(CallCardInfoResult result) {
        // A count of 5 becomes "x5 ", and the trailing space stays in the text.
        String callCardStr = String.format(Locale.getDefault(), "x%d ", result.getCount());
        mBinding.tvCurrentNum.setText(callCardStr);
        int expCount = result.getExpCount();
        // The expiry warning is filled in only for a positive count. With 3 expiring cards, the
        // format string receives 3.
        if (expCount > 0) {
            mBinding.tvWillExpireNum.setVisibility(View.VISIBLE);
            String warningStr = String.format(Locale.getDefault(), getString(R.string.user_match_card_waring_expire), expCount);
            mBinding.tvWillExpireNum.setText(warningStr);
        }
    }


    private void showReceiveView(List<CallCardInfoResult.CallCardBean> list) {
        // A null or empty list clears the adapter and shows the recharge link instead.
        if (ListUtil.isEmpty(list)) {
            mReceiveAdapter.setNewData(new ArrayList<>());
            mBinding.tvGoRecharge.setVisibility(View.VISIBLE);
            return;
        }

        mBinding.tvGoRecharge.setVisibility(View.GONE);

        // Each server bean is copied into a CallCardReceiveBean, the adapter's item type, which
        // the timer later updates through setTimer.
        List<CallCardReceiveBean> itemList = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            CallCardInfoResult.CallCardBean bean = list.get(i);
            CallCardReceiveBean itemBean = new CallCardReceiveBean();
            itemBean.setCount(bean.getCount());
            itemBean.setIsReceive(bean.getIsReceive());
            itemBean.setLastTime(bean.getLastTime());
            itemBean.setTime(bean.getTime());
            itemList.add(itemBean);
        }
        mReceiveAdapter.setNewData(itemList);
    }

    private void showTable(List<CallCardInfoResult.CallCardDescription> descriptions) {
        if (ListUtil.isEmpty(descriptions)) {
            mBinding.divider.setVisibility(View.GONE);
            mBinding.tvDescription.setVisibility(View.GONE);
            return;
        }

        mBinding.divider.setVisibility(View.VISIBLE);
        mBinding.tvTitleDescription.setVisibility(View.VISIBLE);
        mBinding.tvDescription.setVisibility(View.VISIBLE);

        // A new adapter is built on every call and replaces the previous one on the RecyclerView.
        BaseQuickAdapter<CallCardLevelBean, ?> tableAdapter = new CallCardLevelAdapter(mContext);
        List<CallCardLevelBean> itemList = new ArrayList<>();
        int size = descriptions.size();
        for (int i = 0; i < size; i++) {
            CallCardInfoResult.CallCardDescription description = descriptions.get(i);
            CallCardLevelBean item = new CallCardLevelBean();
            item.setPrice(String.valueOf(description.getPrice()));
            item.setSendNum(String.valueOf(description.getCount()));
            item.setSendToken(String.valueOf(description.getSendToken()));
            // A negative send count marks an unlimited tier, which is shown with the infinite
            // string instead of a number.
            if (description.getSendNum() < 0) {
                item.setSendTimes(getString(R.string.infinite));
            } else {
                item.setSendTimes(String.valueOf(description.getSendNum()));
            }

            itemList.add(item);
        }

        // 添加标题
        CallCardLevelBean title = new CallCardLevelBean();
        title.setPrice(getString(R.string.call_card_table_title_recharge));
        title.setSendNum(getString(R.string.call_card_table_title_reward_match_card));
        title.setSendToken(getString(R.string.call_card_table_title_reward_token));
        title.setSendTimes(getString(R.string.call_card_table_title_reward_times));
        // The header row is inserted at index 0 after the data rows are built, so the adapter
        // draws it as the first row of the table.
        itemList.add(0, title);

        tableAdapter.setNewData(itemList);

        mBinding.divider.setVisibility(View.VISIBLE);
        mBinding.tvDescription.setVisibility(View.VISIBLE);

        mBinding.callCardLevelRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        mBinding.callCardLevelRecyclerView.setAdapter(tableAdapter);
    }

    @SuppressLint("CheckResult")
    private void updateTime() {
        // 取消上一次的定时器绑定，防止时间叠加
        unbindEvent(EVENT_TIMER_RESTART);
        // The subscription ends on EVENT_TIMER_RESTART or when the fragment is destroyed. Each
        // emitted value is used as the number of seconds elapsed since this call.
        RxUtil.countUp(1L)
                .compose(bindUntilEventDestroy())
                .compose(bindEvent(EVENT_TIMER_RESTART))
                .subscribe(elapsedSeconds -> {
                    L.e(TAG, "当前时间计算：" + elapsedSeconds);
                    // Remaining seconds are the expiry millis minus elapsed time, in whole
                    // seconds. With 90000 ms and 30 ticks, (90000 - 30000) / 1000 = 60. Once the
                    // result reaches zero or below, the label keeps its last value.
                    int leftSecond = (int) ((mExpireMillisecond - elapsedSeconds * 1000) / 1000);
                    if (leftSecond > 0) {
                        mBinding.tvWillExpireTime.setText(DateUtils.secToTime(leftSecond));
                    }

                    int size = mReceiveAdapter.getData().size();
                    if (size < 1) {
                        return;
                    }

                    for (int i = 0; i < size; i++) {
                        // Every item gets the same elapsed count before the whole list is redrawn.
                        // The cast unboxes the Long and narrows it to int.
                        mReceiveAdapter.getData().get(i).setTimer((int) (long) elapsedSeconds);
                    }
                    mReceiveAdapter.notifyDataSetChanged();

                }, throwable -> {
                    throwable.printStackTrace();
                    L.e(TAG, "更新数据异常：" + throwable.getMessage());
                });
    }

    @Override
    protected void initListener() {
        mReceiveAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check ignores click positions at or past the size of the adapter's data.
            if (position < mReceiveAdapter.getData().size()) {
                // An isReceive value of 1 means the card can be collected, which triggers a fresh
                // info query. Any other value shows the not-yet-time toast.
                if (mReceiveAdapter.getData().get(position).getIsReceive() == 1) {
                    getPresenter().queryCallCardInfo();
                } else {
                    iBaseViewShowToast(getString(R.string.toast_call_card_not_collect_time));
                }
            }
        });
        mBinding.tvGoRecharge.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initView() {
        mBinding.receiveRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext, RecyclerView.HORIZONTAL));
        mBinding.receiveRecyclerView.setAdapter(mReceiveAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cards are requested on every resume, not only on first display, so returning to the
        // screen asks for fresh data.
        getPresenter().receiveCallCard();
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);
        if (view.getId() == R.id.tvGoRecharge) {
            AppRouter.openRechargeDiamond();
        }
    }
}
