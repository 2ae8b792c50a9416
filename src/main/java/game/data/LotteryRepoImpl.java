/*
 * Lottery data source that forwards each call to the shared GameApiRepo instance: the draw result
 * for a request, the winning-notice list and the turntable prize info. It holds no state and adds
 * no caching, mapping or error handling, so each method returns exactly the Observable the API
 * repository hands back.
 */
package game.data;

import com.syrabex.appgame.server.api.GameApiRepo;
import com.syrabex.appgame.server.entity.TurntableInfoBean;
import com.syrabex.appgame.server.entity.WinningNoticeBean;
import com.syrabex.appgame.server.request.LotteryRequest;
import com.syrabex.appgame.server.result.LotteryResult;

import app.lottery.LotteryContract.LotteryRepository;

import io.reactivex.Observable;

import java.util.List;

public class LotteryRepoImpl implements LotteryRepository {
    /**
     * Passes the request through unchanged; building and validating it is left to the caller.
     */
    @Override
    public Observable<LotteryResult> fetchLotteryResult(LotteryRequest request) {
        return GameApiRepo.get().requestLotteryResult(request);
    }


    @Override
    public Observable<List<WinningNoticeBean>> fetchWinningNotices() {
        return GameApiRepo.get().requestWinningNotices();
    }

    @Override
    public Observable<TurntableInfoBean> fetchPrizes() {
        return GameApiRepo.get().requestPrizes();
    }
}
