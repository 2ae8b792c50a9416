/*
 * Retrofit interface for the message module's HTTP endpoints. Each method returns an RxJava
 * Observable of a ServerResult wrapper around the response body. Every method sends its whole
 * request as one string in the "params" query parameter, and MessageApiRepo builds that string
 * from a request object before calling through. GET and POST endpoints are declared the same way,
 * so the POST calls here also carry their data in the query string, not in a body.
 */
package com.syrabex.appmessage.server.api;

import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.appmessage.server.result.CallRecordItemBean;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.ChatSystemQuestionAnswerResult;
import com.syrabex.libservice.server.entity.CustomerQuestionRespResult;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.MessageTopRankBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

public interface MessageApi {

    /**
     * The two ranking endpoints wrap their rows in ListResult. The list endpoints further down
     * return a bare List inside ServerResult instead.
     */
    @GET("/v1/user/recommends")
    Observable<ServerResult<ListResult<MessageTopRankBean>>> topRankRecommand(@Query("params") String params);

    @GET("/v1/user/nearby")
    Observable<ServerResult<ListResult<MessageTopRankBean>>> topRankNearBy(@Query("params") String params);

    @GET("/v1/chat/customer/common/question/get")
    Observable<ServerResult<CustomerQuestionRespResult>> getCustomerQuestion(@Query("params") String params);

    @GET("/v1/chat/customer/common/answer/get")
    Observable<ServerResult<ChatSystemQuestionAnswerResult>> answerCustomerQuestion(@Query("params") String params);

    @POST("/v1/chat/single/message/getFreeCount")
    Observable<ServerResult<ChatFreeCountResult>> getFreeCount(@Query("params") String params);

    @POST("/v1/chat/single/message/getPayIncome")
    Observable<ServerResult<ChatFreePayIncomeResult>> getPayIncome(@Query("params") String params);

    @POST("/v1/chat/single/message/reportRead")
    Observable<ServerResult<NullResult>> postUnreadMsg(@Query("params") String params);

    @GET("/v1/user/common/singleRecommends")
    Observable<ServerResult<List<MainListBean>>> requestUserList(@Query("params") String params);

    @GET("/v1/chat/call/call/callRecordList")
    Observable<ServerResult<List<CallRecordItemBean>>> requestCallRecord(@Query("params") String params);

    /**
     * The response body is a raw String, and nothing in this interface parses it.
     */
    @GET("/v1/user/firstCharge/singleChatList")
    Observable<ServerResult<String>> isFirstRechargeUser(@Query("params") String params);

    /**
     * Every other path here starts with a slash, but this one does not. Retrofit therefore
     * resolves it relative to the base URL's path, not against the host root. If the base URL has
     * no path segment, both forms give the same address.
     */
    @POST("v1/user/userState")
    Observable<ServerResult<List<MainListBean>>> requestUserStateList(@Query("params") String params);

    @POST("/v1/user/messageTop")
    Observable<ServerResult<List<SetTopUserBean>>> setTopUser(@Query("params") String params);
}
