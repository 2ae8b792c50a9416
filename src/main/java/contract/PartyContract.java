package contract;

import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.entiey.SelectLanguageBean;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.ui.model.RecommendPartyInfoBean;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

/**
 * Contract for the party home lists: the party list of a tab, banners, country and language
 * filters, quick join, the recommended party and the new-person guide.
 */
public interface PartyContract {
    interface View extends BaseView2 {
        void IViewBannerData(List<BannerBean> data);

        /**
         * Countries come in groups, one list for each group.
         */
        void IViewCountryList(List<List<SelectCountryBean>> data);

        void IViewCountryListFail(Throwable throwable);

        void IViewLanguageList(List<SelectLanguageBean> data);

        void IViewLanguageListFail(Throwable throwable);

        void IViewQuickParty(List<JoinPartyBean> data);

        void IViewRecommendPartyInfoSuccess(RecommendPartyInfoBean data);

        void IViewRecommendPartyInfoFail(Throwable throwable);

        void IViewGuideSuccess(NewPersonGuideResult data);
    }

    interface PartyModel extends ModelContract {
        /**
         * currentTab picks the list ("party", "game", "like"); country and language filter the
         * "party" tab only.
         */
        Observable<ListResult<PartyHomeBean>> getPartyHomeList(PartyCommonListRequest request, String currentTab, String selectCountry, String selectLanguageCode);

        Observable<List<BannerBean>> getBanners(BannerRequestEnum request);

        Observable<List<JoinPartyBean>> getQuickJoinPartyList();

        Observable<RecommendPartyInfoBean> getRecommendPartyInfo();

        Observable<List<SelectLanguageBean>> getPartyLanguages();

        Observable<NewPersonGuideResult> getNewPersonGuide();

        Observable<List<List<SelectCountryBean>>> getPartyCountries();
    }
}
