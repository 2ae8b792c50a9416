package app.datasource;

import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.result.InviteRankResult;

import app.contract.InviteRankContract;

import io.reactivex.b0_2;

import java.util.List;

/**
 * Describe: 邀请榜实现类
 */
public class InviteApiImpl implements InviteRankContract.Api {

    /**
     * Both queries return null, so subscribing to either result will fail.
     */
    @Override
    public b0_2<InviteRankResult> getInviteRank(InviteRankRequest request) {
        return null;
    }

    @Override
    public b0_2<List<InviteScrollBean>> getInviteScroll(InviteScrollRequest request) {
        return null;
    }

}
