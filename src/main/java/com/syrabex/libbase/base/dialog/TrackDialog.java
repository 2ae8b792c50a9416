/*
 * Adds the same HcTracker reporting to a popup window: every onShow reports a lifecycle event, and
 * subclasses call trackViewClick to report a clicked view by its resource entry name. Unlike the
 * dialog variant, neither path checks isTrack().
 */
package com.syrabex.libbase.base.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.symeto.tracker.HcTracker;
import com.symeto.tracker.interfaces.ITrack;

/**
 * <p>
 * 带统计的弹窗
 * </p>
 */
public abstract class TrackDialog<VB extends ViewBinding> extends BasePopupWindow<VB> implements ITrack {
    public TrackDialog(@NonNull Context context, int width, int height) {
        super(context, width, height);
    }

    protected void trackViewClick(View v) {
        // The ext is always built from the title with no empty check, so the default null title
        // gives {"title":"null"}.
        HcTracker.get().trackClick(this, getContext().getResources().getResourceEntryName(v.getId()), String.format("{\"title\":\"%s\"}", getTrackTitle()));
    }

    @Override
    protected void onShow() {
        super.onShow();
        HcTracker.get().trackLifeCycle(this);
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
