/*
 * Feeds a game list screen through the DataSource contract: refresh loads games and banners from
 * the model, each through transformer(), and zips them into one list. loadMore always emits an
 * empty list, so no further pages are added.
 */
package com.syrabex.applive.ui.presenter;

import com.syrabex.libbase.base.presenter.BasePresenter;
import com.syrabex.libbase.utils.ListUtil;
import com.syrabex.libservice.server.entity.BannerBean;
import com.syrabex.libservice.server.entity.GameBean;

import app.listdata.DataSource;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.presenter.GameListContract;

import party.GameDataSource;

public class GameListPresenter extends BasePresenter<GameListContract.View2, GameListContract.Presenter> implements DataSource<GameBean> {

    public GameListPresenter(GameListContract.View2 view) {
        super(view, new GameDataSource());
    }

    public GameListPresenter(GameListContract.View2 view, GameListContract.Presenter model) {
        super(view, model);
    }

    @Override
    public Observable<List<GameBean>> refresh() {
        Observable<List<GameBean>> listDataSourceObser = getModel().loadGames()
                .compose(transformer());
        Observable<List<BannerBean>> listBannerObser = getModel().loadBanners()
                .compose(transformer());
        // zip pairs each games emission with a banners emission, so the lambda's first argument is
        // the games list and the second the banners. If either is empty the games list comes back
        // unchanged; otherwise a new list holds a GameBean carrying the banners at index 0, then
        // every game, so 3 games and some banners give 4 items.
        return Observable.zip(listDataSourceObser, listBannerObser, ((listBanners, userListDataSource) -> {
            if (ListUtil.isEmpty(listBanners)) {
                return listBanners;
            }
            if (ListUtil.isEmpty(userListDataSource)) {
                return listBanners;
            }
            List<GameBean> list = new ArrayList<>();
            GameBean userItem = new GameBean();
            userItem.setBannerBeans(userListDataSource);
            list.add(0, userItem);
            list.addAll(listBanners);
            return list;
        }));
    }

    @Override
    public Observable<List<GameBean>> loadMore() {
        return Observable.just(new ArrayList<>());
    }

}
