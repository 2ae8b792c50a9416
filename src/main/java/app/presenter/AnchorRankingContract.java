package app.presenter;

import com.syrabex.applive.server.entiey.AnchorRankingBean;
import com.syrabex.applive.server.request.AnchorRankingRequest;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Pairs the anchor ranking screen with its data source; the view declares nothing beyond the base
 * view, so results reach it only through base view calls.
 */
public interface AnchorRankingContract {
    interface AnchorRankingView extends BaseView2 {
    }

    interface AnchorRankingModel extends ModelContract {
        /**
         * Returns a Observable stream rather than a list, so the ranking is fetched only when the caller
         * subscribes.
         */
        Observable<List<AnchorRankingBean>> loadAnchorRanking(AnchorRankingRequest request);
    }
}
