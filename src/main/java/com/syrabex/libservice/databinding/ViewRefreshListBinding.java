/*
 * Binds a layout whose root is itself a RefreshRecyclerView. There are no child lookups and no
 * missing-ID error path. Both inflate overloads end in bind, which only checks for null and then
 * casts.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.R;

public final class ViewRefreshListBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * This refers to the same object as rootView, exposed as a named field.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  private ViewRefreshListBinding(@NonNull RefreshRecyclerView rootView,
      @NonNull RefreshRecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RefreshRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and attaching happens below when requested.
    View root = inflater.inflate(R.layout.view_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshListBinding bind(@NonNull View rootView) {
    // This check gives a null root a clear NullPointerException with the message "rootView" before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is any other view type.
    RefreshRecyclerView recycler = (RefreshRecyclerView) rootView;

    return new ViewRefreshListBinding((RefreshRecyclerView) rootView, recycler);
  }
}
