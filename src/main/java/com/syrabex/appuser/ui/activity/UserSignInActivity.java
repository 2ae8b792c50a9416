/*
 * Shows the daily sign-in screen. Setting up listeners asks the presenter for the sign state, and
 * the result comes back through showMySign. showMySign fills the reward-day grid, the token text,
 * the sign button, the day 3/5/7 milestone images and the continuous-days text. Scrolling switches
 * the title bar between a transparent overlay and a white bar. initViews attaches the adapter that
 * initComponents creates, so it relies on initComponents having run first.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivitySignInBinding;
import com.syrabex.appuser.ui.adapter.SignRewardDayAdapter;
import com.syrabex.appuser.ui.dialog.SignExplainDialog;
import com.syrabex.appuser.ui.presenter.SignPresenter;
import com.syrabex.libbase.base.activity.BasePresenterActivity;
import com.syrabex.libbase.utils.view.ViewUtil;
import com.syrabex.libbase.widget.layoutManager.MyGridLayoutManager;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.utils.GlideImageUtils;

import app.contract.SignContract;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

@Route(path = "/user/signIn")
public class UserSignInActivity extends BasePresenterActivity<UserActivitySignInBinding, SignPresenter> implements SignContract.View2 {
    private SignExplainDialog signExplainDialog;

    private SignRewardDayAdapter rewardDayAdapter;

    /**
     * At scrollY 0 the bar gets white icons on a transparent background, and above 100 it gets
     * black icons on white. For scrollY from 1 to 100 neither branch runs, so the bar keeps its
     * last style: scrolling back from 150 to 50 stays white until the page reaches 0.
     */
    private void updateBarStyleOnScroll(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 如果 ScrollView 滚动到顶部
        if (scrollY == 0) {
            binding.barView.setLeftImageColor(R.color.white);
            binding.barView.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.white));
            // 透明背景并将状态栏设置为透明
            binding.barView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
            BarUtils.transparentStatusBar(this);
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.transparent));
        }
        // 如果 ScrollView 滑动超过 100
        if (scrollY > 100) {
            binding.barView.setLeftImageColor(R.color.black);
            binding.barView.getTitleView().setTextColor(ContextCompat.getColor(this, R.color.black));
            // 恢复默认背景和状态栏颜色
            binding.barView.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void showMySign(MySignBean mySignBean) {
        // A null bean leaves everything on screen as it was.
        if (mySignBean == null) {
            return;
        }
        List<MySignBean.SignDailyVoList> list = mySignBean.getSignDailyVoList();
        rewardDayAdapter.setNewData(list);

        // The token total is formatted into a localized string with the default locale.
        String text = String.format(Locale.getDefault(), getString(R.string.sign_continuous_seven_days_token), mySignBean.getTokenTotal());
        binding.tvSevenDayToken.setText(text);

        // Status 0 enables the button, 1 and 2 disable it with different texts, and any other
        // value leaves the button's previous state and text.
        int state = mySignBean.getSignStatus();
        if (state == 0) {
            binding.tvSignNow.setEnabled(true);
            binding.tvSignNow.setText(getString(R.string.sign_immediately));
        }
        if (state == 1) {
            binding.tvSignNow.setEnabled(false);
            binding.tvSignNow.setText(getString(R.string.sign_come_back_tomorrow));
        }
        if (state == 2) {
            binding.tvSignNow.setEnabled(false);
            binding.tvSignNow.setText(getString(R.string.have_claimed_rewards));
        }
        // If an entry has no prize info or an empty picture list, the exception is printed and the
        // remaining days are skipped, but the sign-day update below still runs.
        try {
            List<MySignBean.ExtraPrizeVoList> extra = mySignBean.getExtraPrizeVoList();
            if (extra == null) {
                // A null extra-prize list is treated as empty, so the sign-day update below
                // still runs.
                extra = Collections.emptyList();
            }
            int extraSize = extra.size();
            // Only entries for day 3, 5 and 7 are used, loading their first picture into the left,
            // center and right images; other days are ignored.
            for (int i = 0; i < extraSize; i++) {
                int day = extra.get(i).getDayIndex();
                if (day == 3) {
                    String placePic = extra.get(i).getPrizeInfoVo().getPrizePicList().get(0).getPrizePic();
                    GlideImageUtils.loadImageWithPlaceholder(binding.imgLeftReward, placePic);
                }
                if (day == 5) {
                    String placePic = extra.get(i).getPrizeInfoVo().getPrizePicList().get(0).getPrizePic();
                    GlideImageUtils.loadImageWithPlaceholder(binding.imgCenterReward, placePic);
                }
                if (day == 7) {
                    String placePic = extra.get(i).getPrizeInfoVo().getPrizePicList().get(0).getPrizePic();
                    GlideImageUtils.loadImageWithPlaceholder(binding.imgRightReward, placePic);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        // The sign-day count goes both to the extra-reward view and, as a string, into the
        // continuous-sign text.
        int signDay = mySignBean.getSignDays();
        binding.viewSignExtReward.setSignDay(signDay);
        String signText = String.format(Locale.getDefault(), getString(R.string.You_sign_for_continuous), String.valueOf(signDay));
        binding.tvSignContinuousReward.setText(signText);
    }

    @Override
    protected void initComponents() {
        super.initComponents();
        BarUtils.transparentStatusBar(this);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.barView);
        // The token text is pushed down by bar height + status bar height + 24dp, because the bar
        // overlays the content under a transparent status bar.
        int space = BarView.BAR_HEIGHT + BarUtils.getStatusBarHeight() + SizeUtils.dp2px(24);
        ViewUtil.setTopMargin(binding.tvSevenDayToken, space);
        rewardDayAdapter = new SignRewardDayAdapter(this);
    }

    @Override
    protected void onViewClick(View v) {
        super.onViewClick(v);
        int id = v.getId();
        if (id == R.id.tvSignNow) {
            // 签到
            getPresenter().signIn();
        } else if (id == R.id.imgSignExplain) {
            // 签到说明
            if (signExplainDialog == null) {
                signExplainDialog = new SignExplainDialog(this);
            }
            signExplainDialog.setSignType(1);
            signExplainDialog.show();

        } else if (id == R.id.imgSignExtExplain) {
            if (signExplainDialog == null) {
                signExplainDialog = new SignExplainDialog(this);
            }
            signExplainDialog.setSignType(2);
            signExplainDialog.show();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // 加载我的签到信息
        getPresenter().loadSignState();
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast selects the NestedScrollView listener type, whose callback signature matches
        // updateBarStyleOnScroll.
        binding.scrollViewLevel.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::updateBarStyleOnScroll);
        binding.tvSignNow.setOnClickListener(this::onViewClick);
        binding.imgSignExplain.setOnClickListener(this::onViewClick);
        binding.imgSignExtExplain.setOnClickListener(this::onViewClick);
    }

    @Override
    protected void initViews() {

        // 4 列网格
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(this, 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 4 columns, positions 0–3 fill row one, and positions 4 and 5 (1 span each)
                // plus position 6 (2 spans) fill row two: 1+1+2 = 4.
                if (position == 6) {
                    // 第 7 项占 2 列
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        binding.signRewardDayRecyclerView.setLayoutManager(layoutManager);
        binding.signRewardDayRecyclerView.setAdapter(rewardDayAdapter);
    }

}
