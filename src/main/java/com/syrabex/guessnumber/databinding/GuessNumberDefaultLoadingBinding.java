/*
 * Binds the guess_number_default_loading layout, which exposes no child views, only its
 * ConstraintLayout root. inflate() creates the view and bind() wraps it.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.guessnumber.R;

public final class GuessNumberDefaultLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuessNumberDefaultLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberDefaultLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned root is this layout; addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.guess_number_default_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberDefaultLoadingBinding bind(@NonNull View rootView) {
    // Rejects null up front, because casting null to ConstraintLayout would not throw and the
    // binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a ConstraintLayout.
    return new GuessNumberDefaultLoadingBinding((ConstraintLayout) rootView);
  }
}
