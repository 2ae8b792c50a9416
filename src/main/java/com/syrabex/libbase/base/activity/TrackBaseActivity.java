/*
 * Reports clicks to HcTracker. Every back press is tracked as back_page before normal back
 * handling, and onViewClick tracks a view by its resource entry name when isTrack is true. The
 * ITrack methods return defaults that subclasses override.
 */
package com.syrabex.libbase.base.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.viewbinding.ViewBinding;

import com.symeto.tracker.HcTracker;
import com.symeto.tracker.interfaces.ITrack;

public abstract class TrackBaseActivity<VB extends ViewBinding> extends BaseActivity<VB> implements ITrack {

    @Override
    public void onBackPressed() {
        HcTracker.get().trackClick(this, "back_page");
        super.onBackPressed();
    }

    @CallSuper
    protected void onViewClick(View v) {
        if (!isTrack()) {
            return;
        }
        // getResourceEntryName throws for a view without a resource id, so only views with ids
        // should be passed here.
        HcTracker.get().trackClick(this, getResources().getResourceEntryName(v.getId()), getTrackExt());
    }

    @Override
    public boolean isTrack() {
        return true;
    }

    @Override
    public boolean isNeedTrackHead() {
        return false;
    }

    @Override
    public String getTrackTitle() {
        return null;
    }

    @Override
    public String getTrackExt() {
        return null;
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public String getTrackTabName() {
        return null;
    }
}
