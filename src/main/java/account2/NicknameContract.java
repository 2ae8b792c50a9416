/*
 * Contract for a nickname step. The model reads the current nickname asynchronously, checks a
 * candidate, completes profile info into a UserBean and saves that user. The view shows the
 * nickname and the results.
 */
package account2;

import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CheckNicknameRequest;
import com.syrabex.libservice.server.request.CompleteInfoRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface NicknameContract {
    interface NicknameModel extends ModelContract {
        void saveUser(UserBean result);

        Observable<UserBean> completeInfo(CompleteInfoRequest request);

        /**
         * Delivered through an Observable, so a presenter forwards the emitted value to
         * showNickname when it arrives.
         */
        Observable<String> getNickname();

        Observable<NullResult> checkNickname(CheckNicknameRequest request);
    }

    interface NicknameView extends BaseView2 {
        /**
         * Two error paths exist: onError2 receives a Throwable, while onNicknameError receives a
         * ready message string.
         */
        void onError2(Throwable throwable);

        void onNicknameError(String msg);

        void onCompleteSuccess(UserBean result);

        void showNickname(String nickname);

        void hideLoading();
    }
}
