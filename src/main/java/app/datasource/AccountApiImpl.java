/*
 * Backs a single-action screen with account calls. requestAction sends a new LogoutRequest through
 * ServiceApiRepo, and handleActionResult runs UserManager.logout on local state. completeInfo
 * forwards a profile-completion request to the same repository and emits the returned UserBean.
 */
package app.datasource;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.server.request.LogoutRequest;

import account.UserManager;
import app.contract.SimpleActionContract;

import io.reactivex.Observable;

/**
 * Describe: 单项操作实现类
 */
public class AccountApiImpl implements SimpleActionContract.SimpleActionModel {

    @Override
    public Observable<NullResult> requestAction() {
        return ServiceApiRepo.get().logOut(new LogoutRequest());
    }

    public Observable<UserBean> completeInfo(CompleteInfoRequest request){
        return ServiceApiRepo.get().completeInfo(request);
    }

    @Override
    public void handleActionResult() {
        // This does not depend on the observable from requestAction; it only calls
        // UserManager.logout, so it runs the same whether or not the server call succeeded.
        UserManager.getInstance().logout();
    }

}
