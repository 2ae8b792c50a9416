/*
 * Repository that turns request objects into MessageApi calls. Each public method passes its
 * request to createParams, which yields the encoded "params" string as an Observable, then
 * flat-maps that string into the matching Retrofit call and composes applyScheduler(). The
 * flat-mapped calls emit ServerResult<T>, while these methods return Observable<T>, so the
 * transformer from applyScheduler must also unwrap the ServerResult for the types to line up. A
 * single shared instance is reached through get().
 */
package com.syrabex.appmessage.server.api;

import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.appmessage.server.request.CallRecordRequest;
import com.syrabex.appmessage.server.request.ChatFreeCountRequest;
import com.syrabex.appmessage.server.request.ChatSystemQuestionAnswerRequest;
import com.syrabex.appmessage.server.request.CustomerQuestionRequest;
import com.syrabex.appmessage.server.request.PostUnreadMsgRequest;
import com.syrabex.appmessage.server.result.CallRecordItemBean;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.ChatSystemQuestionAnswerResult;
import com.syrabex.libservice.server.entity.CustomerQuestionRespResult;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.FirstRechargeRequest;
import com.syrabex.libservice.server.request.UserStateRequest;

import io.reactivex.Observable;

import java.util.List;

public class MessageApiRepo extends BaseServerApi<MessageApi> {

    /**
     * Hands the interface type to BaseServerApi. The mApi field used by every method reference
     * below is of this type.
     */
    @Override
    protected Class<MessageApi> createApi() {
        return MessageApi.class;
    }

    /**
     * The order is required: createParams must run first because the Retrofit methods accept only
     * the encoded params string, not the request object.
     */
    public Observable<ChatSystemQuestionAnswerResult> answerCustomerQuestion(ChatSystemQuestionAnswerRequest request) {
        return createParams(request)
                .flatMap(mApi::answerCustomerQuestion)
                .compose(applyScheduler());
    }

    public Observable<CustomerQuestionRespResult> getCustomerQuestion(CustomerQuestionRequest request) {
        return createParams(request)
                .flatMap(mApi::getCustomerQuestion)
                .compose(applyScheduler());
    }

    public Observable<ChatFreeCountResult> getFreeCount(ChatFreeCountRequest request) {
        return createParams(request)
                .flatMap(mApi::getFreeCount)
                .compose(applyScheduler());
    }

    /**
     * Uses the same ChatFreeCountRequest type as getFreeCount; only the endpoint and the result
     * type differ.
     */
    public Observable<ChatFreePayIncomeResult> getPayIncome(ChatFreeCountRequest request) {
        return createParams(request)
                .flatMap(mApi::getPayIncome)
                .compose(applyScheduler());
    }


    public Observable<NullResult> postUnreadMsg(PostUnreadMsgRequest request) {
        return createParams(request)
                .flatMap(mApi::postUnreadMsg)
                .compose(applyScheduler());
    }

    public Observable<List<MainListBean>> requestUserList(BasePagerRequest request) {
        return createParams(request)
                .flatMap(mApi::requestUserList)
                .compose(applyScheduler());
    }

    public Observable<List<CallRecordItemBean>> requestCallRecord(CallRecordRequest request) {
        return createParams(request)
                .flatMap(mApi::requestCallRecord)
                .compose(applyScheduler());
    }

    public Observable<String> isFirstRechargeUser(FirstRechargeRequest request) {
        return createParams(request)
                .flatMap(mApi::isFirstRechargeUser)
                .compose(applyScheduler());
    }

    public Observable<List<MainListBean>> requestUserStateList(UserStateRequest request) {
        return createParams(request)
                .flatMap(mApi::requestUserStateList)
                .compose(applyScheduler());
    }

    /**
     * Shares UserStateRequest with requestUserStateList but posts to the messageTop path, and
     * emits the list of SetTopUserBean from the response.
     */
    public Observable<List<SetTopUserBean>> setTopUser(UserStateRequest request) {
        return createParams(request)
                .flatMap(mApi::setTopUser)
                .compose(applyScheduler());
    }

    /**
     * 获取单例
     */
    public static MessageApiRepo get() {
        // Lazy holder idiom: Inner is loaded, and INSTANCE created, on the first call to get().
        // Class initialization runs once, so concurrent first callers still see one instance.
        return MessageApiRepo.Inner.INSTANCE;
    }

    static class Inner {
        static MessageApiRepo INSTANCE = new MessageApiRepo();
    }
}
