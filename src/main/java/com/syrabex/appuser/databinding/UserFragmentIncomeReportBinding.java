/*
 * Binds the user_fragment_income_report layout, whose root is itself the RefreshRecyclerView, so
 * getRoot and recycler return the same object; bind does no child lookup and only checks and casts
 * the root.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

public final class UserFragmentIncomeReportBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  @NonNull
  public final RefreshRecyclerView recycler;

  private UserFragmentIncomeReportBinding(@NonNull RefreshRecyclerView rootView,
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
  public static UserFragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentIncomeReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params for the root; attaching is done by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_fragment_income_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentIncomeReportBinding bind(@NonNull View rootView) {
    // Casting null would not fail, so this check is what rejects a null root, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    RefreshRecyclerView recycler = (RefreshRecyclerView) rootView;

    return new UserFragmentIncomeReportBinding((RefreshRecyclerView) rootView, recycler);
  }
}
