/*
 * Blocks another user and loads another user's home profile, each through a single service API
 * repository call.
 */
package party;

import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.UserOtherBean;
import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.UpdateRelationRequest;
import com.syrabex.libservice.server.request.UserHomeRequest;
import com.syrabex.libservice.utils.UserUtil;

import app.presenter.UserOtherContract;
import io.reactivex.Observable;

public class UserRelationDataSource implements UserOtherContract.Presenter {


    @Override
    public Observable<NullResult> blockUser(long otherUserId) {
        // The acting user comes from UserUtil rather than from the caller, so only otherUserId
        // varies between calls, and the relation option sent is 1 on every call.
        UpdateRelationRequest request = new UpdateRelationRequest();
        request.setUserId(UserUtil.getUserId2());
        request.setOtherId(otherUserId);
        request.setRelationOption(1);
        return ServiceApiRepo.get().updateRelation(request);
    }

    @Override
    public Observable<UserOtherBean> loadUserInfo(long userId) {
        // Only the target id is sent, wrapped in a UserHomeRequest for userOtherHome.
        UserHomeRequest request = new UserHomeRequest(userId);
        return ServiceApiRepo.get().userOtherHome(request);
    }
}
