/*
 * Wraps the empty gift layout, whose root is a FrameLayout with no child views exposed. inflate
 * builds R.layout.user_view_empty_gift and optionally attaches it, and bind casts the root into
 * the binding.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;

public final class UserViewEmptyGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private UserViewEmptyGiftBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewEmptyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewEmptyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the FrameLayout root that bind casts; the parent only
    // influences layout params.
    View root = inflater.inflate(R.layout.user_view_empty_gift, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewEmptyGiftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so the only failure besides null is a ClassCastException when the
    // root is not a FrameLayout.
    return new UserViewEmptyGiftBinding((FrameLayout) rootView);
  }
}
