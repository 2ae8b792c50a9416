/*
 * Feeds the discover screen from two repositories: the discover list and a fake incoming call come
 * from the live API repository, and per-user call price and state from the service API repository.
 * Each method simply returns the repository's Observable.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.presenter.DiscoverContract;
import io.reactivex.Observable;

import java.util.List;

public class DiscoverDataSource implements DiscoverContract.Presenter {

    @Override
    public Observable<List<DiscoverBean>> loadDiscover() {
        return LiveApiRepo.get().requestDiscoverList();
    }

    @Override
    public Observable<List<UserCallPriceStateBean>> loadUserStates(UserStateRequest request) {
        return ServiceApiRepo.get().requestUserStateList(request);
    }

    @Override
    public Observable<UserCommonBean> loadFakeCall() {
        return LiveApiRepo.get().fakeCalled();
    }
}
