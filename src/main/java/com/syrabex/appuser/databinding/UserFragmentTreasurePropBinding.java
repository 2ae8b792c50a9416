/*
 * Binds the user_fragment_treasure_prop layout, whose root is itself a RecyclerLoadRefreshView
 * with no child lookups. inflate builds the view and passes it to bind, which only checks for null
 * and casts.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

// AUTO: ViewBinding 类（布局: user_fragment_treasure_prop）
public final class UserFragmentTreasurePropBinding implements ViewBinding {
  @NonNull
  private final RecyclerLoadRefreshView rootView;

  /**
   * Points to the same object as rootView, because the layout root is this view.
   */
  @NonNull
  public final RecyclerLoadRefreshView propRecyclerView;

  private UserFragmentTreasurePropBinding(@NonNull RecyclerLoadRefreshView rootView,
      @NonNull RecyclerLoadRefreshView propRecyclerView) {
    this.rootView = rootView;
    this.propRecyclerView = propRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerLoadRefreshView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTreasurePropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTreasurePropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_fragment_treasure_prop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTreasurePropBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException naming rootView, rather than a less clear
    // failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search happens: the root is cast straight to RecyclerLoadRefreshView, and a root of
    // any other type throws a ClassCastException.
    RecyclerLoadRefreshView propRecyclerView = (RecyclerLoadRefreshView) rootView;

    return new UserFragmentTreasurePropBinding((RecyclerLoadRefreshView) rootView,
        propRecyclerView);
  }
}
