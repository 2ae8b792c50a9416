/*
 * Exposes Java methods to page JavaScript in an AgentWeb-hosted WebView and answers the page by
 * loading javascript: URLs. Bridge calls do not arrive on the main thread, so methods that touch
 * UI, routing or the call service post their work to mainHandler. The room-entry and video-upload
 * flows are handed to package-private task classes, which reach back into mainHandler, mActivity
 * and callJsGetVideoUrlInfo. Shared state is the foreground flag fed by RxBus, the optional
 * wish-dialog binding and dialog, and an optional finish listener.
 */
package com.syrabex.libservice.component.web.interactive;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libbase.utils.rx.RxUtil;
import com.syrabex.libbase.utils.system.SystemUtil;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.dialog.RechargeDialog;
import com.syrabex.libservice.component.web.WishWebDialog;
import com.syrabex.libservice.databinding.WishDialogWebBinding;
import com.syrabex.libservice.helper.PhotoCallbackHelper;
import com.syrabex.libservice.helper.PhotoProcessor;
import com.syrabex.libservice.manager.upload.UploadFile;
import com.syrabex.libservice.manager.upload.UploadManager;
import com.syrabex.libservice.router.AppRouter;
import com.syrabex.libservice.router.RouterNavigator;
import com.syrabex.libservice.utils.GlideImageUtils;
import com.syrabex.libservice.utils.UrlUtil;
import com.syrabex.libservice.utils.UserUtil;
import com.just.agentweb.AgentWeb;
import com.luck.picture.lib.config.PictureMimeType;
import com.symeto.tracker.HcTracker;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.dalrivel.rxbus.RxBus;
import com.dalrivel.rxbus.RxBusExtra;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * <pre>
 *     desc   : JS 建立双向通信通道，本地暴露 Java 接口，JS 调用 Java & Java 回调 JS
 * </pre>
 */
public class JsBridgeProxy implements LifecycleObserver {

    private static final String TAG = "JsBridgeProxy";

    protected AgentWeb mAgent;

    protected BaseActivity mActivity;

    /**
     * Toasts requested by the page are shown only while this is true; it starts true and is
     * overwritten by each app-status event received in the constructor.
     */
    private boolean mIsForeground = true;

    /**
     * Both wish-dialog fields stay null until setWishWebDialogInfo is called, and
     * showWishGiftDialog and setWishUserInfo return without effect while they are null.
     */
    private WishDialogWebBinding wishDialogWebBinding;

    private WishWebDialog wishWebDialog;

    /**
     * When non-null, finish() posts this listener to the main thread instead of finishing
     * mActivity.
     */
    private OnFinishListener onFinishJsInterfaceListener;

    /**
     * Main-looper handler shared with the task and callback classes in this package, which post to
     * it and use it for the 300 ms gift-dialog delay.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private JsBridgeProxy() {

    }

    @SuppressLint("CheckResult")
    public JsBridgeProxy(AgentWeb agentWeb, BaseActivity activity) {
        mActivity = activity;
        mAgent = agentWeb;
        // Subscribes to Boolean events on the app-status tag; each event replaces mIsForeground,
        // so the most recent one wins.
        RxBusExtra.get().take(Boolean.class, "tagServiceAppStatusChange")
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))//在生命周期destroy的时候，取消订阅
                .subscribe(aBoolean -> {
                    mIsForeground = aBoolean;
                });
    }

    /**
     * 复制链接并分享到指定应用
     *
     * @param packageName 目标应用的包名
     * @param url         要分享的链接
     */
    @JavascriptInterface
    public void shareLinkToApp(String packageName, String url) {
        // Copying and the copy toast happen before the share attempt, so the clipboard holds the
        // URL even when the target app is missing.
        SystemUtil.copy(mActivity, url);
        ToastUtils.showShort(mActivity.getString(R.string.success_copy));
        try {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);
            share_intent.putExtra(Intent.EXTRA_TEXT, url);
            share_intent.setType("text/plain");
            share_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Limiting the intent to packageName makes startActivity throw when that app is not
            // installed, and the catch turns this into a toast instead of a crash.
            share_intent.setPackage(packageName);
            mActivity.startActivity(share_intent);
        } catch (Exception e) {
            ToastUtils.showShort("No apps install");
        }
    }

    @JavascriptInterface
    public void shareLinkToWhatsApp(String url) {
        shareLinkToApp("com.whatsapp", url);
    }

    @JavascriptInterface
    public void shareLinkToFaceBook(String url) {
        shareLinkToApp("com.facebook.katana", url);
    }

    @JavascriptInterface
    public void track(String eventItem, String subItem, String itemID, long value, String data) {
        // Tracking is forwarded to the main thread instead of running on the bridge thread that
        // invoked this method.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                HcTracker.get().track(eventItem, subItem, itemID, value, data);
            }
        });
    }

    @JavascriptInterface
    public String getAppVersion() {
        // Returns the numeric version code, not the version name, as a decimal string.
        return String.valueOf(AppUtils.getAppVersionCode());
    }

    @JavascriptInterface
    public void toast(String msg) {
        // Messages are dropped while the app is reported as backgrounded, and null or empty
        // messages are ignored too.
        if (!mIsForeground) {
            return;
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showLong(msg);
        }
    }

    @JavascriptInterface
    public void jumpLiveListPage() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Opens the home route first, then asks it over RxBus to switch to the live list
                // tab.
                Function0<Unit> gotoLiveListPage = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ARouter.getInstance().build("/home/home").navigation();
                        RxBus.get().post("", "tagLiveListTab");
                        return null;
                    }
                };
                // The call-service state picks the path: while ringing the navigation goes to
                // requestPermission, while available to prepareCall, and otherwise it runs at
                // once; the second callback is null because nothing follows the navigation.
                if (RouterNavigator.getCallRouteService().isRinging()) {
                    RouterNavigator.getCallRouteService().requestPermission(gotoLiveListPage, null);
                } else if (RouterNavigator.getCallRouteService().isAvailable()) {
                    RouterNavigator.getCallRouteService().prepareCall(gotoLiveListPage, null);
                } else {
                    gotoLiveListPage.invoke();
                }
            }
        });
    }

    /**
     * 跳转语音列表
     */
    @JavascriptInterface
    public void jumpPartyListPage() {
        // Same three-way call-service check as jumpLiveListPage, but the navigation selects the
        // party list tab.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Function0<Unit> gotoPartyListPage = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ARouter.getInstance().build("/home/home").navigation();
                        RxBus.get().post("", "tagPartyListTab");
                        return null;
                    }
                };
                if (RouterNavigator.getCallRouteService().isRinging()) {
                    RouterNavigator.getCallRouteService().requestPermission(gotoPartyListPage, null);
                } else if (RouterNavigator.getCallRouteService().isAvailable()) {
                    RouterNavigator.getCallRouteService().prepareCall(gotoPartyListPage, null);
                } else {
                    gotoPartyListPage.invoke();
                }
            }
        });
    }

    /**
     * 进入语音房间
     */
    @JavascriptInterface
    public void enterPartyRoom(int conversationId, int voiceDuration) {
        // Passes voiceDuration as the charge type and -1 as the gift id, so no gift dialog follows
        // entry.
        enterPartyRoom(conversationId, voiceDuration, -1);
    }

    /**
     * 进入语音房间
     */
    @JavascriptInterface
    public void enterPartyRoom(final int rongYunRecommendContentId,
                               final int chargeType,
                               final int giftId) {
        mainHandler.post(new PartyRoomEnterTask(this, rongYunRecommendContentId, chargeType, giftId));
    }

    /**
     * 创建语音房间
     */
    @JavascriptInterface
    public void createPartyRoom() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Function0<Unit> gotoParty = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        ARouter.getInstance().build("/home/home").navigation();
                        RxBus.get().post("", "tagPartyListTab");
                        return null;
                    }
                };
                Function0<Unit> createParty = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        RouterNavigator.getCallRouteService().start();
                        return null;
                    }
                };

                // When ringing or available, both callbacks go to the call service; with neither,
                // they run here in order, navigation first and then start().
                if (RouterNavigator.getCallRouteService().isRinging()) {
                    RouterNavigator.getCallRouteService().requestPermission(gotoParty, createParty);
                } else if (RouterNavigator.getCallRouteService().isAvailable()) {
                    RouterNavigator.getCallRouteService().prepareCall(gotoParty, createParty);
                } else {
                    gotoParty.invoke();
                    createParty.invoke();
                }
            }
        });
    }

    /**
     * 进入直播间
     */
    @JavascriptInterface
    public void enterLiveRoom(long conversationId) {
        // A gift id of -1 means no gift dialog is requested after entry.
        enterLiveRoom(conversationId, -1);
    }

    @JavascriptInterface
    public void enterLiveRoom(long conversationId, int webDialog) {
        // webDialog becomes the task's giftId, so only a positive value leads to the gift dialog;
        // for example, enterLiveRoom(42, 5) enters room 42 and then requests gift 5.
        mainHandler.post(new LiveRoomEnterTask(this, conversationId, webDialog));
    }

    @JavascriptInterface
    public long getLiveRoomId() {
        // Returns 0 unless the call service is ringing, and otherwise getRemainingTime(), the same
        // value LiveRoomEnterTask compares against the requested room id.
        if (!RouterNavigator.getCallRouteService().isRinging()) {
            return 0;
        }
        return RouterNavigator.getCallRouteService().getRemainingTime();
    }

    @JavascriptInterface
    public long getPartyRoomId() {
        // Returns 0 unless the call service is available, and otherwise getCallDuration(), the
        // value PartyRoomEnterTask compares against the requested room id.
        if (!RouterNavigator.getCallRouteService().isAvailable()) {
            return 0;
        }
        return RouterNavigator.getCallRouteService().getCallDuration();
    }

    // 开始选择视频上传
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void getVideoUrl() {
        getVideoUrl(PictureMimeType.ofMP4(), 20);
    }

    /**
     * 选择视频并上传
     */
    @SuppressLint("CheckResult")
    @JavascriptInterface
    public void getVideoUrl(final String type, //mp4：PictureMimeType.ofMP4()
                            final int maxSeconds) {//限制最长允许发送的视频时长
        // Selection, compression and upload continue in PhotoUploadTask on the main thread; a
        // finished upload reaches the page through callJsGetVideoUrlInfo.
        mainHandler.post(new PhotoUploadTask(this, type, maxSeconds));
    }

    // 返回上个页面
    @JavascriptInterface
    public void finish() {
        // A registered listener takes precedence; only without one is the activity finished, and
        // only if it exists and is not already finishing.
        if (onFinishJsInterfaceListener != null) {
            mainHandler.post(onFinishJsInterfaceListener::onFinish);
            return;
        }
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    public void setWishWebDialogInfo(WishDialogWebBinding wishDialogWebBinding, WishWebDialog wishWebDialog) {
        this.wishDialogWebBinding = wishDialogWebBinding;
        this.wishWebDialog = wishWebDialog;
    }

    /**
     * 打开愿望礼物弹窗
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void showWishGiftDialog(String wishGiftId) {
        if (wishWebDialog == null) {
            return;
        }
        // Integer.valueOf throws NumberFormatException for a non-numeric id, in which case neither
        // this event nor the dismiss happens.
        RxBus.get().post(Integer.valueOf(wishGiftId), "tagCallWishGift");
        mainHandler.post(wishWebDialog::dismiss);
    }

    /**
     * 设置愿望弹窗中的用户信息
     */
    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void setWishUserInfo(String avatar, String nickName, boolean showUser) {
        if (wishDialogWebBinding == null) {
            return;
        }
        // The view updates run in the waitMain(0) subscriber; an empty avatar or nickname leaves
        // that view unchanged, while the user block's visibility is always applied.
        RxUtil.waitMain(0).subscribe(aLong -> {
            if (!TextUtils.isEmpty(avatar)) {
                GlideImageUtils.loadCircleGif(wishDialogWebBinding.imgAvatar, avatar);
            }
            if (!TextUtils.isEmpty(nickName)) {
                wishDialogWebBinding.tvUserName.setText(nickName);
            }
            wishDialogWebBinding.layoutUserInfo.setVisibility(showUser ? View.VISIBLE : View.GONE);

        });
    }

    @JavascriptInterface
    @SuppressLint("CheckResult")
    public void getPhotoUrl() {
        RxUtil.waitMain(0).subscribe(aLong -> {
            PhotoProcessor photoProcessor = new PhotoProcessor(mActivity);
            photoProcessor.setCallback(new PhotoProcessor.PhotoCallback() {
                @Override
                public void onSelected(List<String> paths) {
                    // Only the first selected path is uploaded, under the /cover target; an empty
                    // selection returns before any loading indicator is shown.
                    if (paths.isEmpty()) {
                        return;
                    }
                    mActivity.iBaseViewShowLoading();
                    final UploadFile uploadFile = new UploadFile(paths.get(0), "/cover");
                    UploadManager.getInstance()
                            .uploadFile(uploadFile)
                            .doFinally(() -> mActivity.iBaseViewHideLoading())
                            .subscribe(uploadResult -> {
                                // Results that are not done are ignored; a done result turns the
                                // uploaded path into a full image URL and sends it to the page.
                                if (uploadResult.isDone()) {
                                    final String remoteFilePath = UrlUtil.buildImageUrl(uploadFile.getUploadedPath());
                                    callJsGetPhotoUrlInfo(remoteFilePath);
                                }
                            }, throwable -> mActivity.iBaseViewShowToast(throwable.getMessage()));
                }

                @Override
                public void onMediaSelected(List medias) {
                    PhotoCallbackHelper.onMediaSelected(this, medias);
                }

                @Override
                public void onError(Throwable throwable) {
                    PhotoCallbackHelper.showError(this, throwable);
                }

            });
            photoProcessor.launchImagePicker();
        });
    }

    //调用 JS 侧 function，把上传成功后的资源地址返回给 JS
    @SuppressLint("SetJavaScriptEnabled")
    private void callJsGetPhotoUrlInfo(String remoteUrl) {
        if (mAgent != null && mAgent.getUrlLoader() != null) {
            // The URL is wrapped in single quotes in the javascript: call, so a remote URL u
            // produces javascript:getPhotoUrlInfo('u'); nothing is sent without an agent or URL
            // loader.
            mAgent.getUrlLoader().loadUrl("javascript:getPhotoUrlInfo('" + remoteUrl + "')");
        }
    }

    //调用 JS 侧 function，把上传成功后的资源地址返回给 JS
    @SuppressLint("SetJavaScriptEnabled")
    final void callJsGetVideoUrlInfo(String remoteFilePath) {
        // Same delivery as callJsGetPhotoUrlInfo but to getVideoUrlInfo; it is package-private so
        // VideoUploadAction can reach it through the upload task.
        if (mAgent != null && mAgent.getUrlLoader() != null) {
            mAgent.getUrlLoader().loadUrl("javascript:getVideoUrlInfo('" + remoteFilePath + "')");
        }
    }

    @JavascriptInterface
    public String getUserAccessToken() {
        String token = UserUtil.getToken2();
        // A null or empty token is returned as an empty string, so the page never receives null.
        if (!TextUtils.isEmpty(token)) {
            return token;
        }
        return "";
    }

    /**
     * 跳转到指定页面，"native://?action=finish" 时关闭当前页面
     */
    @JavascriptInterface
    public void directPage(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Only this exact string closes the page, through finish() and so through the finish
            // listener when one is set; other non-empty URLs go to AppRouter.openUrlQuick, and
            // null or empty input is ignored.
            if (url.equals("native://?action=finish")) {
                finish();
            } else {
                AppRouter.openUrlQuick(url);
            }
        }
    }

    @JavascriptInterface
    public void openFacebook() {
        AppRouter.openFacebook(mActivity);
    }

    @JavascriptInterface
    public void showRechargeDialog() {
        // The top activity is captured on the calling thread and the dialog is built on the main
        // thread; with no top activity nothing happens, and the dialog uses that activity rather
        // than mActivity.
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                RechargeDialog rechargeDialog = new RechargeDialog(topActivity);
                rechargeDialog.show();
            }
        });
    }

    public void setOnFinishJsInterfaceListener(OnFinishListener onFinishJsInterfaceListener) {
        this.onFinishJsInterfaceListener = onFinishJsInterfaceListener;
    }

    public interface OnFinishListener {
        void onFinish();
    }

}
