/*
 * Binds a list screen made of a RecyclerView, a SmartRefreshLayout and a RecyclerStateView under a
 * ConstraintLayout root. Callers get an instance either through inflate, which builds the layout
 * from resources, or through bind on a root they already have. In both cases all three widgets
 * must be found before the binding is built, so each public field is non-null once construction
 * succeeds. The lookups run in the order state view, recycler, refresh layout, and the first one
 * that is absent decides the error message.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.recycler.view.RecyclerStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewRecyclerLoadRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerStateView recyclerStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ViewRecyclerLoadRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerStateView recyclerStateView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerStateView = recyclerStateView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecyclerLoadRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecyclerLoadRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, so the returned view is the layout's
    // ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.view_recycler_load_refresh, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecyclerLoadRefreshBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerStateView;
      // The lookup is generic and its type is taken from the variable. A view with this ID but a
      // different class throws ClassCastException on assignment instead of returning null.
      RecyclerStateView recyclerStateView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStateView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces after the
      // ID checks.
      return new ViewRecyclerLoadRefreshBinding((ConstraintLayout) rootView, recyclerStateView,
          recyclerView, smartRefreshLayout);
    }
    // For example, if the recycler is missing, id was last set to R.id.recyclerView. The
    // smartRefreshLayout lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
