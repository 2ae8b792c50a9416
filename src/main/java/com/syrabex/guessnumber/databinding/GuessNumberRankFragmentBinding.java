/*
 * Wraps the rank fragment layout, a FrameLayout root holding a RecyclerView, a CardView, a
 * SwipeRefreshLayout, a title, a toolbar and an included item view. Unlike the other bindings
 * here, one field, rankOwnInfo, is itself a GuessNumberRankItemBinding, built by calling that
 * class's bind on the view found under rank_own_info. bind resolves the six children in order and
 * constructs the object only after every lookup and the nested bind have completed.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrabex.guessnumber.R;

public final class GuessNumberRankFragmentBinding implements ViewBinding {
  /**
   * Typed FrameLayout. bind casts the root to this type, so a layout with a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rankList;

  /**
   * Built from the view found under rank_own_info instead of holding that view directly.
   */
  @NonNull
  public final GuessNumberRankItemBinding rankOwnInfo;

  @NonNull
  public final CardView rankOwnLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private GuessNumberRankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rankList, @NonNull GuessNumberRankItemBinding rankOwnInfo,
      @NonNull CardView rankOwnLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rankList = rankList;
    this.rankOwnInfo = rankOwnInfo;
    this.rankOwnLayout = rankOwnLayout;
    this.swipeRefresh = swipeRefresh;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the flag below decides that.
    View root = inflater.inflate(R.layout.guess_number_rank_fragment, parent, false);
    // parent is used directly when this is true, so it must be non-null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberRankFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rank_list;
      RecyclerView rankList = ViewBindings.findChildViewById(rootView, id);
      if (rankList == null) {
        break missingId;
      }

      id = R.id.rank_own_info;
      // Looked up as plain View because it is only passed on to GuessNumberRankItemBinding.bind
      // and is not stored itself.
      View rankOwnInfo = ViewBindings.findChildViewById(rootView, id);
      if (rankOwnInfo == null) {
        break missingId;
      }
      // The nested bind runs before rank_own_layout and the later views are searched. id still
      // holds R.id.rank_own_info at this point.
      GuessNumberRankItemBinding binding_rankOwnInfo = GuessNumberRankItemBinding.bind(rankOwnInfo);

      id = R.id.rank_own_layout;
      CardView rankOwnLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankOwnLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // title and toolbar share their ids with the history fragment layout; each lookup is limited
      // to this root's subtree.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw included view, matching the rankOwnInfo
      // field type.
      return new GuessNumberRankFragmentBinding((FrameLayout) rootView, rankList,
          binding_rankOwnInfo, rankOwnLayout, swipeRefresh, title, toolbar);
    }
    // Resolves the failing id to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
