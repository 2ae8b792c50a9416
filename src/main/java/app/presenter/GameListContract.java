/*
 * Feeds a game list page: the model loads games and banners as Observable lists, and the view's
 * only callback of its own is an error message.
 */
package app.presenter;

import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.GameBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface GameListContract {
    interface View2 extends BaseView2 {

        void iViewShowErrorMessage(String message);

    }

    interface Presenter extends ModelContract {
        Observable<List<GameBean>> loadGames();

        Observable<List<BannerBean>> loadBanners();
    }
}
