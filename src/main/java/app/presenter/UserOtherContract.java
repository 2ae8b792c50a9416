/*
 * Loads another user's profile and can block that user by id. The view hides its loading state,
 * shows an error message or shows the UserOtherBean that loadUserInfo emits.
 */
package app.presenter;

import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface UserOtherContract {
    interface View2 extends BaseView2 {
        void hideUserLoading();

        void showUserError(String message);

        void showUserInfo(UserOtherBean userOtherBean);

    }

    interface Presenter extends ModelContract {

        Observable<UserOtherBean> loadUserInfo(long userId);

        Observable<NullResult> blockUser(long userId);
    }
}
