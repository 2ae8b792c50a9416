/*
 * Fetches a followed-friends list for the view. The Api emits a ListResult wrapper, but the view
 * takes a plain List of FollowFriendBean, or a message string on error.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.libservice.manager.database.entity.FollowFriendBean;
import com.syrabex.libservice.server.impl.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;

public interface FollowFriendsContract {

    interface Api extends ModelContract {

        Observable<ListResult<FollowFriendBean>> getFollowFriends();


    }

    interface View2 extends BaseView2 {
        void showFollowError(String msg);

        void showFollowFriends(List<FollowFriendBean> records);
    }

}
