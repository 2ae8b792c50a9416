/*
 * Drives the stranger-session screen. refresh reads all sessions from the IM session manager,
 * keeps the stranger ones and records their total unread count. The other methods delete sessions,
 * fetch the set-top user list, user states and customer ids, and pass each result to the view. The
 * model (TopUserDataSource by default) serves the delete and set-top requests, while user states
 * and customer ids go straight to the API repositories. Streams subscribed here are bound to the
 * presenter lifecycle; the stream refresh returns is left to its caller to subscribe.
 */
package com.syrabex.appmessage.ui.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.manager.message.im.ImMessageUtils;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.UserStateRequest;

import messaging.MessageContract;

import app.message.TopUserDataSource;

import app.listdata.DataSource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import io.reactivex.functions.Function;

public class StrangerSessionPresenter extends BasePresenter<MessageContract.MessageView, MessageContract.SetTopSessionPresenter> implements DataSource<SessionMessage> {


    public StrangerSessionPresenter(MessageContract.MessageView messageView) {
        super(messageView, new TopUserDataSource());
    }

    /**
     * Lets a caller supply a different model in place of TopUserDataSource.
     */
    public StrangerSessionPresenter(MessageContract.MessageView messageView, MessageContract.SetTopSessionPresenter presenter) {
        super(messageView, presenter);
    }

    @Override
    public Observable<List<SessionMessage>> loadMore() {
        return null;
    }

    @Override
    public Observable<List<SessionMessage>> refresh() {
        // The filtering runs inside map, so it repeats, and the unread count is written again,
        // every time querySessions emits.
        return ImManager.getSessionManager().querySessions().map(new Function<List<SessionMessage>, List<SessionMessage>>() {
            @Override
            public List<SessionMessage> apply(@NonNull List<SessionMessage> sessionMessages) throws Exception {
                List<SessionMessage> mList = new ArrayList<>();
                int newCount = 0;
                for (SessionMessage sessionMessage : sessionMessages) {
                    // System sessions, and sessions for which isRecipientValid returns true, are
                    // skipped before the stranger test.
                    if (ImMessageUtils.isSystemSession(sessionMessage) || ImMessageUtils.isRecipientValid(sessionMessage)) {
                        continue;
                    }
                    // 过滤陌生人消息
                    if ( sessionMessage.isStranger()) {
                        mList.add(sessionMessage);
                        newCount += sessionMessage.getNewCount();
                    }
                }
                // Written even when no strangers remain, which sets the stored count to 0.
                ImManager.getSessionManager().setStrangerUnreadCount(newCount);
                return mList;
            }
        });
    }

    public void deleteSession(int position, SessionMessage sessionMessage) {
        // Hides loading after success or failure. On success the view removes the row at position,
        // which is captured when the call starts and used unchanged when the delete completes. On
        // failure the error message is shown as a toast.
        getModel().deleteSession(sessionMessage).compose(bindToLifecycle()).doFinally(getView()::iBaseViewHideLoading)
                .subscribe((Long aLong) -> onSessionRemoved(position, aLong), StrangerSessionPresenter.this::showDeleteError);
    }

    private void onSessionRemoved(int position, Long aLong) throws Exception {
        getView().iViewRemoveSessionSuccess(position);
    }

    private void showDeleteError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void fetchUserStates(List<Long> recipientIdList) {
        // The returned SetTopUserBean list goes to iViewSuccessListSort as is; errors are shown as
        // toasts.
        getModel().loadSetTopUsers(new UserStateRequest(recipientIdList)).compose(bindToLifecycle())
                .subscribe((List<SetTopUserBean> objectData) ->
                        showSortedList(objectData), this::showUserStateError);
    }

    private void showSortedList(List<SetTopUserBean> objectData) throws Exception {
        getView().iViewSuccessListSort(objectData);
    }

    private void showUserStateError(Throwable throwable) throws Exception {
        getView().iBaseViewShowToast(throwable.getMessage());
    }

    @SuppressLint("CheckResult")
    public void loadUserStateMap(List<Long> recipientIdList) {
        // Keys states by user id on the io thread, with a later duplicate id winning, and delivers
        // the map on the main thread; errors are dropped.
        MessageApiRepo.get().requestUserStateList(new UserStateRequest(recipientIdList))
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(new Function<List<MainListBean>, Map<Long, MainListBean>>() {
                    @Override
                    public Map<Long, MainListBean> apply(@NotNull List<MainListBean> mainListBeans) throws Exception {
                        Map<Long, MainListBean> result = new HashMap<>();
                        for (MainListBean bean : mainListBeans) {
                            result.put(bean.getUserId(), bean);
                        }
                        return result;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Map<Long, MainListBean> userStateMap) ->
                        showUserStates(userStateMap), StrangerSessionPresenter::ignoreError);
    }

    private void showUserStates(Map<Long, MainListBean> userStateMap) throws Exception {
        // A null or empty map is not forwarded, so the view keeps its earlier states.
        if (userStateMap == null || userStateMap.isEmpty()) {
            return;
        }
        getView().iViewRequestUserStateListSuccess(userStateMap);
    }

    private static void ignoreError(Throwable throwable) throws Exception {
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
}
