/*
 * Declares the Retrofit HTTP endpoints for app config, country check, gifts, sign-in, match and
 * call cards, labels, video publishing, call price, photos, invite codes, ads and behavior
 * tracking. Each method binds one path and one HTTP verb. It takes a single String sent as the
 * query parameter named params and returns an RxJava 2 Observable of ServerResult wrapping the
 * payload type. InfoApiRepo calls these methods through its mApi field and hands callers the
 * payload without the ServerResult envelope.
 */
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

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every verb, including POST, PUT and DELETE, carries its data only in the params query string,
 * because no method declares a body. The path /v1/user/photos lists, uploads or deletes depending
 * on whether the verb is GET, POST or DELETE. Retrofit can build these methods only if an RxJava 2
 * call adapter is registered, since each returns an Observable. The publish-permission and
 * watch-detail paths have no leading slash, so Retrofit resolves them against the base URL's path,
 * while the slash-prefixed paths resolve from the host root. A new endpoint must keep the
 * single-String shape to fit InfoApiRepo's createParams(...).flatMap(mApi::x) pattern.
 */
public interface InfoApi {

    /**
     * 用户配置
     */
    @GET("/v1/user/app/config")
    Observable<ServerResult<ConfigBean>> config(@Query("params") String params);

    /**
     * 检查用户所在国家
     */
    @GET("/v1/user/common/checkCountry")
    Observable<ServerResult<String>> checkIP(@Query("params") String params);


    /**
     * 礼物列表
     */
    @GET("/v1/user/gift/giftList")
    Observable<ServerResult<List<AllGiftBean>>> giftList(@Query("params") String params);

    /**
     * 获取我签到详情接口
     */
    @GET("/v1/user/sign/info")
    Observable<ServerResult<MySignBean>> getMySignData(@Query("params") String params);

    /**
     * 请求匹配卡详情
     */
    @GET("/v1/user/match/card/detail/new")
    Observable<ServerResult<MatchDetailBean>> requestMatchDetail(@Query("params") String params);

    /**
     * 请求召唤卡详情
     */
    @GET("/v1/user/callCard/detail")
    Observable<ServerResult<CallCardInfoResult>> requestCallCardInfo(@Query("params") String params);

    /**
     * 召唤卡接收接口
     */
    @POST("/v1/user/callCard/receive")
    Observable<ServerResult<CallCardInfoResult>> receiveCallCard(@Query("params") String params);


    /**
     * 查询用户标签列表
     */
    @GET("/v1/chat/label/labels")
    Observable<ServerResult<List<UserLabelsResult>>> queryUserLabels(@Query("params") String params);

    /**
     * 用户签到
     */
    @POST("/v1/user/sign/in")
    Observable<ServerResult<SignResultBean>> requestSign(@Query("params") String request);

    /**
     * 判断是否可以发布视频接口
     */
    @GET("v1/user/publish/short/video/power")
    Observable<ServerResult<PublishVideoPermission>> publishVideoPermission(@Query("params") String params);

    /**
     * 修改通话价格
     */
    @PUT("/v1/user/callPrice")
    Observable<ServerResult<UserBean>> modifyCallPrice(@Query("params") String params);

    /**
     * 查询用户照片
     */
    @GET("/v1/user/photos")
    Observable<ServerResult<List<UserPhotoBean>>> requestUserPhotoList(@Query("params") String params);

    /**
     * 上传用户照片
     */
    @POST("/v1/user/photos")
    Observable<ServerResult<UserPhotoBean>> uploadUserPhoto(@Query("params") String params);

    /**
     * 删除用户照片
     */
    @DELETE("/v1/user/photos")
    Observable<ServerResult<NullResult>> deleteUserPhoto(@Query("params") String params);

    /**
     * 请求用户照片收费列表
     */
    @GET("/v1/user/photoLibrary")
    Observable<ServerResult<List<UserPhotoBean>>> requestUserPhotoPremiumList(@Query("params") String params);

    /**
     * 查询单个用户相册解锁状态接口
     */
    @GET("/v1/user/singlePhotoLibrary")
    Observable<ServerResult<List<UserPhotoBean>>> requestSpecificUserPhotoPremiumList(@Query("params") String params);

    /**
     * 验证邀请码接口
     */
    @GET("/v1/user/checkInviteCode")
    Observable<ServerResult<EnterInviteCodeBean>> checkEnterCode(@Query("params") String params);

    /**
     * 系统广告消息
     */
    @GET("/v1/chat/advertMessage")
    Observable<ServerResult<SystemAdBean>> systemAd(@Query("params") String params);

    /**
     * 获取行为收集配置
     */
    @GET("/v1/user/collection/get/config")
    Observable<ServerResult<TrackConfigurationBean>> trackerConfig(@Query("params") String params);

    /**
     * 用户行为统计埋点接口
     */
    @POST("/v1/user/behavior/save")
    Observable<ServerResult<NullResult>> trackingEvent(@Query("params") String params);

    /**
     * 上传短视频播放状态接口
     */
    @POST("v1/user/watch/short/video/detail")
    Observable<ServerResult<NullResult>> videoTrackDetail(@Query("params") String params);

}
