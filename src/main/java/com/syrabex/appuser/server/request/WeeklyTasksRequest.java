/*
 * Carries a boxed task type code for an IReq request, set only through the constructor.
 */
package com.syrabex.appuser.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

public class WeeklyTasksRequest implements IReq {

    private Integer taskType;

    public WeeklyTasksRequest(Integer taskType) {
        this.taskType = taskType;
    }
}
