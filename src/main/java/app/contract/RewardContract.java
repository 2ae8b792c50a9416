/*
 * Gathers reward-page operations as Observables: completing profile info, entering an invite code,
 * loading coins and banners, and a visitor ListResult. Alongside them sits a synchronous saveUser.
 * No View2 method here takes the coin, invite-code or visitor results.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.EnterInviteCodeBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.server.request.EnterInviteCodeRequest;
import com.syrabex.modernize.api.model.WeeklyCardData;

import io.reactivex.Observable;

import java.util.List;

/**
 * <pre>
 *     desc   : 完善合约接口
 * </pre>
 */
public interface RewardContract {

    public interface Api extends ModelContract {

        Observable<UserBean> completeUserInfo(CompleteInfoRequest request);

        Observable<EnterInviteCodeBean> enterInviteCode(EnterInviteCodeRequest inviteCode);

        Observable<CoinBean> getCoin(CoinRequest coinRequest);

        Observable<List<BannerBean>> getBanners();

        /**
         * Returns void rather than an Observable, so callers get no completion or error signal to
         * subscribe to.
         */
        void saveUser(UserBean userBean);

        // 获取访客
        Observable<ListResult<VisitorBean>> getVisitorList(VisitorRequest request);
    }

    public interface View2 extends BaseView2 {

        void iViewRequestBannersSuccess(List<BannerBean> bannerList);

        /**
         * No Api method here emits WeeklyCardData, and it comes from a different package than the
         * Api results.
         */
        void updateWeeklyCard(WeeklyCardData data);
    }

}
