/*
 * Completes CallAIResultActivity's call-again flow. On success it hides the loading dialog and
 * shows a CallAIReplayDialog for the returned match; on failure it finishes the activity.
 */
package com.syrabex.applive.ui.activity;

import com.syrabex.applive.ui.dialog.CallAIReplayDialog;
import com.syrabex.libservice.server.result.CallMatchBean;

class ResultCallbackImpl implements CallAIResultActivity.ResultCallback {
    final CallAIResultActivity activity;

    ResultCallbackImpl(CallAIResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CallMatchBean callMatchBean) {
        activity.dismissLoadingDialog();
        new CallAIReplayDialog(activity, callMatchBean).show();
    }

    @Override
    public void onFailure() {
        activity.finish();
    }
}
