/*
 * Pairs a listener that receives user states keyed by Long with a presenter that emits a paged
 * list of MainListBean as an Observable.
 */
package messaging;

import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface UserStateContract {

    interface RankStateListener extends BaseView2 {

        /**
         * Values are UserCallPriceStateBean, a different type from the MainListBean list the
         * presenter emits.
         */
        void onRefreshUserState(Map<Long, UserCallPriceStateBean> stateBeanMap);
    }

    interface UserStatePresenter extends ModelContract {

        /**
         * Paging comes from the BasePagerRequest argument.
         */
        Observable<List<MainListBean>> loadUserStateList(BasePagerRequest basePagerRequest);
    }

}
