/*
 * Collects call-flow analytics: named event strings, plus static helpers that forward an event and
 * a call ID to HcTracker, and a call that posts call behavior to the server. The page-specific
 * wrappers all lead into two senders. trackCall packs callId and an optional ext into a
 * "callId=..&ext=.." string. trackCallWithParams merges an attribute map with callId and sends it
 * as JSON. Both senders catch and print any Exception, so tracking cannot break the caller. The
 * static launchBtnPage is shared state that reportCallingCardUse reads before sending, and
 * reportCallBehavior fires a request whose outcome is only logged.
 */
package com.syrabex.libservice.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.syrabex.libbase.utils.gson.GsonUtil;
import com.syrabex.libbase.utils.logger.L;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallBehaviorRequest;
import com.symeto.tracker.HcTracker;

import java.util.HashMap;
import java.util.Map;

/**
 * 通话流程相关的数据打点
 */
public class CallFlowTracker {

    // ******************** state *******************************
    public static final String callFlowShowCalledPage = "call_flow_show_called_page";// 被叫页弹出
    /**
     * When one of these values is passed as the event to the helpers below, it reaches HcTracker
     * unchanged. Editing a value therefore changes the name that is reported, while renaming a
     * field changes nothing there.
     */
    public static final String callFlowCalledPageHangUp = "call_flow_called_page_hang_up";// 被叫页挂断
    public static final String callFlowHangUpInChannel = "call_flow_hang_up_in_channel";// 在声网频道中挂断（只是退出频道，不会结束通话

    public static final String callFlowCalledPagePickUp = "call_flow_called_page_pick_up";// 被叫页接听
    public static final String callFlowCalledPageTimeout = "call_flow_called_page_timeout";// 被叫页超时

    public static final String callFlowMatchSuccess = "call_flow_match_success";// 匹配成功
    public static final String callFlowMatchServiceSuccess = "call_flow_match_service_success";// 上报匹配结果，成功
    public static final String callFlowMatchServiceFail = "call_flow_match_service_fail";// 上报匹配结果，失败
    public static final String callFlowMatchServiceCallStart = "call_flow_match_service_call_start";// 上报匹配结果，发起通话成功
    public static final String callFlowMatchOver = "call_flow_match_over";// 匹配结束

    public static final String callFlowCallStartByMatch = "call_flow_call_start_by_match";// 发起通话
    public static final String callFlowCallStartInTime = "call_flow_call_start_in_time";// 发起通话成功
    public static final String callFlowCallStartMsg = "call_flow_call_start_msg";// 发起通话成功

    public static final String callFlowCheckLocalCallState = "call_flow_check_local_call_state";// 检查下状态
    public static final String callFlowCallCheckLocalState = "call_flow_call_check_local_state";// 通话时检查本地状态
    public static final String callFlowLocalStateSuccess = "call_flow_local_state_success";// 通话正常
    public static final String callFlowLocalStateError1 = "call_flow_local_state_error1";// 之前已经挂断了，需要关闭当前页面
    public static final String callFlowLocalStateError2 = "call_flow_local_state_error2";// 切换时，当前不在频道中
    public static final String callFlowMatchStateError = "call_flow_match_state_error";// 发起匹配失败时，检查通话状态错误
    public static final String callFlowChannelStateError = "call_flow_channel_state_error";// 频道回调时，检查通话状态错误

    public static final String callFlowEnterCallFail = "call_flow_enter_call_fail";// 发起通话时，引擎实例为空，初始化声网失败
    public static final String callFlowEnterCallResult = "call_flow_enter_call_result";// 发起通话结果

    public static final String callFlowCallTypeNotWaiting = "call_flow_call_type_not_waiting";// 发起匹配失败时，检查通话类型错误
    public static final String callFlowCallTypeVideo = "call_flow_call_type_video";// 视频匹配

    public static final String callFlowActivityEmpty = "call_flow_activity_empty";// 发起匹配失败时，获取Activity失败
    public static final String callFlowActivityNotEmpty = "call_flow_activity_not_empty";// 发起匹配失败时，获取Activity成功


    public static final String callFlowOnJoinChannelSuccess = "call_flow_on_join_channel_success";// 进入频道回调成功
    public static final String callFlowOnLeaveChannel = "call_flow_on_leave_channel";// 离开频道回调成功

    public static final String callFlowPageJoinExe = "call_flow_page_join_exe";// 页面调用进频道接口
    public static final String callFlowJoinChannelExe = "call_flow_join_channel_exe";// 调用声网进入频道的接口
    public static final String callFlowJoinChannelStart = "call_flow_join_channel_start";// 进入频道
    public static final String callFlowJoinChannelIng = "call_flow_join_channel_ing";// 进入频道中
    public static final String callFlowJoinChannelSuccess = "call_flow_join_channel_success";// 进入频道成功
    public static final String callFlowJoinChannelFail = "call_flow_join_channel_fail";// 进入频道失败
    public static final String callFlowLeaveChannelExe = "call_flow_leave_channel_exe";// 调用声网离开频道的接口

    public static final String callFlowRemoveDisallowState = "call_flow_remove_disallow_state";// 清理消息禁止状态

    public static final String callFlowAddCallDisallow1 = "call_flow_add_call_disallow1";// 添加通话禁止状态（离开频道）
    public static final String callFlowAddCallDisallow2 = "call_flow_add_call_disallow2";// 添加通话禁止状态（上报挂断）
    public static final String callFlowAddCallDisallow3 = "call_flow_add_call_disallow3";// 添加通话禁止状态（挂断失败）

    public static final String callFlowWaitingStateError = "call_flow_waiting_state_error";// 上报匹配时，因为本地状态错误的取消匹配
    public static final String callFlowWaitingInChannel = "call_flow_waiting_in_channel";// 匹配中进入的频道

    public static final String callFlowOnlyWaiting = "call_flow_only_waiting";// 只有waiting事件
    public static final String callFlowWaitingJoin = "call_flow_waiting_join";// 只有进入频道
    public static final String callFlowWaitingCall = "call_flow_waiting_call";// 只有呼叫中（即发起匹配）
    public static final String callFlowWaitingPickUpReport = "call_flow_waiting_pick_up_report";// 呼叫中接通上报成功（主动接通）
    public static final String callFlowWaitingPickUpLocalStateError = "call_flow_waiting_pick_up_local_state_error";// 呼叫中接通发现本地状态有问题
    public static final String callFlowWaitingPickUpAction = "call_flow_waiting_pick_up_action";// 呼叫中点接通按钮

    public static final String callFlowWaitingUploadError = "call_flow_waiting_upload_error";// 上报状态失败
    public static final String callFlowWaitingUploadSuccess = "call_flow_waiting_upload_success";// 上报状态成功

    public static final String callFlowWaitingDataErrorNull = "call_flow_waiting_data_error_null";// 状态检查不通过，有人拉起被叫页到了呼叫中状态，提示当前通话中
    public static final String callFlowWaitingDataErrorCallType = "call_flow_waiting_data_error_call_type";// 类型检查不通过，提示当前通话中
    public static final String callFlowWaitingDataErrorUser = "call_flow_waiting_data_error_user";// 收到别人触发的等待状态属于异常状态

    public static final String callWaitingRtmpError = "call_waiting_rtmp_error";// ws断开亦或收到错误消息

    public static final String callFlowInChannelAndOutError = "call_flow_in_channel_and_out_error";
    public static final String callFlowInChannelError2 = "call_flow_in_channel_error2";

    public static final String callFlowReceiveCallStateMsg = "call_flow_receive_call_state_msg";// 收到通话消息
    public static final String callFlowHandlerCallState = "call_flow_handler_call_state";// 处理通话状态消息

    public static final String callFlowJumpPage = "call_flow_jump_page";// 关闭呼叫页，跳转1v1房间页

    public static final String callFlowAgoraError = "call_flow_agora_error";// 声网错误
    public static final String callFlowAgoraErrorWaiting = "call_flow_agora_error_waiting";// 声网错误（匹配中）
    public static final String callFlowAgoraErrorParty = "call_flow_agora_error_party";// 声网错误（party）

    public static final String callFlowCallPageFinish = "call_flow_call_page_finish";// 调用finish
    public static final String callFlowCallPageDestroy = "call_flow_call_page_destroy";// 调用destroy
    public static final String callFlowCallStart1v1 = "call_flow_call_start_1v1";// 1v1房间发起通话


    public static final String callFlowJumpCallPageNewIntent1 = "call_flow_jump_call_page_new_intent1";// 跳转到被叫页时NewIntent的数据
    public static final String callFlowJumpCallPageNewIntent2 = "call_flow_jump_call_page_new_intent2";// 跳转到被叫页时NewIntent

    public static final String callFlowJoinChannelAi = "call_flow_join_channel_ai";// 用户加入服务器移除异常状态

    public static final String callFlowCallStateException1 = "call_flow_call_state_exception1"; // 匹配ent事件错误

    public static final String callFlowCallStateException2 = "call_flow_call_state_exception2"; // 灵狐初始化未成功

    public static final String callFlowCallStateException3 = "call_flow_call_state_exception3"; // 匹配状态事件的变化，比如加入声网成功、收到对方加入的消息，导致的最后状态不对

    public static final String callFlowCallStateException4 = "call_flow_call_state_exception4";// 匹配时频道user和callRole不对应，移除匹配参数中所有callId的callStartError

    public static final String callFlowCallStateException5 = "call_flow_call_state_exception5";// 点击挂断时，引擎未初始化
    public static final String callFlowCallStateException6 = "call_flow_call_state_exception6";// 在频道中，频道body和本地不一样
    public static final String callFlowCallStateException7 = "call_flow_call_state_exception7";// 在频道中，点击挂断找不到频道号

    public static final String callFlowCheckCallType = "call_flow_check_call_type";// 判断callType类型状态

    public static final String callPageTakeEvent = "call_page_take_event";// 通话页事件

    // =============================== 声网相关的错误组 ============================

    public static final String agoraStateJoinChannelStart = "agora_state_join_channel_start";//声网进入频道-ing

    public static final String agoraStateJoinChannelSuccess = "agora_state_join_channel_success";//声网进入频道-成功

    public static final String agoraStateJoinChannelFail = "agora_state_join_channel_fail";//声网进入频道-失败

    public static final String agoraStatePushStart = "agora_state_push_start";//声网进入频道-发起推流

    public static final String agoraStatePushSuccess = "agora_state_push_success";//声网进入频道-推流成功

    public static final String agoraStateSetupStart = "agora_state_setup_start";//声网进入频道-设置头像

    public static final String agoraStateSetupSuccess = "agora_state_setup_success";//声网进入频道-设置头像成功

    public static final String agoraStateUserJoin = "agora_state_user_join";//声网进入频道-用户加入

    public static final String liveRoomRtmpError = "live_room_rtmp_error";//灵狐相关的错误组，比如ws断开、收到错误消息

    public static final String liveRoomOnUserJoin = "live_room_onuserjoin";//收到了服务器通知其他用户已经加入了

    public static final String liveRoomCallAnswer = "live_room_call_answer";//初始化生成的callId不同


    /**
     * 呼叫相关的灵狐事件和声网事件接口的响应状态组
     */
    public static final String agoraSfsLiveStartIng = "agora_sfs_live_start_ing";//呼叫相关的灵狐事件和声网事件接口的响应状态组-加入灵狐ing

    public static final String agoraSfsLiveStartSuccess = "agora_sfs_live_start_success";//呼叫相关的灵狐事件和声网事件接口的响应状态组-加入灵狐success

    public static final String agoraSfsLiveStartFail = "agora_sfs_live_start_fail";//呼叫相关的灵狐事件和声网事件接口的响应状态组-加入灵狐fail

    public static final String agoraSfsJoinExLive = "agora_sfs_join_ex_live";//呼叫相关的灵狐事件和声网事件接口的响应状态组-调用joinex(live)

    public static final String agoraSfsLiveExError = "agora_sfs_live_ex_error";//呼叫相关的灵狐事件和声网事件接口的响应状态组-joinex(live)fail(exception)

    public static final String agoraSfsJoinExCall = "agora_sfs_join_ex_call";//呼叫相关的灵狐事件和声网事件接口的响应状态组-调用joinex(call)

    public static final String agoraSfsCallExError = "agora_sfs_call_ex_error";//呼叫相关的灵狐事件和声网事件接口的响应状态组-joinex(call)fail(exception)

    public static final String agoraSfsLoadFirstVideoFrame = "agora_sfs_load_first_video_frame";//呼叫相关的灵狐事件和声网事件接口的响应状态组-加载首帧视频

    public static final String agoraSfsCallAnswerIng = "agora_sfs_call_answer_ing";//呼叫相关的灵狐事件和声网事件接口的响应状态组-发出匹配中（有本地视频帧）

    public static final String agoraSfsCallAnswerFail = "agora_sfs_call_answer_fail";//呼叫相关的灵狐事件和声网事件接口的响应状态组-匹配接口错误（服务端onBefore错误）

    public static final String agoraSfsCallAnswerSuccess = "agora_sfs_call_answer_success";//呼叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-success

    public static final String agoraSfsLeaveLiveEx = "agora_sfs_leave_liveex";//呼叫相关的灵狐事件和声网事件接口的响应状态组-离开灵狐房间

    public static final String agoraSfsSwitchCallEx = "agora_sfs_switch_callex";//呼叫相关的灵狐事件和声网事件接口的响应状态组-加入通话

    public static final String agoraSfsUploadService = "agora_sfs_upload_service";//呼叫相关的灵狐事件和声网事件接口的响应状态组 -上报服务端被匹配用户信息callId加入灵狐房间


    /**
     * 被叫相关的灵狐事件和声网事件接口的响应状态组
     */
    public static final String agoraSfsWaitingServiceIng = "agora_sfs_waiting_service_ing";//被叫相关的灵狐事件和声网事件接口的响应状态组-上报ing

    public static final String agoraSfsWaitingServiceSuccess = "agora_sfs_waiting_service_success";//被叫相关的灵狐事件和声网事件接口的响应状态组-上报success

    public static final String agoraSfsWaitingServiceFail = "agora_sfs_waiting_service_fail";//被叫相关的灵狐事件和声网事件接口的响应状态组-上报fail

    public static final String agoraSfsWaitingJoinExLive = "agora_sfs_waiting_joinex_live";//被叫相关的灵狐事件和声网事件接口的响应状态组-调用joinex(live)

    public static final String agoraSfsWaitingJoinExCall = "agora_sfs_waiting_joinex_call";//被叫相关的灵狐事件和声网事件接口的响应状态组-调用joinex(call)

    public static final String agoraSfsWaitingCallExError = "agora_sfs_waiting_callex_error";//被叫相关的灵狐事件和声网事件接口的响应状态组-joinex(call)fail(exception)

    public static final String agoraSfsWaitingCallAnswerIng = "agora_sfs_waiting_call_answer_ing";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-ing

    public static final String agoraWaitingSfsCallAnswerSuccess = "agora_waiting_sfs_call_answer_success";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-success

    public static final String agoraSfsWaitingCallAnswerFail = "agora_sfs_waiting_call_answer_fail";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-fail

    public static final String agoraSfsWaitingCallAnswerReject = "agora_sfs_waiting_call_answer_reject";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-reject

    public static final String agoraSfsWaitingCallAnswerAccept = "agora_sfs_waiting_call_answer_accept";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-accept

    public static final String agoraSfsWaitingCallAnswerTimeout = "agora_sfs_waiting_call_answer_timeout";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-timeout

    public static final String agoraSfsWaitingSwitchChannel = "agora_sfs_waiting_switch_channel";//被叫相关的灵狐事件和声网事件接口的响应状态组-callAnswer-array为null或者不想等

    public static final String agoraSfsOtherUserJoinFail = "agora_sfs_other_user_join_fail";//被叫相关的灵狐事件和声网事件接口的响应状态组-被叫主动离开频道

    /**
     * 通话页相关的灵狐事件和声网事件接口的响应状态组
     */
    public static final String agoraSfsCallingCallStartIng = "agora_sfs_calling_call_start_ing";//通话页相关的灵狐事件和声网事件接口的响应状态组-startCall-ing

    public static final String agoraSfsCallingCallStartSuccess = "agora_sfs_calling_call_start_success";//通话页相关的灵狐事件和声网事件接口的响应状态组-startCall-success

    public static final String agoraSfsCallingCallStartFail = "agora_sfs_calling_call_start_fail";//通话页相关的灵狐事件和声网事件接口的响应状态组-startCall-fail

    public static final String agoraSfsCallingJoinEx = "agora_sfs_calling_join_ex";//通话页相关的灵狐事件和声网事件接口的响应状态组-通话页调用joinex

    public static final String agoraSfsCallingExError = "agora_sfs_calling_ex_error";//通话页相关的灵狐事件和声网事件接口的响应状态组-joinex(call)fail(exception)


    public static final String agoraSfsJumpCallPage = "agora_sfs_jump_call_page";//跳转通话页

    public static final String agoraSfsOnCallMsg = "agora_sfs_on_call_msg";//被叫相关的灵狐事件和声网事件接口的响应状态组-收到灵狐房间的call消息

    /**
     * Mutable static shared by all callers. Within this class only reportCallingCardUse reads it,
     * and nothing here clears it, so a value stays in effect for every later report until it is
     * reassigned; null or empty suppresses that report.
     */
    public static String launchBtnPage;

    /**
     * 统计声网状态CallFlowPage
     *
     * @param callId
     * @param event
     */
    public static void trackCallFlow(final long callId, final String event) {
        // Passes a null ext, so the payload holds only the ID. For example, trackCallFlow(5,
        // callFlowMatchSuccess) sends page "CallFlowPage", event "call_flow_match_success", state
        // "CallFlowState" and payload "callId=5".
        trackCallFlowState(callId, event, null);
    }

    public static void trackCallFlowState(final long callId, final String event, Object ext) {
        // Fixes the page and state labels for call-flow events. ext may be any object and ends up
        // in the payload through its toString().
        trackCall("CallFlowPage", "CallFlowState", callId, event, ext);
    }

    /**
     * 统计声网状态
     */
    public static void trackAgoraState(final long callId, final String event, Object ext) {
        // Same payload format as trackCallFlowState, but the events carry the labels
        // AgoraStatePage and AgoraStateType instead of the call-flow ones.
        trackCall("AgoraStatePage", "AgoraStateType", callId, event, ext);
    }

    public static void trackLiveInteraction(final long callId, final String event, Map<String, String> attr) {
        // The interaction helpers use the JSON path with an empty state. The map passed in is
        // copied, not changed, and the copy gets a callId entry.
        trackCallWithParams(callId,"LiveInteraction", event, "", attr);
    }

    public static void trackCallInteraction(final long callId, final String event, Map<String, String> attr) {
        // Same JSON path as trackLiveInteraction, reported under page "CallInteraction".
        trackCallWithParams(callId,"CallInteraction", event, "", attr);
    }

    public static void trackWaitingCallInteraction(final long callId, final String event, Map<String, String> attr) {
        // Sends exactly the same page, event, state and payload as trackWaitingCallEvent below, so
        // the two are interchangeable.
        trackCallWithParams(callId,"WatingCallInteraction", event, "", attr);
    }
    public static void trackWaitingCallEvent(final long callId, final String event, Map<String, String> attr) {
        trackCallWithParams(callId,"WatingCallInteraction", event, "", attr);
    }

    /**
     * 打点
     *
     * @param event
     * @param ext
     */
    public static void trackCall(String page, String state, final long callId, final String event, Object ext) {
        // Any Exception from building the string or from HcTracker is printed and swallowed, so a
        // tracking failure never reaches the call flow that triggered it.
        try {
            StringBuilder builder = new StringBuilder();
            // Worked example: callId 42 with ext "x" gives "callId=42&ext=x", and with ext null
            // the payload is just "callId=42".
            builder.append("callId=" + callId);
            if (ext != null) {
                // ext is added only when non-null, so no empty "&ext=" part appears. It is
                // appended through string concatenation without any escaping.
                builder.append("&ext=" + ext);
            }
            // Argument order is page, event, state. The state parameter here carries a label such
            // as "CallFlowState", not an outcome.
            HcTracker.get().track(page, event, state, 0, builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * callId comes first here, while trackCall takes page first, so check the argument order when
     * moving an event between the two senders.
     */
    public static void trackCallWithParams(final long callId, String page, String event, String state, Map<String, String> attr) {
        try {
            // A fresh map leaves the caller's attr unmodified and lets attr be null.
            HashMap<String, String> map = new HashMap<>();
            if (attr != null) {
                map.putAll(attr);
            }
            // Written after putAll, so any "callId" key in attr is overwritten by the real ID,
            // rendered as a decimal string.
            map.put("callId", callId + "");
            // For example, attr {"a":"1"} with callId 7 yields JSON holding "a":"1" and
            // "callId":"7". HashMap gives no fixed key order in the output.
            String ext = GsonUtil.toJson(map);
            HcTracker.get().track(page, event, state, 0, ext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void reportCallingCardUse(final long callId) {
        // TextUtils.isEmpty treats null and "" alike, so the event is sent only once launchBtnPage
        // has been set to a non-empty value.
        if (TextUtils.isEmpty(launchBtnPage)) {
            return;
        }
        HashMap<String, String> attr = new HashMap<>();
        attr.put("call_launch_btn_page", launchBtnPage);

        // Unlike the interaction helpers, this sends state "click" under page "CallFlowPage", with
        // the launch page as the single extra attribute.
        trackCallWithParams(callId,"CallFlowPage", "use_callingcard", "click", attr);
    }


    /**
     * 上报通话行为
     *
     * @param callId
     * @param action
     */
    @SuppressLint("CheckResult")
    public static void reportCallBehavior(long callId, int action) {
        CallBehaviorRequest request = new CallBehaviorRequest(callId, action);
        // The returned Disposable is not kept, which is what the CheckResult suppression covers,
        // so the request cannot be cancelled from here. Supplying the error consumer keeps a
        // failed request from going to RxJava's global error handler.
        ServiceApiRepo.get().callBehavior(request).subscribe(result -> {
            onBehaviorReported(callId, action, result);
        }, ex -> {
            onBehaviorReportFailed(callId, action, ex);
        });
    }

    /**
     * Only logs the call ID and action on success; nothing is stored or retried. The throws clause
     * fits the RxJava Consumer signature that the lambdas implement.
     */
    private static void onBehaviorReported(long callId, int action, NullResult result) throws Exception {
        L.print("声网状态上报成功: callId" + callId + "   action: " + action);
    }

    /**
     * Logs the call ID and action on failure. No retry is made, and the caller is not told.
     */
    private static void onBehaviorReportFailed(long callId, int action, Throwable ex) throws Exception {
        L.print("声网状态上报失败: callId" + callId + "   action: " + action);
    }
}
