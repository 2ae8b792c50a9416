/*
 * Pairs a recharge model with a view for the recharge screen. The model has seven RxJava queries:
 * recharge action, recharge items, a mock picture recharge item, banners, VIP recharge notice,
 * coin price and creation of a DLocal order; only the coin price takes a request object. The view
 * has a display callback for the action, items, mock item, banners, notice and coin price, plus
 * proxy users and a loading state.
 */
package app.contract;

import androidx.annotation.NonNull;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.ProxyUserBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.result.CreateDLocalOrderResult;

import java.util.List;

/**
 * 充值相关
 */
public interface RechargeContract {

    interface RechargeModel extends ModelContract {
        io.reactivex.Observable<RechargeActionBean> queryRechargeAction();
        io.reactivex.Observable<List<RechargeItemBean>> queryRechargeItems();
        io.reactivex.Observable<MockPicRechargeItemBean> queryMockPicRecharge();
        /**
         * Takes a bare product id String instead of a request object and emits a
         * CreateDLocalOrderResult, a type no callback in RechargeView takes.
         */
        io.reactivex.Observable<CreateDLocalOrderResult> createDLocalOrder(String productId);
        io.reactivex.Observable<CoinBean> queryCoinPrice(CoinRequest request);
        io.reactivex.Observable<List<BannerBean>> queryBanners();
        io.reactivex.Observable<VipRechargeNoticeBean> queryVipRechargeNotice();
    }

    interface RechargeView extends BaseView2 {
        void showRechargeAction(RechargeActionBean result);
        void showCoinPrice(CoinBean result);
        void showProxyUsers(List<ProxyUserBean> users);
        void iViewRequestBannersSuccess(List<BannerBean> banners);
        void showRechargeLoading();
        void showRechargeItems(@NonNull List<RechargeItemBean> items);
        void showMockPicRecharge(@NonNull MockPicRechargeItemBean mockPicBean);
        void showVipRechargeNotice(VipRechargeNoticeBean noticeBean);
    }
}
