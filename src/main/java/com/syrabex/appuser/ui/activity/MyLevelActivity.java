/*
 * Shows the user's rich and charm values, their levels and the progress toward the next level,
 * with two rows that open the level details route. initListeners reads the values from UserUtil
 * and computes each progress bar from the two level beans LevelRuleManager returns for the current
 * value. initData wires both rows to onViewClick, which passes levelType "charm" or "rich" to the
 * details route.
 */
package com.syrabex.appuser.ui.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.appuser.R;
import com.syrabex.appuser.databinding.UserActivityMyLevelBinding;
import com.syrabex.libbase.base.activity.BaseRxActivity;
import com.syrabex.libservice.manager.app.LevelRuleManager;
import com.syrabex.libservice.server.entity.LevelCharmBean;
import com.syrabex.libservice.server.entity.LevelRichBean;
import com.syrabex.libservice.utils.UserUtil;

import java.util.Locale;

/**
 * 我的等级
 */
@Route(path = "/user/myLevel")
public class MyLevelActivity extends BaseRxActivity<UserActivityMyLevelBinding> {
    @Override
    protected void initViews() {
    }

    @Override
    protected void onViewClick(View view) {
        super.onViewClick(view);

        // Only the two row ids are dispatched; any other id only reaches the super call.
        int id = view.getId();
        if (id == R.id.charmItem) {
            ARouter.getInstance()
                    .build("/user/myLevelDetails")
                    .withString("levelType", "charm")
                    .navigation();
        } else if (id == R.id.richItem) {
            ARouter.getInstance()
                    .build("/user/myLevelDetails")
                    .withString("levelType", "rich")
                    .navigation();
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        long rich = UserUtil.getRichs2();
        long charm = UserUtil.getCharms2();
        int richLevel = UserUtil.getRichLevel();
        int charmLevel = UserUtil.getCharmLevel();

        // E.g. rich 1200 and level 3 display as "1200Token" and "Lv.3".
        binding.tvRichValue.setText(String.format(Locale.getDefault(), "%sToken", rich));
        binding.tvRichLevel.setText(String.format(Locale.getDefault(), "Lv.%s", richLevel));
        binding.tvCharmValue.setText(String.format(Locale.getDefault(), "%sBonus", charm));
        binding.tvCharmLevel.setText(String.format(Locale.getDefault(), "Lv.%s", charmLevel));

        int charmProgress;
        // The bean fetched with true is used as the upper bound: its price minus the current charm
        // is the amount still needed.
        LevelCharmBean charmLevelBean = LevelRuleManager.getInstance().getCharmLevelBean(UserUtil.getCharms2(), false);
        LevelCharmBean charmLevelBeanNext = LevelRuleManager.getInstance().getCharmLevelBean(UserUtil.getCharms2(), true);
        long charmLevelLimit = charmLevelBeanNext.getPrice() - charmLevelBean.getPrice();
        long charmCostOne = charmLevelBeanNext.getPrice() - UserUtil.getCharms2();
        // When both beans share a price the span is zero, so the bar is set full instead of
        // dividing by zero.
        if (charmLevelLimit == 0){
            charmProgress = 100;
        }else {
            // E.g. prices 1000 and 2000 with charm 1250 give limit 1000 and cost 750, so 1 - 0.75
            // = 0.25 and the cast yields 25, truncating toward zero.
            charmProgress = (int) ((1 - charmCostOne * 1.f / charmLevelLimit) * 100);
        }
        binding.progressCharm.setProgress(charmProgress);

        int richProgress;
        LevelRichBean richLevelBean = LevelRuleManager.getInstance().getRichLevelBean(UserUtil.getRichs2(), false);
        LevelRichBean richLevelBeanNext = LevelRuleManager.getInstance().getRichLevelBean(UserUtil.getRichs2(), true);
        long richLevelLimit = richLevelBeanNext.getPrice() - richLevelBean.getPrice();
        // Same steps as charm: price span of the two beans, and the amount still needed to reach
        // the upper bean's price.
        long richCostOne = richLevelBeanNext.getPrice() - UserUtil.getRichs2();
        if (richLevelLimit == 0){
            richProgress = 100;
        }else {
            richProgress = (int) ((1 - richCostOne * 1.f / richLevelLimit) * 100);
        }
        binding.progressRich.setProgress(richProgress);

    }

    @Override
    protected void initData() {
        super.initData();
        // Both rows share onViewClick, which tells them apart by view id.
        binding.charmItem.setOnClickListener(this::onViewClick);
        binding.richItem.setOnClickListener(this::onViewClick);
    }
}
