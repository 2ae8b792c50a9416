/*
 * Contract for resetting a password. The model sends a mail, confirms a code and resets the
 * password, each returning a NullResult Observable. The view reports sending, countdown ticks and
 * reset success.
 */
package account2;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.ConfirmCodeRequest;
import com.syrabex.libservice.server.request.ResetPasswordRequest;
import com.syrabex.libservice.server.request.SendMailRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface ResetPasswordContract {
    interface ResetPasswordModel extends ModelContract {
        Observable<NullResult> resetPassword(ResetPasswordRequest request);

        Observable<NullResult> confirmCode(ConfirmCodeRequest request);

        Observable<NullResult> sendMail(SendMailRequest request);
    }

    interface ResetPasswordView extends BaseView2 {
        void onSendSuccess();
        /**
         * Receives the remaining count as a plain int on each tick that the presenter emits.
         */
        void onCountdown(int countDown);
        void onResetSuccess();

        /**
         * The presenter reads the account and both password entries from the view at the moment it
         * builds its requests.
         */
        String getAccount();
        String getNewPassword();
        String getConfirmPassword();
    }
}
