package party;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.CallWaitingContract;
import io.reactivex.b0_2;

/**
 * Both methods send no arguments; the request carries no rating value.
 */
public class CallCardDataSource implements CallWaitingContract.Presenter {

    @Override
    public b0_2<NullResult> submitRating() {
        return ServiceApiRepo.get().unwillingCallCard();
    }

    @Override
    public b0_2<NullResult> skipRating() {
        return ServiceApiRepo.get().willingCallCard();
    }
}
