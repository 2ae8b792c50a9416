/*
 * Turns the rank-list fragment layout into one object with a typed field for each required view.
 * Both inflate overloads build the tree from live_fragment_rank_list and pass its root to bind.
 * bind looks up the six children by id and builds the instance through the private constructor.
 * Because every path ends in bind, code that reuses an existing root and code that inflates a
 * fresh one get the same all-or-nothing check on required views.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.header.LiveRankItemView;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

/**
 * Each field holds one view from a single inflated tree and is final, so a binding never moves to
 * another tree; inflate or bind again to get views for a new one.
 */
public final class LiveFragmentRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View holderView;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvTimeZone;

  @NonNull
  public final LiveRankItemView viewRankItem;

  /**
   * The constructor is private, so every instance comes from bind, which has already proved that
   * each argument was found.
   */
  private LiveFragmentRankListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull LinearLayout bottomLayout, @NonNull View holderView,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView tvTimeZone,
      @NonNull LiveRankItemView viewRankItem) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomLayout = bottomLayout;
    this.holderView = holderView;
    this.recycler = recycler;
    this.tvTimeZone = tvTimeZone;
    this.viewRankItem = viewRankItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached;
    // the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params against parent while leaving
    // the attach step to the explicit addView below.
    View root = inflater.inflate(R.layout.live_fragment_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentRankListBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. A failed lookup breaks out while id still holds that view's id, so
    // the code after the block can report it. Lookups run in field order, so if both bgView and
    // recycler are absent, the error names bgView.
    missingId: {
      id = R.id.bgView;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.holderView;
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvTimeZone;
      TextView tvTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZone == null) {
        break missingId;
      }

      id = R.id.view_rank_item;
      LiveRankItemView viewRankItem = ViewBindings.findChildViewById(rootView, id);
      if (viewRankItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a root of any other type
      // fails here with ClassCastException.
      return new LiveFragmentRankListBinding((ConstraintLayout) rootView, bgView, bottomLayout,
          holderView, recycler, tvTimeZone, viewRankItem);
    }
    // This line is reached only through a break; getResourceName turns the int id back into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
