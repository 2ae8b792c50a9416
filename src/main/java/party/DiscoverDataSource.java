package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.presenter.DiscoverContract;
import io.reactivex.b0_2;

import java.util.List;

/**
 * loadUserStates and loadFakeCall hit the same endpoints as MainListDataSource.
 */
public class DiscoverDataSource implements DiscoverContract.Presenter {

    @Override
    public b0_2<List<DiscoverBean>> loadDiscover() {
        return LiveApiRepo.get().requestDiscoverList();
    }

    @Override
    public b0_2<List<UserCallPriceStateBean>> loadUserStates(UserStateRequest request) {
        return ServiceApiRepo.get().requestUserStateList(request);
    }

    @Override
    public b0_2<UserCommonBean> loadFakeCall() {
        return LiveApiRepo.get().fakeCalled();
    }
}
