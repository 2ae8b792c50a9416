/*
 * Registered as a FragmentDialogService under the route "/live/GameBetDialog"; init does nothing.
 */
package com.syrabex.applive.service;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syrabex.applive.ui.dialog.GameBetDialog;
import com.syrabex.libservice.router.service.FragmentDialogService;

/**
 * 功能：弹出游戏下注弹窗
 */
@Route(path = "/live/GameBetDialog")
public class GameBetRouterService  implements FragmentDialogService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showDialog(FragmentManager manager, int index, int things) {
        // Each call builds a new GameBetDialog from index and things and shows it on the given
        // manager under the tag "GameBetDialog".
        new GameBetDialog(index,things).show(manager,"GameBetDialog");
    }
}
