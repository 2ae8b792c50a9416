package app.presenter;

import com.syrabex.applive.server.request.AddGreetMessageRequest;
import com.syrabex.applive.server.request.DeleteGreetMessageRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

/**
 * Contract for adding and deleting greeting messages.
 */
public interface GreetMessageContract {
    interface GreetMessageView extends BaseView2 {
        /**
         * The cover is uploaded; url is where it now lives.
         */
        void onPicUploaded(String url);

        /**
         * The greeting is added and waits for review.
         */
        void showReviewDialog();

        /**
         * The greeting is deleted; the edit page closes.
         */
        void close();

        /**
         * Integer rather than int, so it can return null; callers must handle the missing type
         * before using it in requests.
         */
        Integer getType();

    }

    /**
     * Add and delete return NullResult, so success means only that the call completed without an
     * error.
     */
    interface GreetMessageModel extends ModelContract {
        Observable<NullResult> addGreetMessage(AddGreetMessageRequest request);

        Observable<NullResult> deleteGreetMessage(DeleteGreetMessageRequest request);
    }
}
