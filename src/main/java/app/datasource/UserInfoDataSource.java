/*
 * Gathers the remote and local operations the reward contract needs. Each network method forwards
 * its request to one of three repositories (service, info or user API) and returns that observable
 * unchanged, so subscribing, threading and error handling stay with the caller. The one
 * synchronous method writes a user bean into the user manager singleton.
 */
package app.datasource;

import account.UserManager;
import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.entity.VisitorBean;
import com.syrabex.appuser.server.request.VisitorRequest;
import com.syrabex.libservice.server.api.InfoApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.CoinBean;
import com.syrabex.libservice.server.entity.EnterInviteCodeBean;
import com.syrabex.libservice.server.entity.UserBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.CoinRequest;
import com.syrabex.libservice.server.request.CompleteInfoRequest;
import com.syrabex.libservice.server.request.EnterInviteCodeRequest;

import java.util.List;

import app.contract.RewardContract;
import io.reactivex.Observable;

public class UserInfoDataSource implements RewardContract.Api {
    @Override
    public Observable<UserBean> completeUserInfo(CompleteInfoRequest request) {
        return ServiceApiRepo.get().completeInfo(request);
    }

    @Override
    public Observable<EnterInviteCodeBean> enterInviteCode(EnterInviteCodeRequest request) {
        return InfoApiRepo.get().checkEnterCode(request);
    }

    @Override
    public Observable<CoinBean> getCoin(CoinRequest request) {
        return ServiceApiRepo.get().coin(request);
    }

    /**
     * Replaces the user bean held by the user manager singleton; it makes no network call and
     * returns nothing.
     */
    @Override
    public void saveUser(UserBean user) {
        UserManager.getInstance().setUserBean(user);
    }

    @Override
    public Observable<ListResult<VisitorBean>> getVisitorList(VisitorRequest request) {
        return UserApiRepo.get().visitor(request);
    }

    @Override
    public Observable<List<BannerBean>> getBanners() {
        // Banners are requested for the my-page position, so this list is separate from the wallet
        // banners, which use the my-wallet enum instance.
        return ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerMyPage.INSTANCE);
    }
}
