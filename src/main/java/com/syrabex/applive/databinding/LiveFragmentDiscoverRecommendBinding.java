/*
 * Binds the discover recommend layout, whose FrameLayout root holds a single
 * RecyclerLoadRefreshView. inflate builds the view tree and passes its root to bind. bind fails
 * with a NullPointerException naming the id when the refresh view is not among the root's
 * descendants.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentDiscoverRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  private LiveFragmentDiscoverRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerLoadRefreshView loadRefreshView) {
    this.rootView = rootView;
    this.loadRefreshView = loadRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentDiscoverRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps parent for layout params only. The addView below
    // does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_fragment_discover_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentDiscoverRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, a break here always reports loadRefreshView.
      id = R.id.loadRefreshView;
      RecyclerLoadRefreshView loadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new LiveFragmentDiscoverRecommendBinding((FrameLayout) rootView, loadRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
