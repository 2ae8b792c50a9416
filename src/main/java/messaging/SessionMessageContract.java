/*
 * Describes the session-list screen and its presenter. The presenter loads banners, user states
 * and every stored session as Observables and deletes a session, while the view receives matching
 * results. The view's initSessionList is declared to throw Exception, so callers must catch or
 * propagate it.
 */
package messaging;

import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.UserStateRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface SessionMessageContract {



    /**
     * View callbacks, each void.
     */
    interface SessionMessageView extends BaseView2 {

        /**
         * Receives one SessionMessage at a time.
         */
        void iViewShowSystemMessage(SessionMessage sessionMessage);

        /**
         * Takes the same List<BannerBean> that loadBanners emits.
         */
        void iViewRequestBannersSuccess(List<BannerBean> bannerBeans);

        /**
         * Expects a map, while loadUserStates emits a list, so the list has to be turned into a
         * map keyed by Long before delivery.
         */
        void iViewRequestUserStateListSuccess(Map<Long, MainListBean> map);

        /**
         * Same customer-list callback as the chat and message views.
         */
        void onCustomerList(List<Long> customerList);

        /**
         * Takes only a string, whereas the chat view's variant takes a whole
         * FirstRechargeUserInfoBean.
         */
        void onFirstRechargeUser(String imgUrl);

        /**
         * 初始化会话列表
         */
        void initSessionList(List<SessionMessage> chatMessages) throws Exception;
    }

    /**
     * Every load returns a Observable. Nothing here reaches the view directly.
     */
    interface SessionMessagePresenter extends ModelContract {

        /**
         * Takes no argument, unlike the chat presenter's loadBanners.
         */
        Observable<List<BannerBean>> loadBanners();

        /**
         * Emits a list of MainListBean for a UserStateRequest.
         */
        Observable<List<MainListBean>> loadUserStates(UserStateRequest userStateRequest);

        /**
         * Has the same signature as MessageContract's deleteSession.
         */
        Observable<Long> deleteSession(SessionMessage sessionMessage);

        /**
         * 获取所有消息的会话
         */
        Observable<List<SessionMessage>> loadSessionMessages();
    }

}
