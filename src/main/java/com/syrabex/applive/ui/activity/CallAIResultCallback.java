/*
 * Result callback bound to one CallAIResultActivity. A successful match is passed to that activity
 * through showReplayDialogFrom. A failure passes this callback to
 * CallAIResultHelper.registerCallback, whose body is empty.
 */
package com.syrabex.applive.ui.activity;

import com.syrabex.libservice.server.result.CallMatchBean;

public final class CallAIResultCallback implements CallAIResultActivity.ResultCallback {
    public final CallAIResultActivity activity;

    public CallAIResultCallback(CallAIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(CallMatchBean match) {
        CallAIResultActivity.showReplayDialogFrom(this.activity, match);
    }

    @Override
    public void onFailure() {
        CallAIResultHelper.registerCallback(this);
    }
}
