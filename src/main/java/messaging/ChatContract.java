/*
 * Pairs a chat screen view contract with a presenter contract. Every presenter operation but
 * saveChatMessage returns an RxJava Observable, and many result types match a view callback, such
 * as CostResultBean for updateMoney or List<BannerBean> for iViewBannerDate. Nothing in these
 * interfaces links an Observable to a callback, so implementers subscribe and forward results
 * themselves.
 */
package messaging;

import com.syrabex.appmessage.server.request.ChatFreeCountRequest;
import com.syrabex.appmessage.server.request.ChatSystemQuestionAnswerRequest;
import com.syrabex.appmessage.server.request.CustomerQuestionRequest;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.ChatSystemQuestionAnswerResult;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.BaseUserMessage;
import com.syrabex.libservice.manager.message.core.entity.message.impl.ChatUserMessage;
import com.syrabex.libservice.manager.message.im.entity.chat.ChatTextMessage;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.ChatSimpleMsgBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.CustomerQuestionRespResult;
import com.syrabex.libservice.server.entity.FirstRechargeUserInfoBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.ChatGiftRequest;
import com.syrabex.libservice.server.request.PaidPhotoRequest;
import com.syrabex.libservice.server.request.TranslatePayRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.ServerUserIdBean;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface ChatContract {

    /**
     * Screen side: two getters expose the current friend id and base message, and every other
     * member is a void callback that receives a result.
     */
    interface ChatView extends BaseView2 {

        long getFriendId();

        BaseUserMessage getBaseUserMessage();

        /**
         * Despite the get prefix, this is a void callback that receives a UserBean rather than
         * returning one.
         */
        void getFriendInfo(UserBean userBean);

        void iViewRequestUserStateListSuccess(UserCallPriceStateBean userStateBean);

        void updateMoney(CostResultBean costResultBean);

        /**
         * Also a void callback, taking a plain long, while loadServerUserId emits a
         * ServerUserIdBean.
         */
        void getServerUserId(long userId);


        /**
         * Reports the gift by id, count and name, not by the SendMyGiftResult that sendGift3
         * emits.
         */
        void onSendGiftSuccess(String giftId, int giftCount, String giftName);


        void onInsertSendMessage(ChatMessage sendMessageBean);


        void addSystemQuestionSuccess(ChatMessage sendMessageBean);

        void askSystemQuestionSuccess();


        /**
         * Translation results come per message: success passes the message alone, and failure adds
         * a message string.
         */
        void translateSuccess(ChatTextMessage chatTextMessage);
        void translateFail(ChatTextMessage chatTextMessage, String message);

        void onCustomerList(List<Long> customerList);
        void banAccount();
        void logOffAccount();

        void onFreePayIncome(ChatFreePayIncomeResult chatFreePayIncomeResult);

        void onFreeCount(ChatFreeCountResult chatFreeCountResult);

        /**
         * Receives a list of ChatSimpleMsgBean.
         */
        void onChatSimpleMsgResult(List<ChatSimpleMsgBean> fieldList);

        /**
         * Takes a boxed Integer, which the type allows to be null.
         */
        void onChatMsgCount(Integer integer);

        /**
         * Takes the full bean, whereas the session-list view's onFirstRechargeUser takes only a
         * string.
         */
        void onFirstRechargeUser(FirstRechargeUserInfoBean firstRechargeUserInfoBean);

        void iViewBannerDate(List<BannerBean> bannerBeanList);

        /**
         * Takes a ChatUserMessage, a different type from the ChatTextMessage used by the
         * translation callbacks.
         */
        void translateMsg(ChatUserMessage chatMessage);

    }

    /**
     * Operations whose results the caller subscribes to; saveChatMessage is the one void member
     * and returns nothing to wait on.
     */
    interface ChatPresenter extends ModelContract {

        /**
         * Takes a BannerRequestEnum, unlike the session presenter's loadBanners, which takes no
         * argument.
         */
        Observable<List<BannerBean>> loadBanners(BannerRequestEnum bannerRequestEnum);

        Observable<ServerUserIdBean> loadServerUserId();

        /**
         * Yields the UserBean type that getFriendInfo accepts on the view.
         */
        Observable<UserBean> loadUserHome(UserHomeRequest userHomeRequest);

        /**
         * Result type differs from the view, whose askSystemQuestionSuccess takes no argument.
         */
        Observable<ChatSystemQuestionAnswerResult> askSystemQuestion(ChatSystemQuestionAnswerRequest request);

        /**
         * Both payment calls yield a CostResultBean, the same type updateMoney receives.
         */
        Observable<CostResultBean> payForTranslate(TranslatePayRequest request);

        Observable<CostResultBean> payForPhoto(PaidPhotoRequest paidPhotoRequest);

        /**
         * Void, so any failure can surface only through what an implementation throws.
         */
        void saveChatMessage(ChatMessage localMessage);

        /**
         * 发送虚拟物品
         */
        Observable<SendMyGiftResult> sendGift3(ChatGiftRequest chatGiftRequest);

        /**
         * This and loadChatFreeCount share one request type but yield different results, matching
         * onFreePayIncome and onFreeCount.
         */
        Observable<ChatFreePayIncomeResult> loadChatFreePayIncome(ChatFreeCountRequest chatFreeCountRequest);

        /**
         * Yields a CustomerQuestionRespResult for a CustomerQuestionRequest.
         */
        Observable<CustomerQuestionRespResult> askCustomerQuestion(CustomerQuestionRequest customerQuestionRequest);

        Observable<ChatFreeCountResult> loadChatFreeCount(ChatFreeCountRequest chatFreeCountRequest);

    }
}
