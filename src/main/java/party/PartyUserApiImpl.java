/*
 * Implements the party user model. Party commands are wrapped as PartyMessage instances and sent
 * through ImManager. Profile reads and relation updates go to ServiceApiRepo. The class holds no
 * fields, so calls share no state.
 */
package party;

import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;

import contract.PartyUserContract;

import io.reactivex.Observable;

public class PartyUserApiImpl implements PartyUserContract.PartyUserModel {
    @Override
    public <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type) {
        // Both send methods here use the four-argument createMessage, which also passes the
        // request's getType(). This differs from PartyGameApiImpl.
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest, partyCmdRequest.getType());
        return ImManager.getInstance().sendPartyMessageAs(message, type);
    }

    @Override
    public Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest) {
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest, partyCmdRequest.getType());
        return ImManager.getInstance().sendPartyMessage(message);
    }

    @Override
    public Observable<UserOtherBean> getUserOtherHome(long userId) {
        // The request carries only the given user id and goes to userOtherHome, not userHome.
        UserHomeRequest request = new UserHomeRequest(userId);
        return ServiceApiRepo.get().userOtherHome(request);
    }

    @Override
    public Observable<NullResult> updateRelation(UpdateRelationRequest request) {

        // The caller builds the whole relation request, unlike PartyApiImpl.followUser, which
        // fills in the user id and option itself.
        return ServiceApiRepo.get().updateRelation(request);
    }
}
