/*
 * Drives the lucky-turntable screen, where LotteryPresenter loads data and the view callbacks here
 * render it. A draw starts when the wheel view reports a click, using the mode set by the two
 * buttons. The result is stored in pendingResult while the wheel turns to its level. Only when the
 * wheel reports a stop are the remaining count, the record tab and the prize animation updated.
 * The prize view's event then resets the wheel, and balance events on the RxBus tag recompute the
 * remaining count from tokensPerSpin.
 */
package com.syrabex.appgame.ui.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.syrabex.appgame.R;
import com.syrabex.appgame.databinding.GameActivityLuckyTurntableBinding;
import com.syrabex.appgame.databinding.GameItemTabBinding;
import com.syrabex.appgame.databinding.GameItemWinningNoticeBinding;
import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.result.LotteryResult;
import com.syrabex.appgame.ui.fragment.WinningRecordFragment;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.base.adapter.FragmentPagerTabAdapter;
import com.syrabex.libbase.component.dialog.MyDialog;
import com.syrabex.libbase.utils.BarUtil;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

import listener.OnTurntableEventListener;

import app.lottery.LotteryContract;

import presenter.LotteryPresenter;

import java.util.List;
import java.util.Locale;

/**
 * 幸运转盘
 */
@Route(path = "/game/LuckyTurntableActivity")
public class LuckyTurntableActivity extends BasePresenterActivity<GameActivityLuckyTurntableBinding, LotteryPresenter>
        implements LotteryContract.LotteryView {

    /**
     * Holds the two tab pages in fixed order: index 0 is the winning record page and index 1 the
     * ranking page. switchToRankingTab and onTurntableStopped depend on these indices.
     */
    private FragmentPagerTabAdapter<Fragment> pagerAdapter;

    /**
     * Mode sent to the presenter on each wheel click: true for one draw, false for ten. It starts
     * true, and refreshModeButtons shows that when the screen opens.
     */
    private boolean singleSelected = true;

    /**
     * Token cost of one spin, copied from TurntableInfoBean.single. It stays 0 until
     * onTurntableInfo runs, so onUserMoneyUpdated has to skip the division until then.
     */
    private int tokensPerSpin = 0;

    /**
     * Result received but not yet shown. onLotteryResult sets it, and onTurntableStopped uses it
     * and then clears it.
     */
    private LotteryResult pendingResult;

    @Override
    protected void initComponents() {
        super.initComponents();

        pagerAdapter = new FragmentPagerTabAdapter<>(getSupportFragmentManager());
        // Titles are empty because initTabs gives each tab a custom view with its own text.
        pagerAdapter.addWithTitle(createFragment("/game/WinningRecordFragment"), "");
        pagerAdapter.addWithTitle(createFragment("/game/TodayRankingFragment"), "");
    }

    private Fragment createFragment(String routingPath) {
        // The cast assumes the route resolves to a Fragment.
        return (Fragment) ARouter.getInstance().build(routingPath).navigation();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // 获取获奖记录和今日积分排行榜数据
        binding.viewPager.setAdapter(pagerAdapter);

        // 获取游戏奖品表
        getPresenter().loadTurntable();
        // 获取幸运转盘获奖通知
        getPresenter().loadRankList();
    }

    @Override
    protected void initData() {
        super.initData();
        // 单抽按钮
        binding.btnOne.setOnClickListener(this::onSingleClicked);
        // 十连抽按钮
        binding.btnTen.setOnClickListener(this::onTenClicked);
        // 转盘事件
        binding.turntableView.setOnTurntableEventListener(new OnTurntableEventListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onClick() {
                // 运势游戏
                getPresenter().draw(singleSelected);
            }

            @Override
            public void onStop() {
                LuckyTurntableActivity.this.onTurntableStopped();
            }
        });
        // 奖品展示事件
        binding.prizeView.setOnPrizeEventListener(this::resetTurntable);
    }

    @Override
    protected void initViews() {
        activityTitle = "/game/LuckyTurntableActivity";

        BarUtil.execStatusBarTranslucent(this);
        // The status bar is made translucent, so this moves the bar view below it instead of under
        // it.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);

        initTabs();
        // Shows the initial singleSelected = true, so the single button starts selected.
        refreshModeButtons();
    }

    /**
     * 初始化 Tab
     */
    private void initTabs() {
        // 获奖记录
        GameItemTabBinding tab1Binding = GameItemTabBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false);
        tab1Binding.text.setText(getString(R.string.game_tab_winning_record));
        tab1Binding.text.setSelected(false);
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setCustomView(tab1Binding.getRoot());
        // 今日榜
        GameItemTabBinding tab2Binding = GameItemTabBinding.inflate(LayoutInflater.from(this), binding.tabLayout, false);
        tab2Binding.text.setText(getString(R.string.game_tab_today_ranking));
        // The ranking tab text starts selected to match the page chosen at the end of this method.
        tab2Binding.text.setSelected(true);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setCustomView(tab2Binding.getRoot());

        // tab 点击事件
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
        // viewpager change listener
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // Added in adapter order, so tab 0 is the record page and tab 1 the ranking page.
        binding.tabLayout.addTab(tab1);
        binding.tabLayout.addTab(tab2);

        // 切换到幸运榜
        binding.tabLayout.post(this::switchToRankingTab);
    }

    /**
     * 切换到幸运榜
     */
    private void switchToRankingTab() {
        // Index 1 is the ranking page added second in initComponents; the page-change listener
        // then selects the matching tab.
        binding.viewPager.setCurrentItem(1, true);
    }

    /**
     * 单抽按钮click
     */
    private void onSingleClicked(View v) {
        singleSelected = true;
        refreshModeButtons();
    }

    /**
     * 十连抽按钮click
     */
    private void onTenClicked(View v) {
        singleSelected = false;
        refreshModeButtons();
    }

    /**
     * 刷新按钮状态
     */
    private void refreshModeButtons() {
        // The two assignments keep exactly one mode button selected.
        binding.btnOne.setSelected(singleSelected);
        binding.btnTen.setSelected(!singleSelected);
    }

    @Override
    public void onTurntableInfo(TurntableInfoBean bean) {
        // Example: single = 20 prints "20" directly followed by the time_1 text; the same number
        // becomes tokensPerSpin below.
        binding.tvOne.setText(String.format(Locale.getDefault(), "%d%s", bean.getSingle(), getString(R.string.time_1)));
        binding.tvTen.setText(String.format(Locale.getDefault(), "%d%s", bean.getTen(), getString(R.string.time_10)));
        showRemainingRaffles(bean.getOverCount());
        tokensPerSpin = bean.getSingle();
        binding.turntableView.setData(bean.getPrizeBeans());
    }

    private void showRemainingRaffles(int raffles) {
        String amount = String.valueOf(raffles);
        String raffleShow = String.format(Locale.getDefault(), getString(R.string.game_lucky_turntable_raffles_left), amount);
        SpannableString ss = new SpannableString(raffleShow);
        // Spans start at the first occurrence of the digits in the formatted text. For example,
        // raffles = 3 highlights the first "3" in the text.
        int index = raffleShow.indexOf(amount);
        // Only the number is styled: red #FF4C40 here and 16 dp below, where true makes the size
        // density-independent.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4C40")), index, index + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(16, true), index, index + amount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvRemaining.setText(ss);
    }

    /**
     * 显示剩余抽奖次数
     */
    @Subscribe(tag = "tagUpdateUserMoney", mode = ThreadMode.MAIN)
    public void onUserMoneyUpdated(UserBean event) {
        // Skips the update until the prize table has arrived, which avoids dividing by zero.
        if (tokensPerSpin == 0) return;
        // Example: a balance of 250 with tokensPerSpin 20 gives 12; integer division drops the
        // remainder, then the long is cast to int.
        showRemainingRaffles((int) (event.getTokenBalance() / tokensPerSpin));
    }

    /**
     * 显示运势
     */
    @Override
    public void onLotteryResult(LotteryResult bean) {
        // 显示运势
        pendingResult = bean;
        // The result is stored first so onTurntableStopped finds it when the wheel stops on this
        // level.
        binding.turntableView.turn(bean.getLevel());
    }

    @Override
    public void showErrorDialog(String message) {
        // The dialog cannot be cancelled, so the confirm button is the only exit, and
        // onDialogConfirmed then closes the screen.
        MyDialog.Builder.create(this)
                .setContent(message)
                .setCancelable(false)
                .setPositiveListener(getString(R.string.i_know), this::onDialogConfirmed)
                .build()
                .show();
    }

    /**
     * 显示滚动消息
     */
    @Override
    public void onWinningNoticesLoaded(List<WinningNoticeBean> notices) {
        // An empty list leaves the flipper untouched and not flipping.
        if (notices.size() > 0) {
            showWinningNotices(notices);
        }
    }

    /**
     * 显示获奖消息
     */
    private void showWinningNotices(List<WinningNoticeBean> notices) {
        // Adds one inflated item per notice to the existing children; a second call appends rather
        // than replaces.
        for (WinningNoticeBean notice : notices) {
            GameItemWinningNoticeBinding itemBinding = GameItemWinningNoticeBinding.inflate(LayoutInflater.from(this), binding.flipperView, false);

            GlideImageUtils.loadCircleImage(itemBinding.imgAvatar, notice.getHeadUrl());
            // The template receives the nickname and the token amount, both as strings.
            String text = String.format(Locale.getDefault(), getString(R.string.game_lucky_turntable_notice),
                    notice.getNickName(),
                    String.valueOf(notice.getToken()));
            itemBinding.text.setText(text);
            binding.flipperView.addView(itemBinding.getRoot());
        }
        binding.flipperView.startFlipping();
    }

    @Override
    public void onEmpty(String message) {

    }

    @Override
    public void onError(String message) {
        showToastMessage(message);
    }

    @Override
    public void showRechargeDialog() {
        RechargeDialog dialog = new RechargeDialog(this);
        dialog.show();
    }

    @Override
    public void showWaitingToast() {
        ToastUtils.showShort(getString(R.string.dialog_working_please_wait));
    }

    /**
     * 转盘停止后显示结果
     */
    private void onTurntableStopped() {
        // Null if the wheel stops with no stored result; nothing is updated then.
        if (pendingResult != null) {
            showRemainingRaffles(pendingResult.getOverCount());
            // Index 0 is the record page from initComponents, so this cast relies on that order.
            WinningRecordFragment recordFragment = ((WinningRecordFragment) pagerAdapter.getItem(0));
            if (recordFragment != null) {
                // Passes only this draw's token amount to the record page.
                recordFragment.updateRecord(pendingResult.getToken());
            }
            // 显示该次运势结果
            binding.prizeView.showPrizeAnim(pendingResult.getToken());
            // Clearing it means each result is shown only once.
            pendingResult = null;
        }
    }

    /**
     * 重置转盘
     */
    private void resetTurntable() {
        binding.turntableView.reset();
    }

    /**
     * Error dialogs use this as their confirm action, so confirming one ends the activity.
     */
    private void onDialogConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }
}
