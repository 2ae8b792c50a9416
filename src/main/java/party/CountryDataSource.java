/*
 * Provides the recommended country list to the second live presenter contract by returning the
 * live API repository's Observable as is.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.applive.server.entiey.SelectCountryBean;

import app.presenter.LiveContract2;
import io.reactivex.Observable;

import java.util.List;

public class CountryDataSource implements LiveContract2.Presenter {


    @Override
    public Observable<List<SelectCountryBean>> loadCountries() {
        return LiveApiRepo.get().recommendCountry();
    }
}
