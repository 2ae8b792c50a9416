/*
 * Lets the waiting screen show a user's rating info and either submit or skip the rating. Both
 * model calls take no arguments and emit NullResult.
 */
package app.presenter;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.result.UserRatingInfo;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

public interface CallWaitingContract {
    interface CallWaitingView extends BaseView2 {

        void iViewRatingInfo(UserRatingInfo bean);
    }

    interface Presenter extends ModelContract {
        Observable<NullResult> submitRating();

        Observable<NullResult> skipRating();
    }
}
