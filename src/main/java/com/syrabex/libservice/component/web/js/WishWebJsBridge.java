/*
 * Bridge for the wish dialog's web page. Scripts can fill in the user header on the dialog binding
 * and trigger the wish-gift flow. Of the base methods, they can reach only page routing and
 * finish. A chosen gift is posted on RxBus under tagCallWishGift, then the dialog is closed.
 */
package com.syrabex.libservice.component.web.js;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libservice.component.web.WishWebDialog;
import com.syrabex.libservice.databinding.WishDialogWebBinding;
import com.syrabex.libservice.utils.ImageLoader;
import com.just.agentweb.AgentWeb;
import com.dalrivel.rxbus.RxBus;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class WishWebJsBridge extends AbstractJsBridgeProxy {

    private final WishDialogWebBinding binding;
    private WishWebDialog dialog;

    public WishWebJsBridge(AgentWeb agent,
                           BaseActivity activity,
                           WishDialogWebBinding binding,
                           WishWebDialog dialog) {
        super(agent, activity);
        this.dialog = dialog;
        this.binding = binding;
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void setWishUserInfo(String avatarUrl, String nickName, boolean showCallGift) {
        // Bridge calls do not arrive on the UI thread, so views are touched only inside the
        // RxUtil.waitMain callback, with zero delay, not on the calling thread.
        RxUtil.waitMain(0L).subscribe((aLong) -> {
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageLoader.loadImage(binding.imgAvatar, avatarUrl);
            }
            if (!TextUtils.isEmpty(nickName)) {
                binding.tvUserName.setText(nickName);
            }
            // An empty avatar or name keeps the current value, but the header's visibility is
            // always reset from showCallGift.
            binding.layoutUserInfo.setVisibility(showCallGift ? View.VISIBLE : View.GONE);
        });
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void showWishGiftDialog(String id) {
        // A null or non-numeric id throws NumberFormatException here, so nothing is posted and the
        // dialog stays open.
        RxBus.get().post(Integer.valueOf(id), "tagCallWishGift");
        dialog.dismiss();
    }

    @JavascriptInterface
    @Override
    public void directPage(String url) {
        super.directPage(url);
    }

    @JavascriptInterface
    @Override
    public void finish() {
        super.finish();
    }
}
