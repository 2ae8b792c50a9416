/*
 * Binds the live_fragment_new_comer layout, whose FrameLayout root holds a single
 * RecyclerLoadRefreshView. inflate builds the tree and calls bind. bind either finds that one
 * child and returns the holder, or throws NullPointerException naming its id.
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

public final class LiveFragmentNewComerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  private LiveFragmentNewComerBinding(@NonNull FrameLayout rootView,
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
  public static LiveFragmentNewComerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means nothing is attached and no parent layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentNewComerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_new_comer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentNewComerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported.
    int id;
    // With one lookup, any failure always reports R.id.loadRefreshView.
    missingId: {
      id = R.id.loadRefreshView;
      RecyclerLoadRefreshView loadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new LiveFragmentNewComerBinding((FrameLayout) rootView, loadRefreshView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
