/*
 * Reads the invite leaderboard and the scrolling invite feed from UserApiRepo. The leaderboard
 * result is passed through as is, while the feed is unwrapped to a bare list.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.InviteScrollBean;
import com.syrabex.appuser.server.request.InviteRankRequest;
import com.syrabex.appuser.server.request.InviteScrollRequest;
import com.syrabex.appuser.server.result.InviteRankResult;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.InviteRankContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Describe: 邀请榜实现类
 */
public class InviteApiImpl implements InviteRankContract.Api {

    @Override
    public Observable<InviteRankResult> getInviteRank(InviteRankRequest request) {
        return UserApiRepo.get().inviteRank(request);
    }

    /**
     * The map unwraps ListResult to its list, so anything else the wrapper carries is dropped.
     * Under RxJava 2, a null from getList ends the stream with a NullPointerException error.
     */
    @Override
    public Observable<List<InviteScrollBean>> getInviteScroll(InviteScrollRequest request) {
        return UserApiRepo.get().inviteScroll(request).map(ListResult::getList);
    }

}
