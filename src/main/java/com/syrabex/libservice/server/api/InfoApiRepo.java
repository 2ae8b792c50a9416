/*
 * Wraps each InfoApi endpoint in a method that returns the payload instead of the ServerResult
 * envelope. Every method follows the same path. createParams turns the request object, or nothing,
 * into the params string. flatMap hands that string to the matching mApi call, and compose applies
 * the applyScheduler transformer from the base class. A single shared instance is reached through
 * get(), and the base class supplies mApi and both helpers.
 */
package com.syrabex.libservice.server.api;

import com.syrabex.libbase.server.entity.TrackConfigurationBean;
import com.syrabex.libservice.manager.database.entity.AllGiftBean;
import com.syrabex.libservice.server.entity.EnterInviteCodeBean;
import com.syrabex.libservice.server.entity.ConfigBean;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.MySignBean;
import com.syrabex.libservice.server.entity.SignResultBean;
import com.syrabex.libservice.server.entity.SystemAdBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserPhotoBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.impl.BaseServerApi;
import com.syrabex.libservice.server.request.EnterInviteCodeRequest;
import com.syrabex.libservice.server.request.CallCardInfoRequest;
import com.syrabex.libservice.server.request.CallChargeRequest;
import com.syrabex.libservice.server.request.ConfigRequest;
import com.syrabex.libservice.server.request.GiftRequest;
import com.syrabex.libservice.server.request.PhotoUploadRequest;
import com.syrabex.libservice.server.request.TrackConfigRequest;
import com.syrabex.libservice.server.request.TrackingEventRequest;
import com.syrabex.libservice.server.request.UserLabelsRequest;
import com.syrabex.libservice.server.request.UserPhotoDeleteRequest;
import com.syrabex.libservice.server.request.UserPhotoQueryRequest;
import com.syrabex.libservice.server.request.VideoTrackRequest;
import com.syrabex.libservice.server.result.CallCardInfoResult;
import com.syrabex.libservice.server.result.PublishVideoPermission;
import com.syrabex.libservice.server.result.UserLabelsResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * mApi is used as an InfoApi here, so each method reference below must name an InfoApi method that
 * takes the params String.
 */
public class InfoApiRepo extends BaseServerApi<InfoApi> {

    /**
     * Returns the shared instance held by Inner. That instance is created the first time get()
     * reads Inner.INSTANCE, because the JVM initializes the nested class on first use and only
     * once.
     */
    public static InfoApiRepo get() {
        return Inner.INSTANCE;
    }

    /**
     * Gives the base class the Retrofit interface type, matching the InfoApi type argument.
     */
    @Override
    protected Class<InfoApi> createApi() {
        return InfoApi.class;
    }

    /**
     * Holder class whose initialization, and with it the building of the repository, waits until
     * get() first reads it.
     */
    static class Inner {
        static InfoApiRepo INSTANCE = new InfoApiRepo();
    }

    /**
     * flatMap yields an Observable of ServerResult<ConfigBean>, yet the method returns
     * Observable<ConfigBean>. The unwrap therefore happens in the transformer from applyScheduler,
     * the only step whose output type differs. The same holds for every method below.
     */
    public Observable<ConfigBean> config(ConfigRequest request) {
        // Parameters are built first and the request is made inside flatMap, so the HTTP call happens
        // per subscription, not when this method is called.
        return createParams(request).flatMap(mApi::config)
                .compose(applyScheduler());
    }

    /**
     * Uses the no-argument createParams(), as every method here without a request parameter does.
     * The country check comes back as a plain String payload.
     */
    public Observable<String> ipCheck() {
        return createParams().flatMap(mApi::checkIP)
                .compose(applyScheduler());
    }

    public Observable<List<AllGiftBean>> giftList(GiftRequest request) {
        return createParams(request).flatMap(mApi::giftList)
                .compose(applyScheduler());
    }

    public Observable<MySignBean> getMySignData() {
        return createParams().flatMap(mApi::getMySignData)
                .compose(applyScheduler());
    }

    public Observable<MatchDetailBean> requestMatchDetail() {
        return createParams().flatMap(mApi::requestMatchDetail)
                .compose(applyScheduler());
    }

    public Observable<CallCardInfoResult> receiveCallCard() {
        return createParams().flatMap(mApi::receiveCallCard)
                .compose(applyScheduler());
    }


    public Observable<CallCardInfoResult> requestCallCardInfo(CallCardInfoRequest request) {
        return createParams(request).flatMap(mApi::requestCallCardInfo)
                .compose(applyScheduler());
    }

    public Observable<List<UserLabelsResult>> queryUserLabels(UserLabelsRequest request) {
        return createParams(request).flatMap(mApi::queryUserLabels)
                .compose(applyScheduler());
    }

    public Observable<SignResultBean> requestSign() {
        return createParams().flatMap(mApi::requestSign)
                .compose(applyScheduler());
    }

    public Observable<EnterInviteCodeBean> checkEnterCode(EnterInviteCodeRequest request) {
        return createParams(request).flatMap(mApi::checkEnterCode)
                .compose(applyScheduler());
    }

    public Observable<PublishVideoPermission> publishVideoPermission() {
        return createParams().flatMap(mApi::publishVideoPermission)
                .compose(applyScheduler());
    }

    /**
     * Builds the CallChargeRequest from count itself, so callers pass only the number. The PUT
     * endpoint replies with a UserBean.
     */
    public Observable<UserBean> modifyCallPrice(int count) {
        return createParams(new CallChargeRequest(count)).flatMap(mApi::modifyCallPrice)
                .compose(applyScheduler());
    }

    /**
     * The same UserPhotoQueryRequest type feeds three lookups: this one,
     * requestUserPhotoPremiumList and requestSpecificUserPhotoPremiumList. Only the endpoint
     * differs between them.
     */
    public Observable<List<UserPhotoBean>> requestUserPhotoList(UserPhotoQueryRequest request) {
        return createParams(request).flatMap(mApi::requestUserPhotoList)
                .compose(applyScheduler());
    }


    public Observable<UserPhotoBean> uploadUserPhoto(PhotoUploadRequest request) {
        return createParams(request).flatMap(mApi::uploadUserPhoto)
                .compose(applyScheduler());
    }


    public Observable<NullResult> deleteUserPhoto(UserPhotoDeleteRequest request) {
        return createParams(request).flatMap(mApi::deleteUserPhoto)
                .compose(applyScheduler());
    }

    public Observable<List<UserPhotoBean>> requestUserPhotoPremiumList(UserPhotoQueryRequest request) {
        return createParams(request).flatMap(mApi::requestUserPhotoPremiumList)
                .compose(applyScheduler());
    }

    public Observable<List<UserPhotoBean>> requestSpecificUserPhotoPremiumList(UserPhotoQueryRequest request) {
        return createParams(request).flatMap(mApi::requestSpecificUserPhotoPremiumList)
                .compose(applyScheduler());
    }

    public Observable<SystemAdBean> systemAd() {
        return createParams().flatMap(mApi::systemAd)
                .compose(applyScheduler());
    }

    public Observable<TrackConfigurationBean> trackerConfig(TrackConfigRequest request) {
        return createParams(request).flatMap(mApi::trackerConfig)
                .compose(applyScheduler());
    }

    /**
     * Wraps eventId in a TrackingEventRequest before posting it to the behavior endpoint. The
     * NullResult payload type leaves nothing typed to read back.
     */
    public Observable<NullResult> trackingEvent(int eventId) {
        return createParams(new TrackingEventRequest(eventId)).flatMap(mApi::trackingEvent)
                .compose(applyScheduler());
    }

    /**
     * Unlike trackingEvent, takes an already built VideoTrackRequest rather than building one. It
     * targets the watch-detail path, which InfoApi declares without a leading slash.
     */
    public Observable<NullResult> videoTrackDetail(VideoTrackRequest request) {
        return createParams(request).flatMap(mApi::videoTrackDetail)
                .compose(applyScheduler());
    }
}
