/*
 * Pairs a model that saves DLocal recharge info and emits only a NullResult with a view whose
 * single callback reports success without data.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import com.syrabex.libservice.server.impl.bean.NullResult;
import com.syrabex.libservice.server.request.RechargeDLocalInfoRequest;

public interface RechargeDLocalContract {

    interface RechargeDLocalModel extends ModelContract {
        io.reactivex.Observable<NullResult> saveRechargeDLocalInfo(RechargeDLocalInfoRequest request);
    }

    interface RechargeDLocalView extends BaseView2 {
        void showRechargeDLocalSuccess();
    }
}
