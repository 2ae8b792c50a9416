/*
 * Wraps a layout whose root is itself a Chip, so there are no child views to look up. inflate
 * creates the Chip and optionally adds it to a parent, and bind only null-checks and casts the
 * root.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.syrabex.libservice.R;

public final class ViewFlowEvaluateChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewFlowEvaluateChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowEvaluateChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowEvaluateChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_flow_evaluate_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowEvaluateChipBinding bind(@NonNull View rootView) {
    // The only check here, since there are no children; a root that is not a Chip fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFlowEvaluateChipBinding((Chip) rootView);
  }
}
