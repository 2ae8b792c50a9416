/*
 * Loads games through UserApiRepo, always passing the GameListRequest.MY_HOME constant, so every
 * call to queryGames asks for the same list variant.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.libservice.server.entity.GameBean;
import com.syrabex.libservice.server.request.GameListRequest;

import app.contract.GameListContract;

import io.reactivex.Observable;

import java.util.List;

public class GameListApiImpl implements GameListContract.GameListModel {

    @Override
    public Observable<List<GameBean>> queryGames() {
        return UserApiRepo.get().getGameList(GameListRequest.MY_HOME);
    }
}
