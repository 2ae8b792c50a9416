/*
 * Supplies the game list to a list data source. refresh fetches all games from the model in one
 * call. loadMore always emits an empty list, so there is only ever one page.
 */
package com.syrabex.appuser.ui.presenter;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libservice.server.entity.GameBean;

import app.contract.GameListContract;
import app.datasource.GameListApiImpl;
import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class GamePresenter extends BasePresenter<GameListContract.GameListView, GameListContract.GameListModel> implements DataSource<GameBean> {

    private int pageNumber = 1;

    public GamePresenter(GameListContract.GameListView view) {
        super(view, new GameListApiImpl());
    }

    /**
     * Lets a caller supply its own model in place of GameListApiImpl.
     */
    public GamePresenter(GameListContract.GameListView view, GameListContract.GameListModel model) {
        super(view, model);
    }

    @Override
    public Observable<List<GameBean>> refresh() {
        return getModel().queryGames()
                .compose(getTransformer());
    }

    @Override
    public Observable<List<GameBean>> loadMore() {
        // An empty result tells the list that no further page exists.
        return Observable.just(new ArrayList<>());
    }
}
