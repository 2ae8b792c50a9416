/*
 * Keeps five in-memory gift catalogues (allGifts plus the live, party, call and message lists) in
 * a lazily created singleton and fills them from five independent server requests. Each public
 * getter first calls ensureLoaded, which starts all five requests when any list is empty, then
 * returns the cached list at once, so an early caller can get an empty list that fills in later.
 * Each successful response replaces one list's contents in place and posts an RxBus event under
 * that list's tag. Failures are only logged.
 */
package com.syrabex.libservice.manager.app;

import android.annotation.SuppressLint;

import androidx.annotation.Nullable;

import com.syrabex.libbase.helper.RxLifecycleBinder;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libbase.utils.rx.RetryWithDelay;
import com.syrabex.libservice.manager.database.entity.AllGiftBean;
import com.syrabex.libservice.manager.database.entity.GiftBean;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.request.GiftRequest;
import com.dalrivel.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 礼物管理类
 */
public class GiftManager extends RxLifecycleBinder {

    private static final String TAG = "GiftManager";

    /**
     * Each list keeps its identity: update methods clear and refill it, and ensureLoaded replaces
     * it only when null, so a list a caller already holds changes underneath it when its response
     * arrives.
     */
    private List<AllGiftBean> allGifts = new ArrayList<>();
    private List<AllGiftBean> liveGifts = new ArrayList<>();
    private List<AllGiftBean> partyGifts = new ArrayList<>();
    private List<AllGiftBean> callGifts = new ArrayList<>();
    private List<AllGiftBean> messageGifts = new ArrayList<>();

    private static volatile GiftManager instance;

    private GiftManager() {
    }

    public static GiftManager getInstance() {
        if (instance == null) {
            synchronized (GiftManager.class) {
                if (instance == null) {
                    instance = new GiftManager();
                }
            }
        }
        return instance;
    }

    /**
     * Passes the same key (this) that fetchGifts hands to bindUntilEvent, so it acts on the gift
     * requests composed with that binding; it neither clears the cached lists nor fetches again.
     */
    public void refresh() {
        unbindEvent(this);
    }

    @SuppressLint("CheckResult")
    public void fetchGifts() {
        // 全部礼物列表
        GiftRequest allRequest = new GiftRequest(0);
        // The number given to GiftRequest picks the catalogue, 0 here up to 4 for messages, and
        // each result goes to its own update method. Failures pass through retryWhen with
        // RetryWithDelay(3) first; only an error coming out of it reaches the static handler,
        // which logs it.
        InfoApiRepo.get().giftList(allRequest).retryWhen(new RetryWithDelay(3)).compose(bindUntilEvent(this))
                .subscribe(this::updateAllGifts, GiftManager::onAllGiftError);

        // 直播间礼物列表
        GiftRequest liveRequest = new GiftRequest(1);
        InfoApiRepo.get().giftList(liveRequest).retryWhen(new RetryWithDelay(3)).compose(bindUntilEvent(this))
                .subscribe(this::updateLiveGifts, GiftManager::onLiveGiftError);

        //派对间礼物列表
        GiftRequest partyRequest = new GiftRequest(2);
        InfoApiRepo.get().giftList(partyRequest).retryWhen(new RetryWithDelay(3)).compose(bindUntilEvent(this))
                .subscribe(this::updatePartyGifts, GiftManager::onPartyGiftError);

        //1v1通话礼物列表
        GiftRequest callRequest = new GiftRequest(3);
        InfoApiRepo.get().giftList(callRequest).retryWhen(new RetryWithDelay(3)).compose(bindUntilEvent(this))
                .subscribe(this::updateCallGifts, GiftManager::onCallGiftError);

        //私聊礼物列表
        GiftRequest messageRequest = new GiftRequest(4);
        InfoApiRepo.get().giftList(messageRequest).retryWhen(new RetryWithDelay(3)).compose(bindUntilEvent(this))
                .subscribe(this::updateMessageGifts, GiftManager::onMessageGiftError);
    }

    //礼物id获取整个礼物对象
    @Nullable
    public GiftBean getGiftById(long giftId) {
        // Only allGifts is searched, category by category, and the first gift with a matching id
        // wins. ensureLoaded only starts requests, so a lookup made before the full list arrives
        // returns null even for an id the server knows.
        ensureLoaded();
        for (int i = 0, len = allGifts.size(); i < len; i++) {
            List<GiftBean> giftList = allGifts.get(i).getList();
            for (int j = 0, len2 = giftList.size(); j < len2; j++) {
                if (giftList.get(j).getId() == giftId) {
                    return giftList.get(j);
                }
            }
        }
        return null;
    }

    public void ensureLoaded() {
        if (allGifts == null) {
            allGifts = new ArrayList<>();
        }
        if (liveGifts == null) {
            liveGifts = new ArrayList<>();
        }
        if (partyGifts == null) {
            partyGifts = new ArrayList<>();
        }
        if (callGifts == null) {
            callGifts = new ArrayList<>();
        }
        if (messageGifts == null) {
            messageGifts = new ArrayList<>();
        }

        // One empty list is enough to refetch all five, including those already filled, so a
        // category the server returns empty makes every getter call start all five requests again.
        if (allGifts.size() == 0 || liveGifts.size() == 0 ||
                partyGifts.size() == 0 || callGifts.size() == 0 || messageGifts.size() == 0) {
            fetchGifts();
        }
    }

    public List<AllGiftBean> getAllGifts() {
        ensureLoaded();
        return allGifts;
    }

    public List<AllGiftBean> getCallGifts() {
        ensureLoaded();
        return callGifts;
    }

    public List<AllGiftBean> getLiveGifts() {
        ensureLoaded();
        return liveGifts;
    }

    public List<AllGiftBean> getMessageGifts() {
        ensureLoaded();
        return messageGifts;
    }

    /**
     * Returns what getList gives for the first entry in gifts whose type is 1, or a new empty list
     * when none matches; e.g. for entry types [2, 1, 1] the second entry's list is returned. The
     * argument is read as given.
     */
    public List<GiftBean> getGiftListByType(List<AllGiftBean> gifts) {
        ensureLoaded();
        List<GiftBean> itemData = new ArrayList<>();

        for (int i = 0, len = gifts.size(); i < len; i++) {
            if (gifts.get(i).getType() == 1) {
                itemData = gifts.get(i).getList();
                break;
            }
        }
        return itemData;
    }

    public List<AllGiftBean> getPartyGifts() {
        ensureLoaded();
        return partyGifts;
    }

    private static void onPartyGiftError(Throwable throwable) throws Exception {
        L.e(TAG, "派对间礼物获取失败：" + throwable.getMessage());
    }

    private static void onCallGiftError(Throwable throwable) throws Exception {
        L.e(TAG, "1v1通话礼物获取失败：" + throwable.getMessage());
    }

    private static void onMessageGiftError(Throwable throwable) throws Exception {
        L.e(TAG, "私聊礼物获取失败：" + throwable.getMessage());
    }

    private static void onAllGiftError(Throwable throwable) throws Exception {
        L.e(TAG, "全部礼物获取失败：" + throwable.getMessage());
    }

    private static void onLiveGiftError(Throwable throwable) throws Exception {
        L.e(TAG, "直播间礼物获取失败：" + throwable.getMessage());
    }

    private void updateCallGifts(List<AllGiftBean> gifts) throws Exception {
        callGifts.clear();
        callGifts.addAll(gifts);

        // Clearing and refilling keeps the list object the getters handed out; the event payload
        // is an empty string, so only the tag tells listeners which catalogue to read again.
        RxBus.get().post("", "tagUpdateCallGift");
    }

    private void updateMessageGifts(List<AllGiftBean> gifts) throws Exception {
        messageGifts.clear();
        messageGifts.addAll(gifts);

        RxBus.get().post("", "tagUpdateMessageGift");
    }

    private void updateAllGifts(List<AllGiftBean> gifts) throws Exception {
        allGifts.clear();
        allGifts.addAll(gifts);

        RxBus.get().post("", "tagUpdateAllGift");
    }

    private void updateLiveGifts(List<AllGiftBean> gifts) throws Exception {
        liveGifts.clear();
        liveGifts.addAll(gifts);

        RxBus.get().post("", "tagUpdateLiveGift");
    }

    private void updatePartyGifts(List<AllGiftBean> gifts) throws Exception {
        partyGifts.clear();
        partyGifts.addAll(gifts);

        RxBus.get().post("", "tagUpdatePartyGift");
    }
}
