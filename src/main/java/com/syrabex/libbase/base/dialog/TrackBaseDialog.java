/*
 * Adds click and lifecycle reporting through HcTracker to a view-binding dialog. When isTrack() is
 * true, onStart reports a lifecycle event for this dialog. Subclasses call onViewClick from their
 * click handlers to report the clicked view's resource entry name plus an extra string. The ITrack
 * getters supply the report data and are meant to be overridden; they default to null, with
 * tracking and the track head both on.
 */
package com.syrabex.libbase.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.symeto.tracker.HcTracker;
import com.symeto.tracker.interfaces.ITrack;

/**
 * <p>
 * Dialog
 * </p>
 */
public abstract class TrackBaseDialog<VB extends ViewBinding> extends BaseDialog<VB>  implements ITrack {
    public TrackBaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    protected void onViewClick(View v) {
        String ext = getTrackExt();
        // Falls back to a one-key JSON object built from the title only when getTrackExt() gives
        // nothing, e.g. title Pay yields {"title":"Pay"}; a non-empty ext is sent as is.
        if (TextUtils.isEmpty(ext) && !TextUtils.isEmpty(getTrackTitle())) {
            ext = String.format("{\"title\":\"%s\"}", getTrackTitle());
        }
        // The clicked view needs an id defined in resources, since its entry name becomes the
        // click name.
        HcTracker.get().trackClick(this, getContext().getResources().getResourceEntryName(v.getId()), ext);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!isTrack()) {
            return;
        }
        HcTracker.get().trackLifeCycle(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public String getTrackName() {
        return null;
    }

    @Override
    public boolean isTrack() {
        return true;
    }

    @Override
    public boolean isNeedTrackHead() {
        return true;
    }

    @Override
    public String getTrackExt() {
        return null;
    }

    @Override
    public String getTrackTabName() {
        return null;
    }

    @Override
    public String getTrackTitle() {
        return null;
    }
}
