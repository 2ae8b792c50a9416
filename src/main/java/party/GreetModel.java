package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.SendGreetListBean;
import com.syrabex.applive.server.request.SendGreetMessageRequest;
import com.syrabex.applive.server.result.GreetListResult;
import com.syrabex.libservice.server.impl.bean.NullResult;

import app.presenter.GreetContract;
import io.reactivex.b0_2;

import java.util.List;

public class GreetModel implements GreetContract.GreetApi {

    @Override
    public b0_2<GreetListResult> loadGreetList() {
        return LiveApiRepo.get().greetList();
    }

    @Override
    public b0_2<NullResult> sendGreetMessage(SendGreetMessageRequest request) {
        return LiveApiRepo.get().sendGreetMessage(request);
    }

    @Override
    public b0_2<List<SendGreetListBean>> loadSendGreetList() {
        return LiveApiRepo.get().greetSendList();
    }
}
