/*
 * Drives the message-session screen. It loads stored sessions and filters them before the view
 * shows them, deletes sessions, and fetches banners, user states, customer ids and first-recharge
 * ids, passing each result to a matching view callback. The model (MessageDataSource by default)
 * supplies the session, banner, state and delete streams. Customer ids and first-recharge checks
 * go straight to the API repositories. Each stream is bound to the presenter lifecycle before
 * subscribing. The paging methods emit only an empty result, so list content arrives through
 * loadSessionList and initSessionList.
 */
package com.syrabex.appmessage.ui.presenter;

import android.annotation.SuppressLint;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.entity.MessageBean;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.server.ServerManager;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.FirstRechargeRequest;
import com.syrabex.libservice.server.request.UserStateRequest;

import messaging.SessionMessageContract;

import app.message.MessageDataSource;

import app.listdata.PagedDataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;

public class MessageSessionPresenter extends BasePresenter<SessionMessageContract.SessionMessageView, SessionMessageContract.SessionMessagePresenter> implements PagedDataSource<MessageBean> {


    public MessageSessionPresenter(SessionMessageContract.SessionMessageView view) {
        this(view, new MessageDataSource());
    }

    /**
     * Lets a caller supply a different model in place of MessageDataSource.
     */
    public MessageSessionPresenter(SessionMessageContract.SessionMessageView sessionView, SessionMessageContract.SessionMessagePresenter sessionPresenter) {
        super(sessionView, sessionPresenter);
    }

    @Override
    public Observable<ListResult<MessageBean>> loadMore() {
        // Emits one empty ListResult and completes; paging never fetches sessions here.
        return Observable.just(new ListResult<>());
    }

    @Override
    public Observable<ListResult<MessageBean>> refresh() {
        return Observable.just(new ListResult<>());
    }

    @SuppressLint("CheckResult")
    public void deleteSession(int position, SessionMessage sessionMessage) {
        // doFinally hides the loading indicator after success or error. A successful delete's Long
        // result is discarded, and this method does not touch the session list itself.
        getModel().deleteSession(sessionMessage).compose(bindToLifecycle())
                .doFinally(getView()::iBaseViewHideLoading)
                .subscribe(MessageSessionPresenter::ignoreLongResult, MessageSessionPresenter.this::showDeleteError);
    }

    /**
     * Shows the error message as a toast and also writes it to the log.
     */
    private void showDeleteError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
        logError(throwable);
    }

    public void loadBanners() {
        getModel().loadBanners().compose(bindToLifecycle())
                .subscribe(bannerItemBeans -> showBanners(bannerItemBeans));
    }

    private void showBanners(List bannerItemBeans) throws Exception {
        getView().iViewRequestBannersSuccess(bannerItemBeans);
    }

    @SuppressLint("CheckResult")
    public void loadSessionList() {
        // Sessions reach the view only through filterSessionList; errors are only logged.
        getModel().loadSessionMessages().compose(bindToLifecycle())
                .subscribe((List<SessionMessage> sessionMessages) -> showSessionList(sessionMessages),
                        this::logError);
    }

    private void showSessionList(List<SessionMessage> sessionMessages) throws Exception {
        filterSessionList(sessionMessages);
    }

    /**
     * 过滤列表
     */
    private void filterSessionList(List<SessionMessage> sessionMessages) throws Exception {
        // A null or empty list returns early, so initSessionList is not called and the view keeps
        // what it showed before.
        if (ListUtil.isEmpty(sessionMessages)) {
            return;
        }
        List<SessionMessage> afterList = new ArrayList<>();
        // Order is kept. System sessions go one by one to iViewShowSystemMessage and stay out of
        // the list. Official sessions are kept whatever their stranger flag, and other sessions
        // are kept only if they are not strangers. Example: system, official stranger, stranger,
        // normal gives the view the system one and the list official, normal.
        for (SessionMessage sessionMessage : sessionMessages) {
            if (ImMessageUtils.isSystemSession(sessionMessage)) {
                // 系统消息
                getView().iViewShowSystemMessage(sessionMessage);
            } else if (sessionMessage.isOfficialSession()) {
                afterList.add(sessionMessage);
            } else if (!sessionMessage.isStranger()) {
                // 普通会话
                afterList.add(sessionMessage);
            }
        }
        // Called even when every session was filtered out, in which case the view receives an
        // empty list.
        getView().initSessionList(afterList);
    }

    /**
     * Error consumer for loadUserStateMap that discards the error.
     */
    private static void ignoreError(Throwable throwable) throws Exception {
    }

    private void logError(Throwable throwable) throws Exception {
        L.e(TAG, throwable);
    }

    @SuppressLint("CheckResult")
    public void loadUserStateMap(List<Long> recipientIdList) {
        // States come from the model, are keyed off the main thread and are delivered on the main
        // thread; errors are ignored.
        getModel().loadUserStates(new UserStateRequest(recipientIdList))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(new Function<List<MainListBean>, Map<Long, MainListBean>>() {
                    @Override
                    public Map<Long, MainListBean> apply(@NotNull List<MainListBean> mainListBeans) throws Exception {
                        Map<Long, MainListBean> result = new HashMap<>();
                        for (MainListBean bean : mainListBeans) {
                            // Keyed by user id, so when two beans share an id the later one wins.
                            result.put(bean.getUserId(), bean);
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Map<Long, MainListBean> userStateMap) ->
                        showUserStates(userStateMap), MessageSessionPresenter::ignoreError);
    }

    private void showUserStates(Map<Long, MainListBean> userStateMap) throws Exception {
        // A null or empty map is not forwarded, so the view keeps the states it already has.
        if (userStateMap == null || userStateMap.isEmpty()) {
            return;
        }
        getView().iViewRequestUserStateListSuccess(userStateMap);
    }

    public void loadCustomerIdList() {
        // The customer id list from ServiceApiRepo is passed to the view unchanged.
        ServiceApiRepo.get().getCustomerIdList()
                .compose(bindToLifecycle())
                .subscribe((List<Long> customerList) -> showCustomerList(customerList));
    }

    private void showCustomerList(List<Long> customerList) throws Exception {
        getView().onCustomerList(customerList);
    }

    @SuppressLint("CheckResult")
    public void checkFirstRechargeUsers(List<SessionMessage> sessionMessages) {
        StringBuilder builder = new StringBuilder();
        // Joins recipients with commas and no trailing separator: recipients 11, 22, 33 give
        // "11,22,33", and an empty list gives an empty string.
        for (int i = 0; i < sessionMessages.size(); i++) {
            SessionMessage sessionMessage = sessionMessages.get(i);
            builder.append(sessionMessage.getRecipient());
            if (i != sessionMessages.size() - 1) {
                builder.append(",");
            }
        }
        // The returned string is handed to onFirstRechargeUser unchanged; any splitting of it
        // happens in the view.
        MessageApiRepo.get().isFirstRechargeUser(new FirstRechargeRequest(builder.toString()))
                .compose(bindToLifecycle())
                .subscribe((String firstRechargeUserIds) ->
                        showFirstRechargeResult(firstRechargeUserIds));
    }

    private void showFirstRechargeResult(String firstRechargeUserIds) throws Exception {
        getView().onFirstRechargeUser(firstRechargeUserIds);
    }

    private long getOfficialUserId() {
        return ServerManager.get().getServerConfig().getOfficialId();
    }

    /**
     * Consumer for the delete result, which is discarded.
     */
    private static void ignoreLongResult(Long aLong) throws Exception {
    }
}
