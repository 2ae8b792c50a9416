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

import e9.f_2;
import e9.o_2;
import e9.t_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every endpoint takes a single "params" query string built by the repository from a request
 * object, so callers pass the prepared string, never raw fields.
 */
public interface MessageApi {

    /**
     * Plain GET for recommendations; the list result is wrapped in the common server result
     * envelope.
     */
    @f_2("/v1/user/recommends")
    Observable<ServerResult<ListResult<MessageTopRankBean>>> topRankRecommand(@t_2("params") String params);

    @f_2("/v1/user/nearby")
    Observable<ServerResult<ListResult<MessageTopRankBean>>> topRankNearBy(@t_2("params") String params);

    @f_2("/v1/chat/customer/common/question/get")
    Observable<ServerResult<CustomerQuestionRespResult>> getCustomerQuestion(@t_2("params") String params);

    @f_2("/v1/chat/customer/common/answer/get")
    Observable<ServerResult<ChatSystemQuestionAnswerResult>> answerCustomerQuestion(@t_2("params") String params);

    /**
     * Uses POST although the payload still travels in the "params" query value rather than a body.
     */
    @o_2("/v1/chat/single/message/getFreeCount")
    Observable<ServerResult<ChatFreeCountResult>> getFreeCount(@t_2("params") String params);

    @o_2("/v1/chat/single/message/getPayIncome")
    Observable<ServerResult<ChatFreePayIncomeResult>> getPayIncome(@t_2("params") String params);

    @o_2("/v1/chat/single/message/reportRead")
    Observable<ServerResult<NullResult>> postUnreadMsg(@t_2("params") String params);

    /**
     * Unlike the ranking endpoints, this returns a bare list instead of a paged list result.
     */
    @f_2("/v1/user/common/singleRecommends")
    Observable<ServerResult<List<MainListBean>>> requestUserList(@t_2("params") String params);

    @f_2("/v1/chat/call/call/callRecordList")
    Observable<ServerResult<List<CallRecordItemBean>>> requestCallRecord(@t_2("params") String params);

    /**
     * The result is an unparsed string; callers must interpret it themselves.
     */
    @f_2("/v1/user/firstCharge/singleChatList")
    Observable<ServerResult<String>> isFirstRechargeUser(@t_2("params") String params);

    /**
     * This path has no leading slash, so it resolves relative to the base URL path rather than
     * from its root.
     */
    @o_2("v1/user/userState")
    Observable<ServerResult<List<MainListBean>>> requestUserStateList(@t_2("params") String params);

    /**
     * Returns the set of users to pin, each with a subscript label.
     */
    @o_2("/v1/user/messageTop")
    Observable<ServerResult<List<SetTopUserBean>>> setTopUser(@t_2("params") String params);
}
