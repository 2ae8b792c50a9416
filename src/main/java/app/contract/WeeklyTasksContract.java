/*
 * Requests weekly tasks with a WeeklyTasksRequest and passes the single WeeklyTasksResult to the
 * view's success callback. This contract declares no error callback of its own.
 */
package app.contract;

import app.base.mvp.BaseView2;
import app.base.mvp.ModelContract;
import com.syrabex.appuser.server.request.WeeklyTasksRequest;
import com.syrabex.appuser.server.result.WeeklyTasksResult;

import io.reactivex.Observable;

public interface WeeklyTasksContract {
    interface Api extends ModelContract {
        Observable<WeeklyTasksResult> getWeeklyTasks(WeeklyTasksRequest request);
    }

    interface View2 extends BaseView2 {
         void requestWeeklyTasksSuccess(WeeklyTasksResult weeklyTasksResult);
    }
}
