/*
 * Supplies the main list screen: the list endpoint is chosen by a tab key, banners and user call
 * states come from the service API repository, and the hot guide and fake call come from the live
 * API repository. Every method returns the repository's Observable directly.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.HotGuideBean;
import com.syrabex.libservice.server.entity.MainListBean;
import com.syrabex.libservice.server.entity.UserCommonBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.BasePagerRequest;
import com.syrabex.libservice.server.request.UserStateRequest;
import com.syrabex.libservice.server.result.UserCallPriceStateBean;

import app.presenter.LiveContract;
import io.reactivex.Observable;

import java.util.List;

public class MainListDataSource implements LiveContract.Presenter {

    @Override
    public Observable<ListResult<MainListBean>> loadMainList(BasePagerRequest request, String searchTab) {
        // Tab keys match exactly and case-sensitively, and any key not listed gets the recommend
        // list, while a null tab throws NullPointerException from the string switch. Example:
        // "hot" calls requestLiveHotList, but "Hot" falls to requestLiveRecommendList.
        switch (searchTab) {
            case "online":
                return LiveApiRepo.get().requestLiveOnlineList(request);
            case "new":
                return LiveApiRepo.get().requestNewUserList(request);
            case "handsomeBoy":
                return LiveApiRepo.get().requestLiveHandsomeBoyList(request);
            case "hot"://人气
                return LiveApiRepo.get().requestLiveHotList(request);
            case "like":
                return LiveApiRepo.get().requestLiveLikeList(request);
            default://推荐
                return LiveApiRepo.get().requestLiveRecommendList(request);
        }
    }

    @Override
    public Observable<List<BannerBean>> loadBanners(BannerRequestEnum request) {
        return ServiceApiRepo.get().requestBanners(request);
    }

    @Override
    public Observable<HotGuideBean> loadHotGuide() {
        return LiveApiRepo.get().requestHotGuide();
    }

    @Override
    public Observable<List<UserCallPriceStateBean>> loadUserStates(UserStateRequest request) {
        return ServiceApiRepo.get().requestUserStateList(request);
    }

    @Override
    public Observable<UserCommonBean> loadFakeCall() {
        return LiveApiRepo.get().fakeCalled();
    }
}
