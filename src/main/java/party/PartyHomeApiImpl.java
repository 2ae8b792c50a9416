/*
 * Implements the party home model on top of LiveApiRepo and ServiceApiRepo. The home-list method
 * edits the caller's request according to the selected tab and picks between two endpoints.
 * Banners, quick-join parties, recommendations, languages, guides and countries are plain
 * pass-through reads. No state is kept between calls.
 */
package party;

import android.text.TextUtils;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.JoinPartyBean;
import com.syrabex.applive.server.entiey.PartyHomeBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.entiey.SelectLanguageBean;
import com.syrabex.applive.server.request.PartyCommonListRequest;
import com.syrabex.applive.server.result.NewPersonGuideResult;
import com.syrabex.applive.ui.model.RecommendPartyInfoBean;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.impl.bean.ListResult;
import com.syrabex.libservice.server.request.BannerRequestEnum;

import contract.PartyContract;

import io.reactivex.Observable;

import java.util.List;

public class PartyHomeApiImpl implements PartyContract.PartyModel {
    @Override
    public Observable<ListResult<PartyHomeBean>> getPartyHomeList(PartyCommonListRequest request, String currentTab, String selectCountry, String selectLanguageCode) {
        // The caller's request object is modified in place. A null currentTab makes the String
        // switch throw NullPointerException.
        switch (currentTab){
            case "game":
                // With tab "game", type becomes 6 and the call falls out of the switch to
                // requestPartyHomeList.
                request.setType(6);
                break;
            case "like":
                // With tab "like", type becomes 2 and the call also goes to requestPartyHomeList.
                request.setType(2);
                break;
            case "party":
            default:
                // Reached for "party" and for any unrecognised tab. A null or empty country
                // becomes "", so the request never carries null here. For example, selectCountry
                // null leads to setCountry("").
                if (!TextUtils.isEmpty(selectCountry)){
                    request.setCountry(selectCountry);
                }else {
                    request.setCountry("");
                }
                // Same rule for the language: a null or empty code is sent as "".
                if (!TextUtils.isEmpty(selectLanguageCode)){
                    request.setLanguageCode(selectLanguageCode);
                }else {
                    request.setLanguageCode("");
                }
                // Returns early, so only the game and like cases reach the call below. On this
                // path type is left unset while country and language are filled.
                return LiveApiRepo.get().requestPartyHomeListV2(request);
        }
        // On this path country and language keep whatever the caller had set.
        return LiveApiRepo.get().requestPartyHomeList(request);
    }

    @Override
    public Observable<List<BannerBean>> getBanners(BannerRequestEnum request) {
        return ServiceApiRepo.get().requestBanners(request);
    }

    @Override
    public Observable<List<JoinPartyBean>> getQuickJoinPartyList() {
        return LiveApiRepo.get().quickJoinPartyList();
    }

    @Override
    public Observable<RecommendPartyInfoBean> getRecommendPartyInfo() {
        return LiveApiRepo.get().requestRecommendPartyInfo();
    }

    @Override
    public Observable<List<SelectLanguageBean>> getPartyLanguages() {
        return LiveApiRepo.get().partyLanguage();
    }

    @Override
    public Observable<NewPersonGuideResult> getNewPersonGuide() {
        return LiveApiRepo.get().newPersonGuideBean();
    }

    @Override
    public Observable<List<List<SelectCountryBean>>> getPartyCountries() {
        return LiveApiRepo.get().partyCountry();
    }


}
