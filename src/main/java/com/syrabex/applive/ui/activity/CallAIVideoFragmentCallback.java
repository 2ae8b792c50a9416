/*
 * Fragment listener bound to one CallAIVideoActivity. When the fragment's view is initialised, it
 * calls the static showCallHintFrom with that activity. On a play timeout, it hands itself to
 * CallAIFragmentUtils.onCallAIEvent.
 */
package com.syrabex.applive.ui.activity;

import com.syrabex.applive.ui.fragments.CallAIWithFragment;
import com.syrabex.applive.ui.fragments.CallAIFragmentUtils;

public final class CallAIVideoFragmentCallback implements CallAIWithFragment.OnInitViewListener {
    public final CallAIVideoActivity activity;

    public CallAIVideoFragmentCallback(CallAIVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewInit() {
        CallAIVideoActivity.showCallHintFrom(this.activity);
    }

    @Override
    public void onPlayTimeout() {
        CallAIFragmentUtils.onCallAIEvent(this);
    }
}
