/*
 * Declares a single callback, onTick, that receives a total time as a long.
 */
package com.syrabex.libservice.server.intefaces;

public interface IAutoCallEventListener {
    void onTick(long totalTime);
}
