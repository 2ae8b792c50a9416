/*
 * Implements the chat contract by sending calls to the backends without holding any state.
 * Message-server calls go to MessageApiRepo, shared service calls go to ServiceApiRepo, and local
 * message saving goes to ImManager. Each repository singleton is looked up through get() when the
 * call is made, and the resulting Observable is returned unchanged, so the caller subscribes and
 * picks the threads.
 */
package app.message;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.appmessage.server.request.ChatFreeCountRequest;
import com.syrabex.appmessage.server.request.ChatSystemQuestionAnswerRequest;
import com.syrabex.appmessage.server.request.CustomerQuestionRequest;
import com.syrabex.appmessage.server.result.ChatFreeCountResult;
import com.syrabex.appmessage.server.result.ChatFreePayIncomeResult;
import com.syrabex.appmessage.server.result.ChatSystemQuestionAnswerResult;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.manager.message.im.ImManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CostResultBean;
import com.syrabex.libservice.server.entity.CustomerQuestionRespResult;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.ChatGiftRequest;
import com.syrabex.libservice.server.request.PaidPhotoRequest;
import com.syrabex.libservice.server.request.TranslatePayRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.server.result.SendMyGiftResult;
import com.syrabex.libservice.server.result.ServerUserIdBean;

import io.reactivex.Observable;

import java.util.List;

import messaging.ChatContract;

public class ChatDataSource implements ChatContract.ChatPresenter {
    @Override
    public Observable<ChatFreePayIncomeResult> loadChatFreePayIncome(ChatFreeCountRequest request) {
        // Uses the same ChatFreeCountRequest type as loadChatFreeCount below, but calls the
        // pay-income endpoint instead of the free-count one.
        return MessageApiRepo.get().getPayIncome(request);
    }

    /**
     * The only method here that returns nothing; the message goes to ImManager's chat message
     * process, not through a Observable stream.
     */
    @Override
    public void saveChatMessage(ChatMessage entry) {
        ImManager.getChatMessageProcess().saveMessage(entry);
    }

    @Override
    public Observable<CostResultBean> payForPhoto(PaidPhotoRequest request) {
        return null;
    }

    @Override
    public Observable<ChatSystemQuestionAnswerResult> askSystemQuestion(ChatSystemQuestionAnswerRequest request) {
        // Routed to answerCustomerQuestion, while askCustomerQuestion below calls
        // getCustomerQuestion, so go by the endpoint rather than the method name when editing
        // either one.
        return MessageApiRepo.get().answerCustomerQuestion(request);
    }


    @Override
    public Observable<SendMyGiftResult> sendGift3(ChatGiftRequest request) {
        // Gift sending belongs to the shared service API, so it uses ServiceApiRepo rather than
        // MessageApiRepo.
        return ServiceApiRepo.get().sendGift(request);
    }

    /**
     * 获取消息免费次数
     */
    @Override
    public Observable<ChatFreeCountResult> loadChatFreeCount(ChatFreeCountRequest request) {
        return MessageApiRepo.get().getFreeCount(request);
    }

    @Override
    public Observable<List<BannerBean>> loadBanners(BannerRequestEnum request) {
        // The caller chooses the banner placement here, unlike MessageDataSource, which fixes it
        // to the single-chat list.
        return ServiceApiRepo.get().requestBanners(request);
    }

    @Override
    public Observable<CostResultBean> payForTranslate(TranslatePayRequest request) {
        // Translation payment goes through the service API and returns a CostResultBean.
        return ServiceApiRepo.get().translatePay(request);
    }

    @Override
    public Observable<UserBean> loadUserHome(UserHomeRequest request) {
        return ServiceApiRepo.get().userHome(request);
    }

    @Override
    public Observable<CustomerQuestionRespResult> askCustomerQuestion(CustomerQuestionRequest request) {
        return MessageApiRepo.get().getCustomerQuestion(request);
    }

    @Override
    public Observable<ServerUserIdBean> loadServerUserId() {
        // Takes no request, so this class sends no parameters with the lookup.
        return ServiceApiRepo.get().customServerUserId();
    }
}
