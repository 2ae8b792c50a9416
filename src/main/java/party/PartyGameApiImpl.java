/*
 * Implements the party game model. Commands are wrapped as PartyMessage instances and sent through
 * ImManager. Game lists, background lists and party configuration come from LiveApiRepo. The class
 * holds no fields.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.PartyCmdRequest;

import contract.PartyGameContract;

import io.reactivex.Observable;

import java.util.List;

public class PartyGameApiImpl implements PartyGameContract.PartyModel {

    @Override
    public <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type) {
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest);
        return ImManager.getInstance().sendPartyMessageAs(message, type);
    }

    @Override
    public Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest) {
        // Both send methods here use the three-argument createMessage, so getType() is not passed.
        // PartyUserApiImpl and PartyApiImpl.sendCmd pass it.
        PartyMessage message = PartyMessage.createMessage(partyCmdRequest.getRequestType(), partyCmdRequest.getCmd(), partyCmdRequest);
        return ImManager.getInstance().sendPartyMessage(message);
    }

    @Override
    public Observable<List<GameBean>> getPartyGames(GameListRequest request) {
        // The caller's GameListRequest is forwarded unchanged, unlike PartyApiImpl, which fixes it
        // to PARTY_ENTER.
        return LiveApiRepo.get().requestPartyGameList(request);
    }

    @Override
    public Observable<List<PartyBgBean>> getPartyBgList() {
        return LiveApiRepo.get().requestPartyBgList();
    }

    @Override
    public Observable<PartyConfigBean> getPartyConfig() {
        return LiveApiRepo.get().requestPartyConfig();
    }
}
