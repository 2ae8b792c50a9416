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

import io.reactivex.b0_2;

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
    b0_2<ServerResult<ConfigBean>> config(@t_2("params") String params);

    /**
     * 检查用户所在国家
     */
    @f_2("/v1/user/common/checkCountry")
    b0_2<ServerResult<String>> checkIP(@t_2("params") String params);


    /**
     * 礼物列表
     */
    @f_2("/v1/user/gift/giftList")
    b0_2<ServerResult<List<AllGiftBean>>> giftList(@t_2("params") String params);

    /**
     * 获取我签到详情接口
     */
    @f_2("/v1/user/sign/info")
    b0_2<ServerResult<MySignBean>> getMySignData(@t_2("params") String params);

    /**
     * 请求匹配卡详情
     */
    @f_2("/v1/user/match/card/detail/new")
    b0_2<ServerResult<MatchDetailBean>> requestMatchDetail(@t_2("params") String params);

    /**
     * 请求召唤卡详情
     */
    @f_2("/v1/user/callCard/detail")
    b0_2<ServerResult<CallCardInfoResult>> requestCallCardInfo(@t_2("params") String params);

    /**
     * 召唤卡接收接口
     */
    @o_2("/v1/user/callCard/receive")
    b0_2<ServerResult<CallCardInfoResult>> receiveCallCard(@t_2("params") String params);


    /**
     * 查询用户标签列表
     */
    @f_2("/v1/chat/label/labels")
    b0_2<ServerResult<List<UserLabelsResult>>> queryUserLabels(@t_2("params") String params);

    /**
     * 用户签到
     */
    @o_2("/v1/user/sign/in")
    b0_2<ServerResult<SignResultBean>> requestSign(@t_2("params") String request);

    /**
     * 判断是否可以发布视频接口
     */
    @f_2("v1/user/publish/short/video/power")
    b0_2<ServerResult<PublishVideoPermission>> publishVideoPermission(@t_2("params") String params);

    /**
     * 修改通话价格
     */
    @p_2("/v1/user/callPrice")
    b0_2<ServerResult<UserBean>> modifyCallPrice(@t_2("params") String params);

    /**
     * 查询用户照片
     */
    @f_2("/v1/user/photos")
    b0_2<ServerResult<List<UserPhotoBean>>> requestUserPhotoList(@t_2("params") String params);

    /**
     * 上传用户照片
     */
    @o_2("/v1/user/photos")
    b0_2<ServerResult<UserPhotoBean>> uploadUserPhoto(@t_2("params") String params);

    /**
     * 删除用户照片
     */
    @b("/v1/user/photos")
    b0_2<ServerResult<NullResult>> deleteUserPhoto(@t_2("params") String params);

    /**
     * 请求用户照片收费列表
     */
    @f_2("/v1/user/photoLibrary")
    b0_2<ServerResult<List<UserPhotoBean>>> requestUserPhotoPremiumList(@t_2("params") String params);

    /**
     * 查询单个用户相册解锁状态接口
     */
    @f_2("/v1/user/singlePhotoLibrary")
    b0_2<ServerResult<List<UserPhotoBean>>> requestSpecificUserPhotoPremiumList(@t_2("params") String params);

    /**
     * 验证邀请码接口
     */
    @f_2("/v1/user/checkInviteCode")
    b0_2<ServerResult<EnterInviteCodeBean>> checkEnterCode(@t_2("params") String params);

    /**
     * 系统广告消息
     */
    @f_2("/v1/chat/advertMessage")
    b0_2<ServerResult<SystemAdBean>> systemAd(@t_2("params") String params);

    /**
     * 获取行为收集配置
     */
    @f_2("/v1/user/collection/get/config")
    b0_2<ServerResult<TrackConfigurationBean>> trackerConfig(@t_2("params") String params);

    /**
     * 用户行为统计埋点接口
     */
    @o_2("/v1/user/behavior/save")
    b0_2<ServerResult<NullResult>> trackingEvent(@t_2("params") String params);

    /**
     * 上传短视频播放状态接口
     */
    @o_2("v1/user/watch/short/video/detail")
    b0_2<ServerResult<NullResult>> videoTrackDetail(@t_2("params") String params);

}
