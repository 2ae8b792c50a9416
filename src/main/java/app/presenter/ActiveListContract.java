/*
 * Pairs a view that receives the list of call activities with a model whose loadActiveCalls stream
 * emits that same List<CallActivityBean> type.
 */
package app.presenter;

import com.syrabex.applive.server.entiey.CallActivityBean;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;

import io.reactivex.Observable;

import java.util.List;

public interface ActiveListContract {
    interface ActiveListView extends BaseView2 {

        void iViewActiveList(List<CallActivityBean> data);
    }

    interface ActiveListApi extends ModelContract {
        Observable<List<CallActivityBean>> loadActiveCalls();
    }
}
