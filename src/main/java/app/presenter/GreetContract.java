/*
 * Drives a greeting screen where the view marks the selected template, shows the message list or
 * closes when it is empty, and marks the row whose send succeeded. GreetApi loads the greeting
 * list and the send list, and sends one message per request.
 */
package app.presenter;

import com.syrabex.applive.server.entiey.GreetMessageBean;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.server.request.SendGreetMessageRequest;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface GreetContract {
    public interface GreetView extends BaseView2 {
        /**
         * index is the selected greeting template.
         */
        void setSelectedIndex(int index);

        void showMessages(List<GreetMessageBean> greetMessageBeans);

        void showEmptyAndFinish();

        /**
         * adapterPosition is the row of the user the greeting was sent to.
         */
        void onSendSuccess(int adapterPosition);
    }

    public interface GreetApi extends ModelContract {
        Observable<GreetListResult> loadGreetList();

        Observable<List<SendGreetListBean>> loadSendGreetList();

        /**
         * Emits NullResult, so the row passed to onSendSuccess comes from the caller, not from the
         * response.
         */
        Observable<NullResult> sendGreetMessage(SendGreetMessageRequest sendGreetMessageRequest);
    }
}
