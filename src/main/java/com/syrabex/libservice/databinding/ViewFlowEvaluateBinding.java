/*
 * Holds a layout whose root view is itself a RecyclerView, so no child lookups are made. The
 * inflate overloads build the tree from the resource and pass it to bind, which checks for null
 * and casts. getRoot and labelRecyclerView therefore return the same object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;

public final class ViewFlowEvaluateBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  private ViewFlowEvaluateBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView labelRecyclerView) {
    this.rootView = rootView;
    this.labelRecyclerView = labelRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlowEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlowEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_flow_evaluate, parent, false);
    // Attaching is done here, not by the inflate call above, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlowEvaluateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails this cast with ClassCastException.
    RecyclerView labelRecyclerView = (RecyclerView) rootView;

    return new ViewFlowEvaluateBinding((RecyclerView) rootView, labelRecyclerView);
  }
}
