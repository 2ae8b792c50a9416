/*
 * Looks up other users. queryUserHome loads a user's home page through ServiceApiRepo, and
 * searchUser asks UserApiRepo and emits a Long rather than a user bean.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.SearchUserRequest;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.request.UserHomeRequest;

import app.contract.UserHomeContract;

import io.reactivex.Observable;

/**
 * 查询用户实现类
 */
public class UserQueryApiImpl implements UserHomeContract.UserHomeModel {


    /**
     * Same call as ProfileApiImpl.getUserHome, with the request passed unchanged.
     */
    @Override
    public Observable<UserOtherBean> queryUserHome(UserHomeRequest request) {
        return ServiceApiRepo.get().userOtherHome(request);
    }

    @Override
    public Observable<Long> searchUser(SearchUserRequest request) {
        return UserApiRepo.get().searchUser(request);
    }
}
