package com.syrabex.libservice.server.api;

import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libservice.manager.database.entity.AllGiftBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.EnterInviteCodeBean;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.server.entity.SignResultBean;
import com.syrabex.libservice.server.entity.SystemAdBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.bean.ServerResult;
import com.syrabex.libservice.server.result.CallCardInfoResult;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.server.result.UserLabelsResult;

import e9.b;
import e9.f_2;
import e9.o_2;
import e9.p_2;
import e9.t_2;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every endpoint takes a single query value named "params"; InfoApiRepo builds that string from a
 * request object, or from nothing, before calling here.
 */
public interface InfoApi {

    /**
     * 用户配置
     */
    @f_2("/v1/user/app/config")
    Observable<ServerResult<ConfigBean>> config(@t_2("params") String params);

    /**
     * 检查用户所在国家
     */
    @f_2("/v1/user/common/checkCountry")
    Observable<ServerResult<String>> checkIP(@t_2("params") String params);


    /**
     * 礼物列表
     */
    @f_2("/v1/user/gift/giftList")
    Observable<ServerResult<List<AllGiftBean>>> giftList(@t_2("params") String params);

    /**
     * 获取我签到详情接口
     */
    @f_2("/v1/user/sign/info")
    Observable<ServerResult<MySignBean>> getMySignData(@t_2("params") String params);

    /**
     * 请求匹配卡详情
     */
    @f_2("/v1/user/match/card/detail/new")
    Observable<ServerResult<MatchDetailBean>> requestMatchDetail(@t_2("params") String params);

    /**
     * 请求召唤卡详情
     */
    @f_2("/v1/user/callCard/detail")
    Observable<ServerResult<CallCardInfoResult>> requestCallCardInfo(@t_2("params") String params);

    /**
     * 召唤卡接收接口
     */
    @o_2("/v1/user/callCard/receive")
    Observable<ServerResult<CallCardInfoResult>> receiveCallCard(@t_2("params") String params);


    /**
     * 查询用户标签列表
     */
    @f_2("/v1/chat/label/labels")
    Observable<ServerResult<List<UserLabelsResult>>> queryUserLabels(@t_2("params") String params);

    /**
     * 用户签到
     */
    @o_2("/v1/user/sign/in")
    Observable<ServerResult<SignResultBean>> requestSign(@t_2("params") String request);

    /**
     * 判断是否可以发布视频接口
     */
    @f_2("v1/user/publish/short/video/power")
    Observable<ServerResult<PublishVideoPermission>> publishVideoPermission(@t_2("params") String params);

    /**
     * 修改通话价格
     */
    @p_2("/v1/user/callPrice")
    Observable<ServerResult<UserBean>> modifyCallPrice(@t_2("params") String params);

    /**
     * 查询用户照片
     */
    @f_2("/v1/user/photos")
    Observable<ServerResult<List<UserPhotoBean>>> requestUserPhotoList(@t_2("params") String params);

    /**
     * 上传用户照片
     */
    @o_2("/v1/user/photos")
    Observable<ServerResult<UserPhotoBean>> uploadUserPhoto(@t_2("params") String params);

    /**
     * 删除用户照片
     */
    @b("/v1/user/photos")
    Observable<ServerResult<NullResult>> deleteUserPhoto(@t_2("params") String params);

    /**
     * 请求用户照片收费列表
     */
    @f_2("/v1/user/photoLibrary")
    Observable<ServerResult<List<UserPhotoBean>>> requestUserPhotoPremiumList(@t_2("params") String params);

    /**
     * 查询单个用户相册解锁状态接口
     */
    @f_2("/v1/user/singlePhotoLibrary")
    Observable<ServerResult<List<UserPhotoBean>>> requestSpecificUserPhotoPremiumList(@t_2("params") String params);

    /**
     * 验证邀请码接口
     */
    @f_2("/v1/user/checkInviteCode")
    Observable<ServerResult<EnterInviteCodeBean>> checkEnterCode(@t_2("params") String params);

    /**
     * 系统广告消息
     */
    @f_2("/v1/chat/advertMessage")
    Observable<ServerResult<SystemAdBean>> systemAd(@t_2("params") String params);

    /**
     * 获取行为收集配置
     */
    @f_2("/v1/user/collection/get/config")
    Observable<ServerResult<TrackConfigurationBean>> trackerConfig(@t_2("params") String params);

    /**
     * 用户行为统计埋点接口
     */
    @o_2("/v1/user/behavior/save")
    Observable<ServerResult<NullResult>> trackingEvent(@t_2("params") String params);

    /**
     * 上传短视频播放状态接口
     */
    @o_2("v1/user/watch/short/video/detail")
    Observable<ServerResult<NullResult>> videoTrackDetail(@t_2("params") String params);

}
