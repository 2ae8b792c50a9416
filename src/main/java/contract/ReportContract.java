package contract;

import com.syrabex.appuser.server.request.ReportPostRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

/**
 * Contract of the legacy report screen (/user/report): a reason, a text and up to two photos about
 * a user or a post.
 */
public interface ReportContract {

    interface ReportView extends BaseView2 {

        void showSuccessDialog();

        void showError(Throwable throwable);

        /**
         * The chosen reason as text, "-1" when none is chosen.
         */
        String getReportType();

        String getReportContent();

        long getPostId();

        String getOtherId();
    }

    interface ReportModel extends ModelContract {

        Observable<NullResult> reportPost(ReportPostRequest request);
    }
}
