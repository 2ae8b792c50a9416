/*
 * View binding for the state_base_retry layout, which exposes only its FrameLayout root and no
 * child views, so bind() needs no id lookups and just wraps the root.
 */
package com.syrabex.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.widget.R;

public final class StateBaseRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private StateBaseRetryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateBaseRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBaseRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_base_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBaseRetryBinding bind(@NonNull View rootView) {
    // An explicit null check despite @NonNull, so a null rootView fails with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a FrameLayout, the cast throws ClassCastException.
    return new StateBaseRetryBinding((FrameLayout) rootView);
  }
}
