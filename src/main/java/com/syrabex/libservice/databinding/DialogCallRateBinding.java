/*
 * Binds the call rating dialog, whose `ConstraintLayout` root holds two `CallRateProgressBar`
 * children found by the ids `averageProgressBar` and `myProgressBar`. `inflate` builds the tree
 * and calls `bind`, which resolves both bars and returns the holder, or throws naming the first
 * missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.CallRateProgressBar;

public final class DialogCallRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both bars have the same type, so swapping them in the constructor call would still compile;
   * only the argument order ties each field to its id.
   */
  @NonNull
  public final CallRateProgressBar averageProgressBar;

  @NonNull
  public final CallRateProgressBar myProgressBar;

  private DialogCallRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CallRateProgressBar averageProgressBar,
      @NonNull CallRateProgressBar myProgressBar) {
    this.rootView = rootView;
    this.averageProgressBar = averageProgressBar;
    this.myProgressBar = myProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent means no container layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` true needs a non-null parent, because the root is added by hand rather than
    // by the inflater.
    View root = inflater.inflate(R.layout.dialog_call_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallRateBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // With `averageProgressBar` missing, the break fires before `myProgressBar` is looked up, so
      // the message names `averageProgressBar` even when both are absent.
      id = R.id.averageProgressBar;
      CallRateProgressBar averageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (averageProgressBar == null) {
        break missingId;
      }

      id = R.id.myProgressBar;
      CallRateProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      // The root must be a `ConstraintLayout` or this cast throws `ClassCastException`.
      return new DialogCallRateBinding((ConstraintLayout) rootView, averageProgressBar,
          myProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
