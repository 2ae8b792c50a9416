/*
 * Pairs a message-list view contract with a presenter for set-top sessions. loadSetTopUsers emits
 * the same List<SetTopUserBean> that iViewSuccessListSort receives, so a caller can pass the
 * emitted list straight through.
 */
package messaging;

import com.syrabex.appmessage.server.entity.SetTopUserBean;
import com.syrabex.libservice.manager.database.entity.im.SessionMessage;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.UserStateRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MessageContract {



    /**
     * Callbacks for the message list, all void.
     */
    interface MessageView extends BaseView2 {

        /**
         * Session id is an int here, while deleteSession emits a Long.
         */
        void iViewRemoveSessionSuccess(int sessionId);

        /**
         * Same signature as the session-list view's callback; values are MainListBean, keyed by
         * Long.
         */
        void iViewRequestUserStateListSuccess(Map<Long, MainListBean> map);

        /**
         * Same signature appears on the chat and session-list views.
         */
        void onCustomerList(List<Long> customerList);

        /**
         * Receives a list of SetTopUserBean.
         */
        void iViewSuccessListSort(List<SetTopUserBean> setTopUserBeans);
    }

    /**
     * Each method returns a Observable. Nothing is pushed to the view from here.
     */
    interface SetTopSessionPresenter extends ModelContract {
        /**
         * 获取置顶会话
         */
        Observable<List<SetTopUserBean>> loadSetTopUsers(UserStateRequest userStateRequest);

        /**
         * Same signature as SessionMessageContract's deleteSession.
         */
        Observable<Long> deleteSession(SessionMessage sessionMessage);


    }

}
