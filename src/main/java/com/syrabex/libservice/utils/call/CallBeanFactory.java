/*
 * Converts a waiting-call bean into a CallBean fixed to call type 9, or produces a placeholder
 * CallBean of type 10.
 */
package com.syrabex.libservice.utils.call;

import com.syrabex.libservice.server.entity.CallBean;
import com.syrabex.libservice.server.result.CallWaitingBean;

import javax.annotation.Nullable;

public class CallBeanFactory {

    @Nullable
    public static CallBean toCallBean(CallWaitingBean callWaitingBean) {
        if (callWaitingBean == null) {
            return null;
        }
        // The detail id becomes the first constructor argument, and the video and audio tokens and
        // channels are passed in that order.
        return new CallBean(
                callWaitingBean.getDetailId(),
                9,
                callWaitingBean.getToken(),
                callWaitingBean.getChannelId(),
                callWaitingBean.getAudioRoomToken(),
                callWaitingBean.getAudioRoomChannelId()
        );
    }

    public static CallBean emptyCallBean() {
        // A placeholder with id 0 and empty tokens and channels.
        return new CallBean(0L, 10, "", "", "", "");
    }

}
