/*
 * Pairs a model that loads user home data and searches for a user with a view that shows a user
 * id, loading and user info; the home query emits UserOtherBean while showUserInfo takes UserBean.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.appuser.server.request.SearchUserRequest;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.UserHomeRequest;

public interface UserHomeContract {

    interface UserHomeModel extends ModelContract {
        io.reactivex.Observable<UserOtherBean> queryUserHome(UserHomeRequest request);
        /**
         * Emits a boxed Long; passing it to showUserId unboxes it, which throws
         * NullPointerException if it is null.
         */
        io.reactivex.Observable<Long> searchUser(SearchUserRequest request);
    }

    interface UserHomeView extends BaseView2 {
        void showUserId(long id);
        void showUserHomeLoading();
        void showUserInfo(UserBean info);
    }
}
