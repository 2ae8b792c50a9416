/*
 * Supplies the paged user-state list by passing the caller's pager request unchanged to
 * MessageApiRepo.requestUserList.
 */
package app.message;

import com.syrabex.appmessage.server.api.MessageApiRepo;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BasePagerRequest;

import io.reactivex.Observable;

import java.util.List;

import messaging.UserStateContract;

public class UserListDataSource implements UserStateContract.UserStatePresenter {

    @Override
    public Observable<List<MainListBean>> loadUserStateList(BasePagerRequest pagerRequest) {
        // The paging values come only from the BasePagerRequest, and this class adds none of its
        // own.
        return MessageApiRepo.get().requestUserList(pagerRequest);
    }

}
