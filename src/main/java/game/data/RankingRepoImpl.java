/*
 * Ranking data source that returns GameApiRepo's today-ranking Observable directly, with no state,
 * caching or mapping of its own.
 */
package game.data;

import com.syrabex.appgame.server.api.GameApiRepo;
import com.syrabex.appgame.server.entity.TodayRankingBean;

import app.lottery.RankContract.RankRepository;

import io.reactivex.Observable;

import java.util.List;

/**
 * 今日排行榜
 *
 */
public class RankingRepoImpl implements RankRepository {

    /**
     * Empty constructor; the class needs no setup because it reads GameApiRepo.get() on each call.
     */
    public RankingRepoImpl() {

    }

    @Override
    public Observable<List<TodayRankingBean>> fetchTodayRanking() {
        return GameApiRepo.get().requestTodayRankingList();
    }

}
