// Stand-in for NewbieGuide (com.app.hubert.guide): not served by any registry.
package com.app.hubert.guide.core;

import android.app.Activity;

/**
 * Starts a guide over an activity or a fragment's activity.
 */
public class Builder {

    final Activity activity;

    public Builder(Activity activity) {
        this.activity = activity;
    }

    public Builder(android.app.Fragment fragment) {
        this.activity = fragment.getActivity();
    }

    public Builder(androidx.fragment.app.Fragment fragment) {
        this.activity = fragment.getActivity();
    }
}
