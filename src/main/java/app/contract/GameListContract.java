/*
 * Pairs a model that queries the game list without request parameters with a view that shows an
 * error message string.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.entity.GameBean;

import java.util.List;

public interface GameListContract {


    interface GameListModel extends ModelContract {
        io.reactivex.Observable<List<GameBean>> queryGames();
    }


    interface GameListView extends BaseView2 {

        void iViewShowErrorMessage(String message);
    }
}
