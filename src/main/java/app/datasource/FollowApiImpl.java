/*
 * Fetches the whole followed-friends list from UserApiRepo.followAll in one call with no paging
 * parameters, emitting a ListResult of FollowFriendBean.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.manager.database.entity.FollowFriendBean;
import com.syrabex.libservice.server.impl.bean.ListResult;

import app.contract.FollowFriendsContract;

import io.reactivex.Observable;

/**
 * Describe: 关注实现类
 */
public class FollowApiImpl implements FollowFriendsContract.Api {

    @Override
    public Observable<ListResult<FollowFriendBean>> getFollowFriends() {
        return UserApiRepo.get().followAll();
    }

}
