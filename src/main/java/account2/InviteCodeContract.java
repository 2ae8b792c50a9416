/*
 * Defines the model and view for an invite-code step. The model extends ModelContract directly
 * rather than LoginModel, so it redeclares its own user-saving and sign-up calls beside its mail
 * and invite-code checks. Each network call returns an RxJava Observable. The view both reports
 * outcomes and supplies input to the presenter.
 */
package account2;

import com.syrabex.libservice.server.entity.CheckInviteCodeBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CheckInviteCodeRequest;
import com.syrabex.libservice.server.request.MailCheckRequest;
import com.syrabex.libservice.server.request.SendMailRequest;
import com.syrabex.libservice.server.request.SignUpRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface InviteCodeContract {
    interface InviteCodeModel extends ModelContract {
        void saveUser(UserBean user);

        Observable<NullResult> sendMail(SendMailRequest request);

        Observable<UserBean> signUp(SignUpRequest request);

        Observable<CheckInviteCodeBean> checkInviteCode(CheckInviteCodeRequest request);

        Observable<NullResult> checkMail(MailCheckRequest request);
    }

    interface InviteCodeView extends BaseView2 {
        /**
         * A single success callback serves two paths, and the boolean tells the view which path
         * produced the user.
         */
        void onSuccess(UserBean user, boolean isSkip);

        void showError(String msg);

        void hideLoading();

        /**
         * These getters let a presenter pull the typed codes from the view when it builds its
         * requests, rather than receiving them as arguments.
         */
        String getInputCode();

        String getInviteCode();

        void onInviteChecked(CheckInviteCodeBean checkInviteCodeBean);

        void onSkip();
    }
}
