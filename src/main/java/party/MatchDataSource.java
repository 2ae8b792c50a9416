/*
 * Serves the match screen from two sources: the candidate user list comes from the
 * SpeedCallManager singleton rather than an API repository, and match details come from the info
 * API repository, each returned as an Observable.
 */
package party;

import com.syrabex.libservice.manager.call.SpeedCallManager;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.UserCommonBean;

import app.presenter.MatchContract;
import io.reactivex.Observable;

import java.util.List;

public class MatchDataSource implements MatchContract.Presenter {
    
    @Override
    public Observable<List<UserCommonBean>> loadMatchUsers() {
        return SpeedCallManager.getInstance().getCallMatchList();
    }

    @Override
    public Observable<MatchDetailBean> loadMatchDetail() {
        return InfoApiRepo.get().requestMatchDetail();
    }
}
