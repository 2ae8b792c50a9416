/*
 * Adds and deletes greet messages by forwarding the caller's request object to the matching live
 * API repository endpoint; each method returns the repository's Observable of NullResult without
 * building or altering anything.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.request.AddGreetMessageRequest;
import com.syrabex.applive.server.request.DeleteGreetMessageRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.GreetMessageContract;
import io.reactivex.Observable;

public class GreetMessageModelImpl implements GreetMessageContract.GreetMessageModel {

    @Override
    public Observable<NullResult> addGreetMessage(AddGreetMessageRequest request) {
        return LiveApiRepo.get().addGreetMessage(request);
    }

    @Override
    public Observable<NullResult> deleteGreetMessage(DeleteGreetMessageRequest request) {
        return LiveApiRepo.get().deleteGreetMessage(request);
    }
}
