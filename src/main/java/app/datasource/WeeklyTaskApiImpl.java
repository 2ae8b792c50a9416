/*
 * Fetches weekly tasks by passing the WeeklyTasksRequest unchanged to
 * UserApiRepo.requestWeeklyTasks and emitting its single WeeklyTasksResult.
 */
package app.datasource;

import com.syrabex.appuser.server.api.UserApiRepo;
import com.syrabex.appuser.server.request.WeeklyTasksRequest;
import com.syrabex.appuser.server.result.WeeklyTasksResult;

import app.contract.WeeklyTasksContract;

import io.reactivex.Observable;

/**
 * Describe: 周任务
 */
public class WeeklyTaskApiImpl implements WeeklyTasksContract.Api {

    @Override
    public Observable<WeeklyTasksResult> getWeeklyTasks(WeeklyTasksRequest request) {
        return UserApiRepo.get().requestWeeklyTasks(request);
    }

}
