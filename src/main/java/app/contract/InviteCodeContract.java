/*
 * Pairs a model that enters and checks invite codes with a view that shows loading, success, an
 * error message and the check result. Entering emits only a NullResult, so success carries no
 * data, while the check result arrives as a CheckInviteCodeBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.EnterCodeRequest;
import com.syrabex.libservice.server.entity.CheckInviteCodeBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CheckInviteCodeRequest;

public interface InviteCodeContract {

    interface InviteCodeModel extends ModelContract {

        io.reactivex.Observable<NullResult> enterInviteCode(EnterCodeRequest request);
        io.reactivex.Observable<CheckInviteCodeBean> checkInviteCode(CheckInviteCodeRequest request);
    }

    interface InviteCodeView extends BaseView2 {

        void showInviteLoading();

        void showInviteSuccess();

        void showInviteError(String message);
        void showInviteCheck(CheckInviteCodeBean bean);
    }
}
