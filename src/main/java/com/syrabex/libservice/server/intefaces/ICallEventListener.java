/*
 * Declares three call callbacks: a charge failure passed as raw JSON text, a CallResult check, and
 * a tick with the total time.
 */
package com.syrabex.libservice.server.intefaces;

import com.syrabex.libservice.server.result.CallResult;

public interface ICallEventListener {
    void onCallChargeFail(String json);
    void onCallCheck(CallResult callResult);
    void onTick(long totalTime);
}
