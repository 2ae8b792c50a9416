/*
 * Maps the call-waiting presenter's two actions onto service API calls: submitRating calls
 * unwillingCallCard and skipRating calls willingCallCard, each returning an Observable of
 * NullResult.
 */
package party;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.CallWaitingContract;
import io.reactivex.Observable;

public class CallCardDataSource implements CallWaitingContract.Presenter {

    @Override
    public Observable<NullResult> submitRating() {
        return ServiceApiRepo.get().unwillingCallCard();
    }

    @Override
    public Observable<NullResult> skipRating() {
        return ServiceApiRepo.get().willingCallCard();
    }
}
