package account2;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.ConfirmCodeRequest;
import com.syrabex.libservice.server.request.ResetPasswordRequest;
import com.syrabex.libservice.server.request.SendMailRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.b0_2;

public interface ResetPasswordContract {
    interface ResetPasswordModel extends ModelContract {
        b0_2<NullResult> resetPassword(ResetPasswordRequest request);

        /**
         * Checks the code sent by sendMail before resetPassword is called.
         */
        b0_2<NullResult> confirmCode(ConfirmCodeRequest request);

        b0_2<NullResult> sendMail(SendMailRequest request);
    }

    interface ResetPasswordView extends BaseView2 {
        void onSendSuccess();
        /**
         * Called once per tick with the seconds left before a new code can be sent.
         */
        void onCountdown(int countDown);
        void onResetSuccess();

        String getAccount();
        /**
         * Both password fields are read from the view so the presenter can compare them before
         * sending.
         */
        String getNewPassword();
        String getConfirmPassword();
    }
}
