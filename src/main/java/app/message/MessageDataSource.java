/*
 * Feeds the session list screen. Sessions are loaded and deleted through ImManager's local session
 * manager, while user states and banners come from the server APIs.
 */
package app.message;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.UserStateRequest;

import io.reactivex.Observable;

import java.util.List;

import messaging.SessionMessageContract;

public class MessageDataSource implements SessionMessageContract.SessionMessagePresenter {

    @Override
    public Observable<Long> deleteSession(SessionMessage bean) {
        // The Long result is passed on unchanged from the session manager.
        return ImManager.getSessionManager().deleteSession(bean);
    }

    @Override
    public Observable<List<SessionMessage>> loadSessionMessages() {
        return ImManager.getSessionManager().loadSessions();
    }

    @Override
    public Observable<List<MainListBean>> loadUserStates(UserStateRequest request) {
        return MessageApiRepo.get().requestUserStateList(request);
    }

    @Override
    public Observable<List<BannerBean>> loadBanners() {
        // The banner placement is fixed to the single-chat list slot, so callers cannot choose
        // another one.
        return ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerSingleChatList.INSTANCE);
    }

}
