/*
 * Pairs a view that declares no methods with a repository that supplies today's ranking list as an
 * Observable.
 */
package app.lottery;

import com.syrabex.appgame.server.entity.TodayRankingBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface RankContract {

    interface RankView extends BaseView2 {

    }

    interface RankRepository extends ModelContract {

        Observable<List<TodayRankingBean>> fetchTodayRanking();

    }

}
