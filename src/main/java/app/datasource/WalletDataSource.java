/*
 * Collects the data sources behind the recharge model. Banners, the recharge action and coin
 * prices come from the service API repository, and the VIP recharge notice comes from the user API
 * repository. Recharge price lists and order creation come from the recharge manager singleton.
 * Every method returns the delegate's observable without transformation.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.MockPicRechargeItemBean;
import com.syrabex.libservice.server.entity.RechargeActionBean;
import com.syrabex.libservice.server.entity.RechargeItemBean;
import com.syrabex.libservice.server.entity.VipRechargeNoticeBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.result.CreateDLocalOrderResult;
import com.syrabex.libservice.manager.recharge.RechargeManager;

import java.util.List;

import app.contract.RechargeContract;
import io.reactivex.Observable;

public class WalletDataSource implements RechargeContract.RechargeModel {
    @Override
    public Observable<List<BannerBean>> queryBanners() {
        // Requests banners for the my-wallet position, distinct from the my-page position used for
        // the user info banners.
        return ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerMyWallet.INSTANCE);
    }

    @Override
    public Observable<RechargeActionBean> queryRechargeAction() {
        return ServiceApiRepo.get().getRechargeAction();
    }

    @Override
    public Observable<VipRechargeNoticeBean> queryVipRechargeNotice() {
        return UserApiRepo.get().getRechargeNotice();
    }

    @Override
    public Observable<List<RechargeItemBean>> queryRechargeItems() {
        return RechargeManager.getInstance().getRechargePrices();
    }

    @Override
    public Observable<MockPicRechargeItemBean> queryMockPicRecharge() {
        return RechargeManager.getInstance().getMockPicRechargePrices();
    }

    @Override
    public Observable<CreateDLocalOrderResult> createDLocalOrder(String id) {
        // Passes the item id string to the recharge manager's createDLocalOrder2 and returns its
        // order result; the id is not checked here, so a null or empty value reaches the manager
        // as given.
        return RechargeManager.getInstance().createDLocalOrder2(id);
    }

    @Override
    public Observable<CoinBean> queryCoinPrice(CoinRequest request) {
        return ServiceApiRepo.get().coin(request);
    }
}
