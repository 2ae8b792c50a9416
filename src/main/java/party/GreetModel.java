/*
 * Backs the greet contract with three live API repository calls: the greet list result, sending a
 * greet message with the caller's request, and the list of greets already sent. No request is
 * built here; each method returns the repository's Observable directly.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.server.request.SendGreetMessageRequest;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.GreetContract;
import io.reactivex.Observable;

import java.util.List;

public class GreetModel implements GreetContract.GreetApi {

    @Override
    public Observable<GreetListResult> loadGreetList() {
        return LiveApiRepo.get().greetList();
    }

    @Override
    public Observable<NullResult> sendGreetMessage(SendGreetMessageRequest request) {
        return LiveApiRepo.get().sendGreetMessage(request);
    }

    @Override
    public Observable<List<SendGreetListBean>> loadSendGreetList() {
        return LiveApiRepo.get().greetSendList();
    }
}
