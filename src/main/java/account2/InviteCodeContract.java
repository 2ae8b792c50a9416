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

import io.reactivex.b0_2;

public interface InviteCodeContract {
    interface InviteCodeModel extends ModelContract {
        /**
         * This model covers the whole invite path: the mail code, the invite check, then sign-up.
         */
        void saveUser(UserBean user);

        b0_2<NullResult> sendMail(SendMailRequest request);

        b0_2<UserBean> signUp(SignUpRequest request);

        b0_2<CheckInviteCodeBean> checkInviteCode(CheckInviteCodeRequest request);

        /**
         * Unlike MailContract.checkMail, this returns no user; it only confirms the code.
         */
        b0_2<NullResult> checkMail(MailCheckRequest request);
    }

    interface InviteCodeView extends BaseView2 {
        /**
         * isSkip is true when sign-up went ahead without an invite code.
         */
        void onSuccess(UserBean user, boolean isSkip);

        void showError(String msg);

        void hideLoading();

        /**
         * The mail code the user typed, as opposed to getInviteCode.
         */
        String getInputCode();

        String getInviteCode();

        void onInviteChecked(CheckInviteCodeBean checkInviteCodeBean);

        void onSkip();
    }
}
