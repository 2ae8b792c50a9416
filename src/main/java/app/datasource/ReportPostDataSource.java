package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.ReportPostRequest;
import com.syrabex.libservice.server.impl.bean.NullResult;

import contract.ReportContract;
import io.reactivex.Observable;

/**
 * Model of the legacy report screen: sends the report to PUT /v1/community/post.
 */
public class ReportPostDataSource implements ReportContract.ReportModel {

    @Override
    public Observable<NullResult> reportPost(ReportPostRequest request) {
        return UserApiRepo.get().reportPost(request);
    }
}
