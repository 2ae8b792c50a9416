/*
 * Loads the game screen's content without caller parameters: the game list is always requested
 * with the HOME_PAGE request from the live API repository, and banners with the game-page banner
 * constant from the service API repository.
 */
package party;

import com.syrabex.applive.server.api.LiveApiRepo;
import com.syrabex.libservice.server.api.ServiceApiRepo;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.request.BannerRequestEnum;
import com.syrabex.libservice.server.request.GameListRequest;

import app.presenter.GameListContract;
import io.reactivex.Observable;

import java.util.List;

public class GameDataSource implements GameListContract.Presenter {
    @Override
    public Observable<List<GameBean>> loadGames() {
        return LiveApiRepo.get().requestGameList(GameListRequest.HOME_PAGE);
    }

    @Override
    public Observable<List<BannerBean>> loadBanners() {
        return ServiceApiRepo.get().requestBanners(BannerRequestEnum.BannerGamePage.INSTANCE);
    }
}
