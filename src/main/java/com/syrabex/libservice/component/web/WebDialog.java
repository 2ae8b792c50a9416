/*
 * Shows a web page in a dialog that slides up from the bottom, with its height taken from the
 * constructor or from the screen width. A page can close the dialog through the JS bridge's finish
 * callback. In game mode the dialog registers on the bus while shown, posts the game id on start
 * and an end event on stop, and closes itself on a game-cancel event. Every stop also destroys the
 * web view.
 */
package com.syrabex.libservice.component.web;

import android.content.Context;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.syrabex.libbase.base.dialog.BaseDialog;
import com.syrabex.libbase.utils.view.DialogUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.interactive.JsBridgeProxy;
import com.syrabex.libservice.databinding.DialogWebBinding;
import com.just.agentweb.AgentWeb;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.Subscribe;
import com.dalrivel.rxbus.ThreadMode;

public class WebDialog extends BaseDialog<DialogWebBinding> {

    private AgentWeb agentWeb;
    private String url;
    private int dialogHeight;

    private boolean gameMode = false;
    private int gameId = 0;

    public boolean isGameMode() {
        return gameMode;
    }

    public void setGameMode(boolean gameMode) {
        this.gameMode = gameMode;
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public WebDialog(@NonNull @NotNull Context context) {
        super(context, R.style.transparentDialogStyle);
        mContext = context;
    }

    public WebDialog(@NonNull @NotNull Context context, int height) {
        super(context, R.style.transparentDialogStyle);
        mContext = context;
        this.dialogHeight = height;
    }

    @Subscribe(tag = "tag_room_game_cancel", mode = ThreadMode.MAIN)
    public void onRoomGameCancel(Object arg) {
        if (!gameMode)
            return;

        dismiss();
    }

    @Override
    protected void initView() {
        DialogUtil.bottomToUp(getWindow());

        // A given height is in pixels and is converted to dp. By default the height is 0.856 of
        // the screen width: a 1080-pixel screen gives 924.48, which is rounded to 924 px before
        // conversion.
        if (this.dialogHeight != 0) {
            setDialogHeight(SizeUtils.px2dp(dialogHeight));
        } else {
            setDialogHeight(SizeUtils.px2dp((int) Math.round(ScreenUtils.getScreenWidth() * 0.856)));
        }

        initWebView();
    }

    private void initWebView() {
        agentWeb = mBinding.webView.getAgentWeb();
        //注册交互
        JsBridgeProxy jsBridgeProxy = mBinding.webView.getJsBridgeProxy();
        if (jsBridgeProxy != null) {
            jsBridgeProxy.setOnFinishJsInterfaceListener(new JsBridgeProxy.OnFinishListener() {
                @Override
                public void onFinish() {
                    dismiss();
                }
            });
        }

        // url is read only here, so setUrl must be called before the view is initialised.
        mBinding.webView.loadUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    protected void onPause() {
        // No null check here: initView must have run so that agentWeb is set.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (gameMode) {
            // Registers only in game mode, then posts gameId with tag_room_game_start.
            RxBus.get().register(this);
            RxBus.get().post(gameId, "tag_room_game_start");
        }
    }

    @Override
    protected void onStop() {

        // Unregisters before posting the end event; the web view below is torn down on every stop,
        // whether or not game mode is on.
        if (gameMode) {
            RxBus.get().unregister(this);
            RxBus.get().post("", "tag_room_game_end");
        }

        agentWeb.getWebLifeCycle().onDestroy();
        mBinding.webView.loadUrl("about:blank");
        mBinding.webView.destroy();
        super.onStop();
    }
}
