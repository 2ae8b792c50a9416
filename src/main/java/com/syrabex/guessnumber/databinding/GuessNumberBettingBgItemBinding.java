/*
 * Binds the guess_number_betting_bg_item layout, whose only bound view is its ConstraintLayout
 * root. inflate() builds the tree and bind() wraps it without looking up any children.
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

public final class GuessNumberBettingBgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GuessNumberBettingBgItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberBettingBgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberBettingBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the value returned is the inflated root
    // even when it is also added to parent.
    View root = inflater.inflate(R.layout.guess_number_betting_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberBettingBgItemBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null to ConstraintLayout would succeed and
    // yield a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new GuessNumberBettingBgItemBinding((ConstraintLayout) rootView);
  }
}
