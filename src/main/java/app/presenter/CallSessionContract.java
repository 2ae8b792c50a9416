/*
 * Describes an in-call session. The view shows gift, busy, invite, notice, end-dialog, chat, error
 * and result states. A model named Presenter fetches call status and answers, rejects or sends
 * gifts by request; getCallStatus emits the CallResult type that showCallResult takes.
 */
package app.presenter;

import com.syrabex.libservice.component.gift.GiftSendInfo;
import com.syrabex.libservice.manager.database.entity.im.ChatMessage;
import com.syrabex.libservice.server.entity.CallAnswerRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallGiftRequest;
import com.syrabex.libservice.server.request.CallIdRequest;
import com.syrabex.libservice.server.result.CallResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface CallSessionContract {
    interface View2 extends BaseView2 {
        void showGiftSendInfo(GiftSendInfo giftSendInfo);

        void hideCallGift();

        void showCallBusy();

        void showCallInvite();

        void showNotice(String notice);

        void showCallEndDialog();

        void addChatMessage(ChatMessage chatMessage);

        void showCallError(String message);

        void showCallResult(CallResult callResult);
    }

    interface Presenter extends ModelContract {
        Observable<CallResult> getCallStatus(CallIdRequest callIdRequest);

        Observable<NullResult> answerCall(CallAnswerRequest callAnswerRequest);

        Observable<NullResult> rejectCall(CallIdRequest callIdRequest);

        /**
         * Emits NullResult, so a sent gift yields no result body, and what showGiftSendInfo
         * displays has to come from elsewhere.
         */
        Observable<NullResult> sendCallGift(CallGiftRequest callGiftRequest);
    }
}
