/*
 * Fulfils the anchor ranking model by passing the caller's request straight to the shared live API
 * repository and returning its Observable list of ranking entries, with no caching or
 * transformation of the data.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.server.request.AnchorRankingRequest;

import app.presenter.AnchorRankingContract;
import io.reactivex.Observable;

import java.util.List;

public class AnchorRankingRepo implements AnchorRankingContract.AnchorRankingModel {


    @Override
    public Observable<List<AnchorRankingBean>> loadAnchorRanking(AnchorRankingRequest request) {
        return LiveApiRepo.get().requestAnchorRankingList(request);
    }
}
