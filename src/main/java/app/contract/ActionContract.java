/*
 * Pairs a data side that submits a request and can reset its state with a view side that is told
 * of success or given the Throwable on failure.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.libservice.server.impl.bean.NullResult;

import io.reactivex.Observable;

public interface ActionContract {

    public interface Api extends ModelContract {
        Observable<NullResult> submitRequest();

        void clearState();
    }

    public interface View2 extends BaseView2 {
        void onActionSuccess();
        void onActionError(Throwable e);
    }
}
