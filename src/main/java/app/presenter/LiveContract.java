/*
 * Joins a live home view with a model that loads a main list page by a BasePagerRequest and a type
 * string, plus banners, a hot guide, a fake call and user price states. The view takes the hot
 * guide, the fake call and the off-recharge info as single beans.
 */
package app.presenter;

import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.HotGuideBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.OffRechargeBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface LiveContract {
    public interface LiveView2 extends BaseView2 {
        void iViewOnRequestHotGuide(HotGuideBean data);

        void iViewFakeCalled(UserCommonBean data);

        /**
         * The model's loadUserStates emits a List, yet this callback takes a Map keyed by Long, so
         * the list has to be regrouped first.
         */
        void iViewRequestUserStateListSuccess(Map<Long, UserCallPriceStateBean> userStateList);

        void iViewOnOffRechargeInfo(OffRechargeBean data);
    }

    public interface Presenter extends ModelContract {

        Observable<ListResult<MainListBean>> loadMainList(BasePagerRequest request, String type);

        Observable<List<BannerBean>> loadBanners(BannerRequestEnum banner);

        Observable<HotGuideBean> loadHotGuide();

        Observable<UserCommonBean> loadFakeCall();

        Observable<List<UserCallPriceStateBean>> loadUserStates(UserStateRequest bean);
    }
}
