/*
 * Binds the live_fragment_like layout, whose single required child is looked up by bind. inflate
 * passes its tree to bind, and bind throws if that child is absent.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  private LiveFragmentLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerLoadRefreshView loadRefreshView) {
    this.rootView = rootView;
    this.loadRefreshView = loadRefreshView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params from parent; attachment happens only below,
    // and only when parent is non-null.
    View root = inflater.inflate(R.layout.live_fragment_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadRefreshView;
      // A view of another class with this id throws ClassCastException at this assignment instead
      // of taking the break.
      RecyclerLoadRefreshView loadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshView == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout.
      return new LiveFragmentLikeBinding((RelativeLayout) rootView, loadRefreshView);
    }
    // Converts the id into a name of the form package:id/entry for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
