/*
 * Implements the recommend-party model by routing each call to one of three backends.
 * ServiceApiRepo handles user, relation, call, badge, do-not-disturb and banner requests.
 * LiveApiRepo handles party gifts, games, media, guides and home lists. ImManager sends party
 * commands as PartyMessage instances. Most methods pass the caller's request through unchanged,
 * while a few build the request from an id or fixed values. The class has no fields, so instances
 * share no state.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.BackpackGift;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.PartyMyGiftBean;
import com.syrabex.applive.server.request.GiftGuideRequest;
import com.syrabex.applive.server.request.LiveMyGiftRequest;
import com.syrabex.applive.server.request.MediaDurationRequest;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.request.PartyMediaStateRequest;
import com.syrabex.applive.server.result.FreshmanGuideResult;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.BadgeRemoveRequest;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.utils.UserUtil;

import app.presenter.RecommendPartyContract;

import io.reactivex.Observable;

import java.util.List;

public class PartyApiImpl implements RecommendPartyContract.RecommendPartyModel {

    @Override
    public Observable<NullResult> followUser(long otherId) {
        // The request is built here from the current user's id and otherId. The relation option is
        // fixed at 1, so this method sends only that one option.
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(otherId);
        request.setRelationOption(1);
        return ServiceApiRepo.get().updateRelation(request);
    }

    @Override
    public <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type) {
        // Wraps the request as a PartyMessage carrying its request type, cmd and the request
        // itself. The type argument makes the returned Observable emit T.
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest);
        return ImManager.getInstance().sendPartyMessageAs(message, type);
    }

    @Override
    public Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest) {
        // Unlike sendCmdAs, this uses the four-argument createMessage, which also passes the
        // request's getType().
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest, partyCmdRequest.getType());
        return ImManager.getInstance().sendPartyMessage(message);
    }

    @Override
    public Observable<UserBean> getUserHome(long userId) {
        // The request carries only the given user id.
        UserHomeRequest request = new UserHomeRequest(userId);
        return ServiceApiRepo.get().userHome(request);
    }

    @Override
    public Observable<List<PartyMyGiftBean>> getPartyMyGift() {
        LiveMyGiftRequest request = new LiveMyGiftRequest();
        // The source type is fixed at 23 on every call, and callers cannot change it.
        request.setSourceType(23);
        return LiveApiRepo.get().partyMyGift(request);
    }

    @Override
    public Observable<NullResult> answerCall(CallAnswerRequest request) {
        // Passes the caller's request through unchanged.
        return ServiceApiRepo.get().callAnswer(request);
    }

    @Override
    public Observable<NullResult> removeBadge(BadgeRemoveRequest request) {
        return ServiceApiRepo.get().badgeRemove(request);
    }

    @Override
    public Observable<NullResult> saveMediaDuration(MediaDurationRequest request) {
        // Goes to LiveApiRepo rather than ServiceApiRepo.
        return LiveApiRepo.get().mediaBatchSave(request);
    }

    @Override
    public Observable<List<GameBean>> getPartyEnterGames() {
        // Always requests the PARTY_ENTER list constant, so callers cannot choose another game
        // list kind.
        return LiveApiRepo.get().requestGameList(GameListRequest.PARTY_ENTER);
    }

    @Override
    public Observable<FreshmanGuideResult> getFreshmanGuide(GiftGuideRequest request) {
        return LiveApiRepo.get().freshmanGuide(request);
    }

    @Override
    public Observable<NullResult> setDoNotDisturb() {
        // Takes no arguments, so the request carries nothing chosen by the caller.
        return ServiceApiRepo.get().doNotDisturb();
    }

    @Override
    public Observable<List<BannerBean>> getBanners(BannerRequestEnum request) {
        return ServiceApiRepo.get().requestBanners(request);
    }

    @Override
    public Observable<NullResult> updatePartyMediaState(PartyMediaStateRequest request) {
        return LiveApiRepo.get().partyMediaState(request);
    }

    @Override
    public Observable<ListResult<PartyHomeBean>> getPartyHomeList(PartyCommonListRequest request) {
        // Sends the request as given; unlike PartyHomeApiImpl, no tab-based fields are set here.
        return LiveApiRepo.get().requestPartyHomeList(request);
    }

    @Override
    public Observable<BackpackGift> getCallBackpackGift() {
        return LiveApiRepo.get().getCallBackpackGift();
    }
}
