/*
 * Binds the user_activity_gamelist layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind finds barView and recycler by id and wraps them,
 * together with the root, in a new instance. If a view is missing, bind throws a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or none.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class UserActivityGamelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RecyclerLoadRefreshView recycler;

  private UserActivityGamelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull RecyclerLoadRefreshView recycler) {
    this.rootView = rootView;
    this.barView = barView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGamelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached, with no layout parameters taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGamelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return parent
    // instead of the layout's own root, which bind needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.user_activity_gamelist, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGamelistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerLoadRefreshView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new UserActivityGamelistBinding((ConstraintLayout) rootView, barView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
