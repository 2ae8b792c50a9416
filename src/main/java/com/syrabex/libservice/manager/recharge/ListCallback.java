/*
 * Callback that hands back a list of T in a single call.
 */
package com.syrabex.libservice.manager.recharge;

import java.util.List;

public interface ListCallback<T> {
    void onResult(List<T> list);
}
