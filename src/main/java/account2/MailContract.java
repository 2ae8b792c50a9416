/*
 * Contract for a mail step. The model sends a mail, checks it, saves the user and clears a cached
 * address. The view receives sent, checked and error callbacks and supplies the address through
 * getMail.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.MailCheckRequest;
import com.syrabex.libservice.server.request.SendMailRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface MailContract {
    interface MailModel extends ModelContract {
        Observable<NullResult> sendMail(SendMailRequest request);

        void saveUser(UserBean result);

        void clearCachedMail();

        /**
         * This checkMail emits a UserBean, unlike the NullResult returned by checkMail in
         * InviteCodeContract.
         */
        Observable<UserBean> checkMail(MailCheckRequest request);
    }

    interface MailView extends BaseView2 {
        void onError(Throwable throwable);

        void onCodeSent();

        void onCheckResult(boolean success);

        /**
         * Receives the same success flag as onCheckResult together with the Throwable, so one
         * callback covers failed checks of either kind.
         */
        void onFailure(Throwable throwable, boolean success);

        String getMail();
    }
}
