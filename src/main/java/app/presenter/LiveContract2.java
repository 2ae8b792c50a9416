/*
 * Declares callbacks for the live home's user info refresh, rating info, a recommended call user,
 * game entrance type, match button text and country list, with a model that only loads countries.
 */
package app.presenter;

import com.syrabex.applive.server.entiey.CountryLanguageBean;
import com.syrabex.applive.server.entiey.SelectCountryBean;
import com.syrabex.applive.server.result.LiveGameEntranceTypeBean;
import com.syrabex.applive.server.result.LiveMatchButtonTextBean;
import com.syrabex.libservice.server.result.CallMatchBean;
import com.syrabex.libservice.server.result.UserRatingInfo;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface LiveContract2 {
    public interface View2 extends BaseView2 {
        void iViewUserInfoUpdate();
        void iViewRatingInfo(UserRatingInfo bean);
        void iViewCallRecommendUser(CallMatchBean callMatchBean);
        void iViewLiveGameEntranceType(LiveGameEntranceTypeBean data);
        void iViewLiveMatchButtonText(LiveMatchButtonTextBean liveMatchButtonTextBean);
        void iViewCountryList(CountryLanguageBean data);
    }

    public interface Presenter extends ModelContract {
        /**
         * Emits SelectCountryBean items, whereas iViewCountryList takes a CountryLanguageBean, so
         * the two are not linked by type.
         */
        Observable<List<SelectCountryBean>> loadCountries();
    }
}
