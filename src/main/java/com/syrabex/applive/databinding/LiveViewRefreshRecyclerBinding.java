/*
 * Wraps the live_view_refresh_recycler layout, whose root is itself a RefreshRecyclerView. bind
 * therefore does no child lookups: it only rejects null and casts.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

public final class LiveViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final RefreshRecyclerView rootView;

  /**
   * Same object as the root, reachable both here and through getRoot.
   */
  @NonNull
  public final RefreshRecyclerView recycler;

  private LiveViewRefreshRecyclerBinding(@NonNull RefreshRecyclerView rootView,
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
  public static LiveViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView. Otherwise the parent only shapes the
   * root's layout parameters.
   */
  @NonNull
  public static LiveViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected up front, with
    // the argument name in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view of another type throws ClassCastException here.
    RefreshRecyclerView recycler = (RefreshRecyclerView) rootView;

    return new LiveViewRefreshRecyclerBinding((RefreshRecyclerView) rootView, recycler);
  }
}
