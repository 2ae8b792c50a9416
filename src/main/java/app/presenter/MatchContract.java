package app.presenter;

import com.syrabex.libservice.server.entity.MatchDetailBean;
import com.syrabex.libservice.server.entity.UserCommonBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads match users and match detail through the model, and each stream's type matches one view
 * callback: the user list goes to iViewQueryMatchListSuccess and the detail to
 * iViewQueryMatchInfoSuccess.
 */
public interface MatchContract {
    interface View2 extends BaseView2 {
        void iViewQueryMatchListSuccess(List<UserCommonBean> list);

        void iViewQueryMatchInfoSuccess(MatchDetailBean matchDetailBean);
    }

    interface Presenter extends ModelContract {
        Observable<List<UserCommonBean>> loadMatchUsers();

        Observable<MatchDetailBean> loadMatchDetail();
    }
}
