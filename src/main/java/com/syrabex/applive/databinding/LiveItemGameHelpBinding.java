/*
 * Binds the live_item_game_help layout, a ConstraintLayout root holding a RecyclerView, a
 * RecyclerLoadRefreshView and a title TextView, each exposed as a final field. The layout's ids
 * are snake_case (rv_help, rv_history, tv_title) while the fields are camelCase. bind looks the
 * three up in that order and throws a NullPointerException naming the first one absent. Only when
 * all three are found does it hand them to the private constructor.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveItemGameHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHelp;

  @NonNull
  public final RecyclerLoadRefreshView rvHistory;

  @NonNull
  public final TextView tvTitle;

  private LiveItemGameHelpBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvHelp,
      @NonNull RecyclerLoadRefreshView rvHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvHelp = rvHelp;
    this.rvHistory = rvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGameHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind sees the item root, and attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_item_game_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGameHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      id = R.id.rv_history;
      // The generic lookup casts at this assignment, so a view of another class under rv_history
      // throws ClassCastException here instead of the missing-view error.
      RecyclerLoadRefreshView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new LiveItemGameHelpBinding((ConstraintLayout) rootView, rvHelp, rvHistory, tvTitle);
    }
    // Example: if rv_help is found but rv_history is not, id is R.id.rv_history here and that name
    // is reported, while tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
