/*
 * Links a call result page with a model named Presenter. The page shows a CallResult, lists
 * languages and may enable rating. The model loads the grade for a call id and submits it either
 * as a request or as a bare call id and grade.
 */
package app.presenter;

import com.syrabex.libservice.server.entity.LanguageBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CallGradeRequest;
import com.syrabex.libservice.server.result.CallResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface CallGradeContract {
    interface View2 extends BaseView2 {
        void showCallResult(CallResult result);

        /**
         * The grade is submitted; the result page ends.
         */
        void handleCallEnd();

        void onLanguagesLoaded(List<LanguageBean> list);

        /**
         * The current user paid for the call and may rate it.
         */
        void onEvaluationEnabled();

        void showErrorDialog(String message);
    }

    interface Presenter extends ModelContract {
        Observable<CallResult> loadCallGrade(long callId);

        Observable<NullResult> submitCallGrade(CallGradeRequest request);

        /**
         * Takes the grade as a plain int, and this signature enforces no range.
         */
        Observable<NullResult> rateCall(long callId, int grade);
    }
}
