/*
 * Supplies the account-action API: clearing local state deletes the stored screen-password entry
 * through HawkUtil and logs the user manager singleton out, while submitting calls the service
 * log-off endpoint.
 */
package app.datasource;

import account.UserManager;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.utils.HawkUtil;

import app.contract.ActionContract;
import io.reactivex.Observable;

public class AccountDataSource implements ActionContract.Api {

    @Override
    public void clearState() {
        HawkUtil.delete("tagHawkScreenPassword");
        UserManager.getInstance().logout();
    }

    @Override
    public Observable<NullResult> submitRequest() {
        return ServiceApiRepo.get().logOff();
    }
}
