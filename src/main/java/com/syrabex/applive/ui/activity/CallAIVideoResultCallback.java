/*
 * Result callback bound to one CallAIVideoActivity. On success, it forwards the match to
 * CallAIVideoActivity.forwardMatchResult together with that activity. On failure, it passes itself
 * to CallAIResultHelper.registerCallback, which does nothing.
 */
package com.syrabex.applive.ui.activity;

import com.syrabex.libservice.server.result.CallMatchBean;

public final class CallAIVideoResultCallback implements CallAIResultActivity.ResultCallback {
    public final CallAIVideoActivity activity;

    public CallAIVideoResultCallback(CallAIVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(CallMatchBean match) {
        CallAIVideoActivity.forwardMatchResult(this.activity, match);
    }

    @Override
    public void onFailure() {
        CallAIResultHelper.registerCallback(this);
    }
}
