package app.message;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.request.UserStateRequest;

import io.reactivex.Observable;

import java.util.List;

import messaging.MessageContract;

/**
 * Deletes sessions the same way MessageDataSource does, through ImManager's session manager;
 * loading set-top users goes to the server via MessageApiRepo.setTopUser.
 */
public class TopUserDataSource implements MessageContract.SetTopSessionPresenter {

    @Override
    public Observable<Long> deleteSession(SessionMessage bean) {
        return ImManager.getSessionManager().deleteSession(bean);
    }

    @Override
    public Observable<List<SetTopUserBean>> loadSetTopUsers(UserStateRequest request) {
        return MessageApiRepo.get().setTopUser(request);
    }
}
