/*
 * Winning-record data source that forwards each paged request to GameApiRepo and returns its
 * Observable of ListResult directly, holding no state.
 */
package game.data;

import com.syrabex.appgame.server.api.GameApiRepo;
import com.syrabex.appgame.server.entity.WinningRecordBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BasePagerRequest;

import app.lottery.WinningContract.WinningRepository;

import io.reactivex.Observable;

/**
 * 中奖记录
 *
 */
public class WinningRecordRepoImpl implements WinningRepository {
    /**
     * The paging request is passed through unchanged, so page numbering and size come entirely
     * from the caller.
     */
    @Override
    public Observable<ListResult<WinningRecordBean>> fetchWinningRecords(BasePagerRequest request) {
        return GameApiRepo.get().requestWinningRecordList(request);
    }
}
