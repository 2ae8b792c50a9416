/*
 * Pairs an activation model, whose requestActivate emits a NullResult, with a view that shows
 * either activation success or a message string.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.impl.bean.NullResult;

public interface ActivateContract {


    interface ActivateModel extends ModelContract {
        io.reactivex.Observable<NullResult> requestActivate();
    }


    interface ActivateView extends BaseView2 {

        void showActivateSuccess();

        void showActivateMessage(String message);

    }
}
