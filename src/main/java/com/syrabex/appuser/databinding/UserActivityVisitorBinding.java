/*
 * Binds the user_activity_visitor layout to typed fields. inflate expands the layout and passes
 * its root to bind, which looks up the bar view and the refreshable recycler by ID and wraps them
 * together with the root. Callers use inflate to create the layout, or bind when the view tree
 * already exists. Either way, a missing view ends in an exception naming its resource ID.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

public final class UserActivityVisitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RefreshRecyclerView recycler;

  private UserActivityVisitorBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull RefreshRecyclerView recycler) {
    this.rootView = rootView;
    this.barView = barView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityVisitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityVisitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given. The parent then only supplies layout
    // params, and the returned view is the layout's own root rather than the parent, which is what
    // bind expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_activity_visitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityVisitorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new UserActivityVisitorBinding((LinearLayout) rootView, barView, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
