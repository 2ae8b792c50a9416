/*
 * Reports fragment page views to HcTracker whenever the fragment becomes visible through resume,
 * unhiding or a true user-visible hint, and passes unhiding down to child fragments.
 * trackLifeCycle reports only when isVisibleHint() holds and drops calls arriving within 100 ms of
 * the previous one. Subclasses call onViewClick to report clicks by the view's resource entry
 * name.
 */
package com.syrabex.libbase.base.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.symeto.tracker.HcTracker;
import com.symeto.tracker.interfaces.ITrack;

public abstract class TrackBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> implements ITrack {

    /**
     * Time of the last visible trackLifeCycle call, reported or not; it starts at 0, so the first
     * visible call reports.
     */
    private long mTrackCurrentTimeMillis;

    public void trackLifeCycle() {
        if (isVisibleHint()) {
            long currentTimeMillis = System.currentTimeMillis();
            // Skipped calls still move the timestamp, so a steady burst gives one report: calls at
            // 0, 80 and 160 ms report only the first, as each gap is 80 ms.
            if (Math.abs(mTrackCurrentTimeMillis - currentTimeMillis) < 100) {
                mTrackCurrentTimeMillis = currentTimeMillis;
                return;
            }
            mTrackCurrentTimeMillis = currentTimeMillis;
            HcTracker.get().trackLifeCycleFragment(this);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden == false) {
            trackLifeCycle();
            FragmentManager fragmentManager = getChildFragmentManager();
            // Each pass calls onHiddenChanged(false) on every fragment in the current manager,
            // then continues with the last child's manager, stopping at the first level without
            // fragments; earlier siblings' children are not walked by this loop.
            while (!fragmentManager.getFragments().isEmpty()) {
                for (Fragment childFragment : fragmentManager.getFragments()) {
                    fragmentManager = childFragment.getChildFragmentManager();
                    childFragment.onHiddenChanged(false);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackLifeCycle();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The context check skips a hint sent before the fragment is attached.
        if (isVisibleToUser && getContext() != null) {
            trackLifeCycle();
            FragmentManager fragmentManager = getChildFragmentManager();
            while (!fragmentManager.getFragments().isEmpty()) {
                for (Fragment childFragment : fragmentManager.getFragments()) {
                    fragmentManager = childFragment.getChildFragmentManager();
                    childFragment.onHiddenChanged(false);
                }
            }
        }
    }

    protected void onViewClick(View v) {
        HcTracker.get().trackClickId(this, getResources().getResourceEntryName(v.getId()));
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
        // Off for fragments, unlike the dialog bases.
        return false;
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
