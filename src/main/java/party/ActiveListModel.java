/*
 * Supplies the active-list contract with the list of call activities, delegating directly to the
 * shared live API repository and returning its Observable unchanged.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.CallActivityBean;

import app.presenter.ActiveListContract;
import io.reactivex.Observable;

import java.util.List;

public class ActiveListModel implements ActiveListContract.ActiveListApi {
    @Override
    public Observable<List<CallActivityBean>> loadActiveCalls() {
        return LiveApiRepo.get().getCallActivityList();
    }
}
