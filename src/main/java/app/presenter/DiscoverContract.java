/*
 * Backs a discover page that loads discover items, a fake call and price states for users.
 */
package app.presenter;

import com.syrabex.libservice.server.entity.DiscoverBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface DiscoverContract {
    public interface View2 extends BaseView2 {

        void iViewDiscoverSuccess(List<DiscoverBean> carouseBean);

        void iViewFakeCalled(UserCommonBean data);

        /**
         * Takes a Map keyed by Long, while loadUserStates emits a List, so the list is regrouped
         * into the map before it reaches the view.
         */
        void iViewRequestUserStateListSuccess(Map<Long, UserCallPriceStateBean> data);
    }

    public interface Presenter extends ModelContract {

        Observable<List<DiscoverBean>> loadDiscover();

        Observable<UserCommonBean> loadFakeCall();

        Observable<List<UserCallPriceStateBean>> loadUserStates(UserStateRequest bean);
    }
}
