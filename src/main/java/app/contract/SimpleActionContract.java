/*
 * Pairs a model with a request-free action emitting NullResult and a void result handler, with a
 * view that shows loading and an int count.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.impl.bean.NullResult;

public interface SimpleActionContract {


    interface SimpleActionModel extends ModelContract {
        void handleActionResult();
        io.reactivex.Observable<NullResult> requestAction();
    }


    interface SimpleActionView extends BaseView2 {

        void showActionLoading();

        void showActionResult(int count);

    }
}
