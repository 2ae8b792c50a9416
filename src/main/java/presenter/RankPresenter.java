/*
 * Supplies today's ranking as a list DataSource. refresh fetches the whole ranking from the
 * repository, and loadMore never makes a request, so the ranking arrives as one page.
 */
package presenter;

import com.syrabex.appgame.server.entity.TodayRankingBean;
import com.syrabex.libbase.base.presenter.BasePresenter;

import app.listdata.DataSource;

import app.lottery.RankContract;

import game.data.RankingRepoImpl;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RankPresenter
        extends BasePresenter<RankContract.RankView,
        RankContract.RankRepository>
        implements DataSource<TodayRankingBean> {

    public RankPresenter(RankContract.RankView view) {
        super(view, new RankingRepoImpl());
    }

    @Override
    public Observable<List<TodayRankingBean>> refresh() {
        return getModel().fetchTodayRanking();
    }

    @Override
    public Observable<List<TodayRankingBean>> loadMore() {
        // Ranking isn't paged, so loadMore emits one empty list and fetches nothing.
        return Observable.just(new ArrayList<>());
    }

    public RankPresenter(RankContract.RankView view, RankContract.RankRepository repository) {
        super(view, repository);
    }
}
