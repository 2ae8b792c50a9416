/*
 * Builds a keepconnection heartbeat whose payload depends on which waiting flow is active.
 */
package com.syrabex.libservice.manager.message.core.entity.request;

import com.syrabex.libservice.manager.call.CallWaitingManager;
import com.syrabex.libservice.manager.party.PartyManager;
import com.syrabex.libservice.router.RouterNavigator;
import com.smartfoxserver.v2.entities.data.SFSObject;

import sfs2x.client.requests.ExtensionRequest;

/**
 * <p>
 * 等待匹配中的心跳包
 */
public class HeartbeatCallWaitingRequest extends ExtensionRequest {

    /**
     * When the call route service is available, PartyManager's start time and join state fill
     * callWaitingId and faceNum; otherwise CallWaitingManager supplies its detail id and call mode
     * under the same two keys, so both keys are always present.
     */
    public static HeartbeatCallWaitingRequest create() {
        SFSObject object = new SFSObject();
        if (RouterNavigator.getCallRouteService().isAvailable()) {
            object.putLong("callWaitingId", PartyManager.getInstance().getStartTime());
            object.putInt("faceNum", PartyManager.getInstance().getJoinState());
        } else {
            object.putLong("callWaitingId", CallWaitingManager.getInstance().getDetailId());
            object.putInt("faceNum", CallWaitingManager.getInstance().getCallMode());
        }

        return new HeartbeatCallWaitingRequest(object);
    }

    public HeartbeatCallWaitingRequest(SFSObject paramsObj) {
        super("keepconnection", paramsObj);
    }
}
