package app.datasource;

import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.result.InviteRankResult;

import app.contract.InviteRankContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 邀请榜实现类
 */
public class InviteApiImpl implements InviteRankContract.Api {

    /**
     * Both queries return null, so subscribing to either result will fail.
     */
    @Override
    public Observable<InviteRankResult> getInviteRank(InviteRankRequest request) {
        return null;
    }

    @Override
    public Observable<List<InviteScrollBean>> getInviteScroll(InviteScrollRequest request) {
        return null;
    }

}
