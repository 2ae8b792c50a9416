/*
 * Sends a list of user ids, converted once at construction into an org.json JSONArray.
 */
package com.syrabex.libservice.server.request;

import com.syrabex.libservice.server.intefaces.IReq;

import java.util.List;

import org.json.JSONArray;

public class UserStateRequest implements IReq {

    private JSONArray userIds;
    public UserStateRequest( List<Long> userIds) {
        this.userIds = new JSONArray(userIds);
    }


}
