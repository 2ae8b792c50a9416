/*
 * Implements the call model across a call's life, from preparing, starting, answering, rejecting
 * and ending a call to gifts, wishes, banners and relation updates. Each method is a single
 * delegation to either the live API repository or the service API repository and returns its
 * Observable without subscribing. CallMatchModelImpl extends this class and inherits all of these
 * calls.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.CallWishBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.CallWishRequest;
import com.syrabex.applive.server.request.LiveMyGiftRequest;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.CallEndRequest;
import com.syrabex.libservice.server.request.CallGiftRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.request.CallMatchRequest;
import com.syrabex.libservice.server.request.CallPrepareRequest;
import com.syrabex.libservice.server.request.CallStartRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.result.CallPrepareResult;
import com.syrabex.libservice.server.result.CallResult;
import com.syrabex.libservice.server.result.SendMyGiftResult;

import app.presenter.CallContract;
import io.reactivex.Observable;

import java.util.List;

public class LiveCallDataSource implements CallContract.CallModel {

    @Override
    public Observable<List<PartyMyGiftBean>> loadMyGifts() {
        // Only this method builds its own request; the source type is fixed at 24 rather than
        // supplied by the caller.
        LiveMyGiftRequest request = new LiveMyGiftRequest();
        request.setSourceType(24);
        return LiveApiRepo.get().partyMyGift(request);
    }

    @Override
    public Observable<NullResult> answerCall(CallAnswerRequest request) {
        return ServiceApiRepo.get().callAnswer(request);
    }

    /**
     * matchCall sends its request to callMatchEnd; CallMatchModelImpl adds matchCallUser for
     * callMatchStart.
     */
    @Override
    public Observable<NullResult> matchCall(CallMatchRequest request) {
        return ServiceApiRepo.get().callMatchEnd(request);
    }

    @Override
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {
        return ServiceApiRepo.get().updateRelation(request);
    }

    @Override
    public Observable<CallWishBean> requestCallWish(CallWishRequest request) {
        return LiveApiRepo.get().getWishData(request);
    }

    @Override
    public Observable<List<BannerBean>> loadBanners(BannerRequestEnum request) {
        return ServiceApiRepo.get().requestBanners(request);
    }

    /**
     * Ending a call goes through the live repository while start and prepare use the service
     * repository; end and start both yield a CallResult.
     */
    @Override
    public Observable<CallResult> endCall(CallEndRequest request) {
        return LiveApiRepo.get().callEnd(request);
    }

    @Override
    public Observable<CallResult> startCall(CallStartRequest request) {
        return ServiceApiRepo.get().callStart(request);
    }

    @Override
    public Observable<CallPrepareResult> prepareCall(CallPrepareRequest request) {
        return ServiceApiRepo.get().callPrepare(request);
    }

    /**
     * cancelCall forwards its CallIdRequest to the live repository's callConnected endpoint, while
     * rejectCall below sends the same request type to the service repository's callNoAnswer.
     */
    @Override
    public Observable<NullResult> cancelCall(CallIdRequest request) {
        return LiveApiRepo.get().callConnected(request);
    }

    @Override
    public Observable<BackpackGift> loadBackpackGift() {
        return LiveApiRepo.get().getCallBackpackGift();
    }

    /**
     * Gift sending goes to the service repository and yields a SendMyGiftResult, whereas
     * loadMyGifts and loadBackpackGift read from the live repository.
     */
    @Override
    public Observable<SendMyGiftResult> sendCallGift(CallGiftRequest request) {
        return ServiceApiRepo.get().sendGift(request);
    }

    @Override
    public Observable<NullResult> rejectCall(CallIdRequest request) {
        return ServiceApiRepo.get().callNoAnswer(request);
    }
}
