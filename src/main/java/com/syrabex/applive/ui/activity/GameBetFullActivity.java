/*
 * Hosts a full-screen GameBetFragment under a translucent status bar, passing it the sourceType
 * taken from the route extras, and reports a fixed call source value of 18.
 */
package com.syrabex.applive.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.syrabex.applive.R;
import com.syrabex.applive.databinding.LiveActivityGameBetBinding;
import com.syrabex.applive.ui.fragments.GameBetFragment;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.BarUtil;

@Route(path = "/live/GameBetFullActivity")
public class GameBetFullActivity extends BaseActivity<LiveActivityGameBetBinding> {

    @Autowired(name = "sourceType")
    int sourceType;

    @Override
    protected void onResume() {
        super.onResume();

        getCallSource();
    }

    @Override
    protected void initViews() {
        activityTitle = "/live/GameBetFullActivity";
        BarUtil.execStatusBarTranslucent(this);
        // The top margin equal to the status bar height keeps content below the translucent bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.vStatus);
        GameBetFragment fragment = new GameBetFragment();
        // The fragment is told the source type and full-screen mode before it is added.
        fragment.setSourceType(sourceType);
        fragment.setFullScreen(true);
        // commitAllowingStateLoss does not throw if state has already been saved, but the add may
        // then be lost when the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.flContent, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected int getCallSource() {
        return 18;
    }
}
