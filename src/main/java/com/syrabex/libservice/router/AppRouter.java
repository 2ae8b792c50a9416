package com.syrabex.libservice.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.dalrivel.rxbus.RxBus;
import com.syrabex.libbase.base.application.BaseApplication;
import com.syrabex.libbase.utils.KVUtil;
import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libservice.manager.call.CallManager;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatCallMessage;
import com.syrabex.libservice.router.service.CallService;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.result.AppKeys;
import com.syrabex.libservice.utils.UserUtil;
import com.syrabex.libservice.utils.nativerouter.NativeRouter;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Opens the app's pages by their ARouter paths, and links: http(s) links in the web page,
 * "native://?androidUrl=/path&..." links through NativeRouter or the path they name.
 */
public class AppRouter {

    private AppRouter() {
    }

    /**
     * The query of a link as a map; a link without a query gives an empty map.
     */
    public static Map<String, String> parseQueryParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(url)) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq >= 0 ? pair.substring(0, eq) : pair;
            String value = eq >= 0 ? pair.substring(eq + 1) : "";
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }

    /**
     * Reads a link into a RouterBean: a JSON object is read field by field, any other link from
     * its query parameters of the same names. Null for an empty link.
     */
    @Nullable
    public static RouterBean parseRouterBean(@Nullable String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        String trimmed = link.trim();
        if (trimmed.startsWith("{")) {
            RouterBean bean = GsonUtil.fromJson(trimmed, RouterBean.class);
            return bean != null ? bean : new RouterBean();
        }
        Map<String, String> params = parseQueryParams(trimmed);
        RouterBean bean = new RouterBean();
        bean.setType(parseInt(params.get("type")));
        bean.setAddressType(parseInt(params.get("addressType")));
        bean.setAndroidUrl(params.get("androidUrl"));
        bean.setTabType(params.get("tabType"));
        bean.setLevelType(params.get("levelType"));
        bean.setUserId(parseLong(params.get("userId")));
        bean.setGameId(parseLong(params.get("gameId")));
        bean.setGiftId(parseInt(params.get("giftId")));
        bean.setOtherId(parseLong(params.get("otherId")));
        bean.setSourceType(parseInt(params.get("sourceType")));
        bean.setTrackEventName(params.get("trackEventName"));
        return bean;
    }

    private static int parseInt(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long parseLong(String value) {
        try {
            return TextUtils.isEmpty(value) ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean isWebUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    private static Context context() {
        Activity top = ActivityUtils.getTopActivity();
        return top != null ? top : BaseApplication.getAppContext();
    }

    /**
     * A link from a room or a game: NativeRouter decides (web links open in a sheet, games in
     * their dialogs); filter may refuse a game by its id.
     */
    public static void openUrl(String url, long clickSource, @Nullable Function1<Integer, Boolean> filter) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!NativeRouter.INSTANCE.navigateWithFilter(url, context(), filter)) {
            openUrlWithSourceId(url, clickSource);
        }
    }

    /**
     * A link from a banner or a message: a web link opens the web page with its click source,
     * any other goes through NativeRouter, then its path.
     */
    public static void openUrlWithSourceId(String url, long clickSource) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isWebUrl(url)) {
            openWeb(url, clickSource);
            return;
        }
        if (!NativeRouter.INSTANCE.navigate(url, context())) {
            openPath(url);
        }
    }

    public static void openUrlQuick(String url) {
        openUrlWithSourceId(url, 0);
    }

    /**
     * A web link in the web page, any other by the path it names.
     */
    public static void openUrlSimple(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (isWebUrl(url)) {
            openWeb(url, 0);
        } else {
            openPath(url);
        }
    }

    public static void openWebUrlSimple(String url) {
        if (!TextUtils.isEmpty(url)) {
            openWeb(url, 0);
        }
    }

    /**
     * A push's link: through NativeRouter, else by the path it names.
     */
    public static void navigateByNativeUrl(String url) {
        openUrlQuick(url);
    }

    private static void openWeb(String url, long clickSource) {
        ARouter.getInstance().build(RouterPaths.webPath)
                .withString("url", url)
                .withLong("clickSource", clickSource)
                .navigation();
    }

    private static void openPath(String url) {
        RouterBean bean = parseRouterBean(url);
        String path = bean != null ? bean.getAndroidUrl() : null;
        if (TextUtils.isEmpty(path) && url.startsWith("/")) {
            path = url;
        }
        if (!TextUtils.isEmpty(path) && path.startsWith("/")) {
            ARouter.getInstance().build(path)
                    .withLong("userId", bean != null ? bean.getUserId() : 0)
                    .withLong("otherId", bean != null ? bean.getOtherId() : 0)
                    .navigation();
        }
    }

    public static void openUserHome(long userId) {
        ARouter.getInstance().build(RouterPaths.userHomePath)
                .withLong("userId", userId)
                .navigation();
    }

    public static void toUserInfo(long userId) {
        openUserHome(userId);
    }

    public static void openChatForUser(long userId) {
        ARouter.getInstance().build(RouterPaths.chatPath)
                .withLong("userId", userId)
                .navigation();
    }

    public static void toChat(long userId) {
        openChatForUser(userId);
    }

    /**
     * The other user's paid photos, seen by the signed-in user.
     */
    public static void openPhotoPremium(long otherId) {
        openPhotoPremiumFromSource(UserUtil.getUserId2(), otherId, 0);
    }

    public static void openPhotoPremiumFromSource(long userId, long otherId, int location) {
        ARouter.getInstance().build(RouterPaths.photoPremiumPath)
                .withLong("userId", userId)
                .withLong("otherId", otherId)
                .withInt("location", location)
                .navigation();
    }

    public static void openVideoPlay(String playUrl) {
        ARouter.getInstance().build(RouterPaths.videoPlayPath)
                .withString("playUrl", playUrl)
                .navigation();
    }

    public static void openRechargeDiamond() {
        ARouter.getInstance().build(RouterPaths.rechargeDiamondPath).navigation();
    }

    /**
     * The relation list of the given type (follow, fans, friends ...).
     */
    public static void openRelation(int type) {
        ARouter.getInstance().build(RouterPaths.relationPath)
                .withInt("type", type)
                .navigation();
    }

    public static void toMyCallCards() {
        ARouter.getInstance().build(RouterPaths.callCardPath).navigation();
    }

    /**
     * Back to the call page, which shows the waiting state CallManager holds.
     */
    public static void openCallWaiting() {
        ARouter.getInstance().build(RouterPaths.callWorkPath).navigation();
    }

    /**
     * Starts the call the bean describes: CallManager takes it and the call page opens.
     */
    public static void startCall(CallBean callBean) {
        CallManager.getInstance().updateCallBean(callBean);
        ARouter.getInstance().build(RouterPaths.callWorkPath).navigation();
    }

    /**
     * The outgoing call page, before the other side answers.
     */
    public static void openCallPageUnanswered(CallBean callBean) {
        callBean.setCalled(false);
        startCall(callBean);
    }

    /**
     * An incoming call: the call page opens for the called side; autoPickUp answers at once.
     */
    public static void triggerCall(ChatCallMessage callMessage, boolean autoPickUp) {
        if (callMessage == null) {
            return;
        }
        CallBean callBean = new CallBean(callMessage.getCallId(), callMessage.getCallType(),
                callMessage.getPrice(), callMessage.getEarnings(),
                callMessage.getUserToken(), callMessage.getChannelId(),
                callMessage.isFree(), callMessage.getDiscount(),
                callMessage.getOtherUser());
        callBean.setCalled(true);
        callBean.setAnswerId(UserUtil.getUserId2());
        callBean.setAutoPickUp(autoPickUp);
        startCall(callBean);
    }

    /**
     * An incoming call announced by the IM: the open screens hear of it (tagJustReceivedCalled); a
     * live or party room shows it itself, elsewhere the page rings and the user answers.
     */
    public static void triggerCallAuto(ChatCallMessage callMessage) {
        RxBus.get().post(callMessage, "tagJustReceivedCalled");
        CallService callService = RouterNavigator.getCallRouteService();
        if (callService.isRinging() || callService.isAvailable()) {
            return;
        }
        triggerCall(callMessage, false);
    }

    /**
     * The app's Facebook page, in the Facebook app or the browser.
     */
    public static void openFacebook(Activity activity) {
        AppKeys appKeys = KVUtil.get("tagAppKeys", AppKeys.class, new AppKeys());
        String id = appKeys.getFbAppId();
        Uri uri = Uri.parse("https://www.facebook.com/" + (TextUtils.isEmpty(id) ? "" : id));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}
