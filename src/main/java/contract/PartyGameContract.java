package contract;

import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.entity.PartyBgBean;
import com.syrabex.libservice.server.entity.PartyConfigBean;
import com.syrabex.libservice.server.request.GameListRequest;
import com.syrabex.libservice.server.request.PartyCmdRequest;

import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Data for setting up a party: its games, backgrounds and configuration, and the party commands.
 */
public interface PartyGameContract {
    interface PartyModel extends ModelContract {
        /**
         * Sends a party command and reads the answer as the given type.
         */
        <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type);

        Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest);

        Observable<List<GameBean>> getPartyGames(GameListRequest request);

        Observable<List<PartyBgBean>> getPartyBgList();

        Observable<PartyConfigBean> getPartyConfig();
    }
}
