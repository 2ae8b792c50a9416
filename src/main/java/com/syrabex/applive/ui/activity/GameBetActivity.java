/*
 * Hosts the bet dialog inside an activity and closes the activity when that dialog is destroyed.
 */
package com.syrabex.applive.ui.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.databinding.LiveActivityGameBetBinding;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.libbase.base.activity.BaseRxActivity;

/**
 * 下注
 */
@Route(path = "/live/GameBetActivity")
public class GameBetActivity extends BaseRxActivity<LiveActivityGameBetBinding> {


    @Override
    protected void initViews() {
        // sourceType and gameId come from the launching intent and default to 0 when an extra is
        // missing.
        GameBetDialog gameBetDialog = new GameBetDialog(getIntent().getIntExtra("sourceType", 0), getIntent().getIntExtra("gameId", 0));
        // Finishing on ON_DESTROY stops the activity from staying open and empty after the dialog
        // goes away.
        gameBetDialog.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) finish();
        });
        gameBetDialog.show(getSupportFragmentManager(), "GameBetDialog");
    }
}
