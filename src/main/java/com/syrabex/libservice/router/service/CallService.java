/*
 * Defines the call feature as an ARouter provider, so other modules can look up an implementation
 * through the router instead of linking to it directly. Its methods fall into three groups. State
 * queries cover availability, connection, calling, ringing, mute, video, listening and which call
 * screens are showing. A timer is driven by start, pause, stop and countdown, with reads of the
 * call duration and the remaining time. Call actions run from permission and preparation through
 * joining a channel to hang-up, exit, reset and release.
 */
package com.syrabex.libservice.router.service;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;

import kotlin.Unit;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/**
 * Callbacks are Kotlin Function0<Unit>, so a Java lambda passed here must end by returning
 * Unit.INSTANCE. The Job returned by the two launch methods gives the caller a handle to cancel
 * the join. getPageClass returns an unbound Class<?>, so a caller that needs an Activity type has
 * to check or cast it.
 */
public interface CallService extends IProvider {

    /**
     * 是否可用
     */
    boolean isAvailable();

    /**
     * 是否连接
     */
    boolean isConnected();

    /**
     * 是否在通话中
     */
    boolean isCalling();

    /**
     * 是否在振铃中
     */
    boolean isRinging();

    /**
     * 开始倒计时
     */
    void countdown(long duration, Function0<Unit> onFinished);

    /**
     * 通话扣费
     */
    void chargeForCall(int gender, int duration, Function0<Unit> onFinished);

    /**
     * 设置通话时长
     */
    void setDuration(long duration);

    /**
     * 设置通话状态
     */
    void setCallStatus(int callStatus, int reason);

    /**
     * 挂断电话
     */
    void hangUp();

    /**
     * 对应的Activity
     */
    Class<?> getPageClass();

    /**
     * 停止定时器
     */
    void stop();

    /**
     * 开启定时器
     */
    void start();

    /**
     * 是否静音
     */
    boolean isMuted();

    /**
     * 视频还是音频通话
     */
    boolean isVideoEnabled();

    /**
     * 暂停定时器
     */
    void pause();

    /**
     * 获取通话时长
     */
    long getCallDuration();

    /**
     * 获取剩余时间
     */
    long getRemainingTime();

    /**
     * 在协程中去加入频道
     *
     * @param onSuccess 权限允许
     * @param onFailure 权限拒绝
     * @return 协程的引用
     */
    Job launchCallCheck(int callType, AppCompatActivity activity, Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 在指定的协程作用域中加入频道
     *
     * @return 协程的引用
     */
    Job launchInScope(int callType, CoroutineScope scope, Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 拨打电话之前准备状态
     */
    void prepareCall(Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 请求权限
     */
    void requestPermission(Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 释放数据
     */
    void release();

    /**
     * 重置数据
     */
    void reset();

    /**
     * 是否在收听中
     */
    boolean isListening();

    /**
     * 退出收听
     */
    void exitListening(Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 退出通话
     */
    void exitCall(Function0<Unit> onSuccess, Function0<Unit> onFailure);

    /**
     * 通话首页是否正在显示
     */
    boolean isCallHomeShowing();

    /**
     * 通话列表是否正在显示
     */
    boolean isCallListShowing();
}
