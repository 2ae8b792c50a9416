/*
 * Switches one container between call-stage fragments (match, waiting, prepare, calling, AI) and
 * lays a recharge fragment over them. The route string of the current stage sits in pageTag and
 * does three jobs: it is the ARouter route used to build the fragment, it is the FragmentManager
 * tag used to find it again, and it decides the window's FLAG_SECURE. Screenshots are allowed on
 * the match, waiting, prepare and recharge routes and blocked on every other value. Recharge is
 * tracked apart in currentTag, so showing it leaves the stage tag unchanged. The many forwarding
 * methods look a fragment up by tag and pass data to it, most of them only while the calling stage
 * is current.
 */
package com.syrabex.applive.helper;

import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.message.UserGiftBean;
import com.syrabex.applive.ui.fragments.CallAIWithFragment;
import com.syrabex.applive.ui.fragments.CallMatchFragment;
import com.syrabex.applive.ui.fragments.CallPrepareFragment;
import com.syrabex.applive.ui.fragments.CallRechargeFragment;
import com.syrabex.applive.ui.fragments.CallWaitingFragment;
import com.syrabex.applive.ui.fragments.CallingFragment;
import com.syrabex.libbase.base.activity.BaseActivity;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.result.CallGlobalResult;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.CallResult;

import java.util.List;

import kotlin.Unit;

import app.live.listener.CallMatchListener;
import app.live.listener.CountdownListener;
import app.live.listener.GiftListener;
import app.live.listener.LoadingListener;
import app.live.listener.ViewerListener;
import kotlin.jvm.functions.Function1;

/**
 * 通话页面切换
 */
public class CallPageManager {

    /**
     * Taken from the activity, so fragments live as long as that activity's fragment state.
     */
    private final FragmentManager fragmentManager;
    /**
     * Every fragment shown here, the recharge overlay included, goes into this one container view.
     */
    private final int containerId;
    /**
     * Route of the current stage page, or null before any show call. Because the LiveData is built
     * with a value, the observer also receives this initial null once the activity starts, and
     * null falls into the secure branch.
     */
    private MutableLiveData<String> pageTag = new MutableLiveData<>(null);
    /**
     * Route of the recharge overlay while it is meant to be visible, null otherwise; showRecharge
     * treats non-null as "already showing".
     */
    private String currentTag;

    /**
     * Must run on the main thread, since the LiveData observer is registered here and later
     * setValue calls must also come from the main thread.
     */
    public CallPageManager(AppCompatActivity activity, @IdRes int containerId) {
        this.containerId = containerId;
        fragmentManager = activity.getSupportFragmentManager();

        // 匹配、等待、准备、充值页面允许截屏，其余页面禁止截屏
        pageTag.observe(activity, new Observer<String>() {
            @Override
            public void onChanged(String tag) {
                // For example, tag "/live/call/calling" matches none of the four routes, so the
                // else branch adds FLAG_SECURE; "/live/call/match" clears it.
                if (TextUtils.equals(tag, "/live/call/match")
                        || TextUtils.equals(tag, "/live/call/waiting")
                        || TextUtils.equals(tag, "/live/call/prepare")
                        || TextUtils.equals(tag, "/live/call/recharge")) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        });

        // Only activities of the BaseActivity type get this second hook. When window attributes
        // are reported, it re-applies the same tag rule, so the flag stays consistent with the
        // current page even after other changes to the layout params.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setWindowAttributesListener(new Function1<WindowManager.LayoutParams, Unit>() {
                @Override
                public Unit invoke(WindowManager.LayoutParams params) {
                    // Reads the LiveData value directly rather than waiting for the observer, so
                    // the latest tag is used even while the activity is not started.
                    String tag = pageTag.getValue();
                    if (TextUtils.equals(tag, "/live/call/match")
                            || TextUtils.equals(tag, "/live/call/waiting")
                            || TextUtils.equals(tag, "/live/call/prepare")
                            || TextUtils.equals(tag, "/live/call/recharge")) {
                        // The flag is cleared only when the reported params still carry it, and
                        // added below only when they lack it, so a matching state causes no extra
                        // window update.
                        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == WindowManager.LayoutParams.FLAG_SECURE) {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    } else {
                        if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) != WindowManager.LayoutParams.FLAG_SECURE) {
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                        }
                    }
                    // A Kotlin Function1 returning Unit, called from Java, returns null here.
                    return null;
                }
            });
        }
    }

    /**
     * Callers must set pageTag first, because it is read as both the route and the tag. An
     * existing fragment is returned as is, with no new arguments. A new one replaces every
     * fragment in the container, the recharge overlay included. The commit runs asynchronously, so
     * the getXxxFragment lookups may return null until it has executed, while this method already
     * returns the new instance.
     */
    private Fragment findOrCreateFragment(CallBean callBean) {
        Fragment fragment = fragmentManager.findFragmentByTag(pageTag.getValue());
        if (fragment == null) {
            if (callBean != null) {
                fragment = (Fragment) ARouter.getInstance()
                        .build(pageTag.getValue())
                        .withParcelable("callBean", callBean)
                        .navigation();
            } else {
                fragment = (Fragment) ARouter.getInstance()
                        .build(pageTag.getValue())
                        .navigation();
            }
            // ARouter navigation yields null when the route cannot be resolved to an object; then
            // nothing is committed and callers skip their listener setup.
            if (fragment == null) {
                return null;
            }
            fragmentManager.beginTransaction()
                    .replace(containerId, fragment, pageTag.getValue())
                    .commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * Uses add rather than replace, so the recharge page stacks on top of the current stage
     * without removing it. A hidden instance is shown again with the callBean and payUserId it was
     * first built with; the new values passed in are ignored.
     */
    private Fragment findOrCreateRechargeFragment(CallBean callBean, long userId) {
        Fragment fragment = fragmentManager.findFragmentByTag(currentTag);
        if (fragment == null) {
            if (callBean != null) {
                fragment = (Fragment) ARouter.getInstance()
                        .build(currentTag)
                        .withParcelable("callBean", callBean)
                        .withLong("payUserId", userId)
                        .navigation();
            } else {
                fragment = (Fragment) ARouter.getInstance()
                        .build(currentTag)
                        .navigation();
            }
            if (fragment == null) {
                return null;
            }
            fragmentManager.beginTransaction()
                    .add(containerId, fragment, currentTag)
                    .commitAllowingStateLoss();
        } else if (fragment.isHidden()) {
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commitAllowingStateLoss();
        }
        return fragment;
    }

    /**
     * 设置对方信息
     */
    public void updateMatch(CallMatchBean matchBean) {
        // Does nothing if the match fragment was never added or its add transaction has not yet
        // executed.
        CallMatchFragment matchFragment = getMatchFragment();
        if (null != matchFragment) {
            matchFragment.setMatchComplement(matchBean);
        }
    }

    /**
     * 搜索时的状态
     */
    public void setMatchState(boolean hasFind) {
        CallMatchFragment matchFragment = getMatchFragment();
        if (null != matchFragment) {
            matchFragment.setState(hasFind);
        }
    }

    /**
     * 显示AI页面
     */
    public void showAIFragment(CallMatchBean bean, CallAIWithFragment.OnInitViewListener listener) {
        // Setting this route turns FLAG_SECURE on and makes isCalling and isMatching both false.
        pageTag.setValue("/live/call/CallAIWithFragment");
        // Always builds a fresh instance, even when one is already tagged, and adds it over the
        // current container content instead of replacing it.
        CallAIWithFragment aiWithFragment = (CallAIWithFragment) ARouter.getInstance().build("/live/call/CallAIWithFragment")
                .withSerializable("callMatchBean", bean)
                .navigation();
        // Wraps the caller's listener so the fragment's own video starts before the caller is told
        // the view is ready; the caller's listener may be null.
        aiWithFragment.setOnInitViewListener(new CallAIWithFragment.OnInitViewListener() {
            @Override
            public void onViewInit() {
                aiWithFragment.playMyVideo();
                if (null != listener) {
                    listener.onViewInit();
                }
            }

            @Override
            public void onPlayTimeout() {
                if (null != listener) {
                    listener.onPlayTimeout();
                }
            }
        });
        fragmentManager.beginTransaction()
                .add(containerId, aiWithFragment, "/live/call/CallAIWithFragment")
                .commitAllowingStateLoss();
    }

    /**
     * 通话中
     */
    public void showCalling(GiftListener listener, boolean isLive) {
        // The tag is set before the lookup because findOrCreateFragment reads it. The listener and
        // live state are applied on each call, to a reused fragment as well as a new one.
        pageTag.setValue("/live/call/calling");
        CallingFragment fragment = (CallingFragment) findOrCreateFragment(null);
        if (fragment != null) {
            fragment.setCallingListener(listener);
            fragment.setLiveState(isLive);
        }
    }

    /**
     * 正在搜索
     */
    public void showMatch(CountdownListener listener) {
        // Listener is re-attached even when the match fragment already exists, replacing whatever
        // was set before.
        pageTag.setValue("/live/call/match");
        CallMatchFragment fragment = (CallMatchFragment) findOrCreateFragment(null);
        if (fragment != null) {
            fragment.setCallSearchListener(listener);
        }
    }

    /**
     * 通话准备
     */
    public void showPrepare(CallMatchListener listener) {
        // Same order as the other stage methods: set the tag, then find or build the fragment,
        // then attach the listener.
        pageTag.setValue("/live/call/prepare");
        CallPrepareFragment fragment = (CallPrepareFragment) findOrCreateFragment(null);
        if (fragment != null) {
            fragment.setCallPrepareListener(listener);
        }
    }

    /**
     * 充值页面
     */
    public void showRecharge(CallBean callBean, long userId, ViewerListener listener) {
        // While a recharge page is marked shown, later calls are ignored along with their
        // callBean, userId and listener, until hideRecharge clears currentTag.
        if (currentTag != null) {
            return;
        }
        currentTag = "/live/call/recharge";
        CallRechargeFragment fragment = (CallRechargeFragment) findOrCreateRechargeFragment(callBean, userId);
        if (fragment != null) {
            fragment.setCallRechargeListener(listener);
        }
    }

    /**
     * 连接中
     */
    public void showWaiting(LoadingListener listener) {
        // Switching to waiting clears FLAG_SECURE through the observer, since waiting is one of
        // the screenshot-allowed routes.
        pageTag.setValue("/live/call/waiting");
        CallWaitingFragment fragment = (CallWaitingFragment) findOrCreateFragment(null);
        if (fragment != null) {
            fragment.setCallWaitingListener(listener);
        }
    }

    /**
     * 通话中礼物数量更新
     */
    public void updateCallGift(GiftBean giftBean) {
        // Forwarding happens only while the calling stage is current; updates arriving during
        // matching or waiting are dropped, not queued.
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.updateCallGiftCount(giftBean);
            }
        }
    }

    /**
     * The recharge fragment is hidden, not removed, so a later showRecharge finds it by tag and
     * reuses it without new arguments. currentTag is cleared whether or not the fragment was found.
     */
    public void hideRecharge() {
        CallRechargeFragment fragment = getRechargeFragment();
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .hide(fragment)
                    .commitAllowingStateLoss();
        }
        currentTag = null;
    }

    public void setBackpackGift(BackpackGift backpackGift) {
        // Like the other calling-page forwarders, this needs both the calling tag and an executed
        // fragment transaction; otherwise the value is silently discarded.
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.setCallBackpackGift(backpackGift);
            }
        }
    }

    public void setCallWish(CallWishBean callWish) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.setCallWish(callWish);
            }
        }
    }

    /**
     * Passes both flags through unchanged; their meaning is decided inside the calling fragment.
     */
    public void balanceChanged(boolean show, boolean mustShow) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.balanceChanged(show, mustShow);
            }
        }
    }

    public void setBanners(List<BannerBean> banners) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.bannerData(banners);
            }
        }
    }

    /**
     * Chat messages that arrive before showCalling's transaction executes are lost, since the
     * lookup returns null until then.
     */
    public void addChatMessage(ChatMessage chatMessage) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.addChatMessage(chatMessage);
            }
        }
    }

    public void notifyFollowSuccess() {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.followSuccess();
            }
        }
    }

    public void addGiftMessage(UserGiftBean gift) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.addGiftMessage(gift);
            }
        }
    }

    public void addNotifyMessage(String msg) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.addNotifyMessage(msg);
            }
        }
    }

    public void setCallResult(CallResult callResult) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.setCallResult(callResult);
            }
        }
    }

    /**
     * The time value is forwarded as given, with no conversion of units.
     */
    public void updateTime(long time) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.updateTime(time);
            }
        }
    }

    public void onCallGlobal(CallGlobalResult result) {
        if (isCalling()) {
            CallingFragment callingFragment = getCallingFragment();
            if (callingFragment != null) {
                callingFragment.onCallGlobal(result);
            }
        }
    }

    /**
     * Looks the waiting fragment up twice; both lookups find the same tagged instance if the
     * transaction has executed.
     */
    public void startQualityAnimator(int quality) {
        if (getWaitingFragment() != null) {
            getWaitingFragment().startCallQualityAnimator(quality);
        }
    }

    /**
     * Unlike the calling forwarders, this does not check pageTag, so a waiting fragment still
     * attached is updated whichever stage is current.
     */
    public void onFaceTracking(int count) {
        CallWaitingFragment waitingFragment = getWaitingFragment();
        if (waitingFragment != null) {
            waitingFragment.onFaceTracking(count);
        }
    }

    /**
     * Removes only the given fragment; pageTag and currentTag keep their values, so later show
     * calls may treat that page as current.
     */
    public void removeFragment(Fragment fragment) {
        if (fragment != null) {
            fragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Not a pure lookup: if no fragment is tagged with the current route, this builds and commits
     * one.
     */
    private Fragment getCurrentFragment() {
        return findOrCreateFragment(null);
    }

    @Nullable
    public CallAIWithFragment getAIFragment() {
        return (CallAIWithFragment) fragmentManager.findFragmentByTag("/live/call/CallAIWithFragment");
    }

    @Nullable
    public CallMatchFragment getMatchFragment() {
        return (CallMatchFragment) fragmentManager.findFragmentByTag("/live/call/match");
    }

    @Nullable
    public CallPrepareFragment getPrepareFragment() {
        return (CallPrepareFragment) fragmentManager.findFragmentByTag("/live/call/prepare");
    }

    /**
     * Returns null when no recharge fragment has been added yet; a hidden one is still returned.
     */
    public CallRechargeFragment getRechargeFragment() {
        return (CallRechargeFragment) fragmentManager.findFragmentByTag("/live/call/recharge");
    }

    @Nullable
    public CallWaitingFragment getWaitingFragment() {
        return (CallWaitingFragment) fragmentManager.findFragmentByTag("/live/call/waiting");
    }

    @Nullable
    public CallingFragment getCallingFragment() {
        return (CallingFragment) fragmentManager.findFragmentByTag("/live/call/calling");
    }

    /**
     * Depends only on the tag, not on whether the calling fragment's transaction has already
     * executed.
     */
    public boolean isCalling() {
        return "/live/call/calling".equals(pageTag.getValue());
    }

    /**
     * True only for the match route; the AI page sets a different tag, so it does not count as
     * matching.
     */
    public boolean isMatching() {
        return "/live/call/match".equals(pageTag.getValue());
    }
}
