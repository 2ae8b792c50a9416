package contract;

import com.syrabex.libservice.manager.message.core.entity.message.PartyMessage;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.PartyCmdRequest;
import com.syrabex.libservice.server.request.UpdateRelationRequest;

import app.base.mvp.ModelContract;

import io.reactivex.Observable;

/**
 * Data for acting on one user of a party: room commands, the user's profile and the relation to
 * the user.
 */
public interface PartyUserContract {
    interface PartyUserModel extends ModelContract {
        /**
         * Sends a party command and reads the answer as the given type.
         */
        <T> Observable<T> sendCmdAs(PartyCmdRequest partyCmdRequest, Class<T> type);

        Observable<PartyMessage> sendCmd(PartyCmdRequest partyCmdRequest);

        Observable<UserOtherBean> getUserOtherHome(long userId);

        Observable<NullResult> updateRelation(UpdateRelationRequest request);
    }
}
