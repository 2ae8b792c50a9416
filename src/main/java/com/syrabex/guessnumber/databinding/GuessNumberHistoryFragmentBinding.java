/*
 * Wraps the history fragment layout, whose root is a LinearLayout, and exposes six children: an
 * inner LinearLayout, a RecyclerView, a SwipeRefreshLayout, a TableLayout, a title TextView and a
 * MaterialToolbar. inflate creates the tree from guess_number_history_fragment and delegates to
 * bind. bind looks the children up one at a time and builds the binding only when all six exist,
 * so the public fields never hold null.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrabex.guessnumber.R;

public final class GuessNumberHistoryFragmentBinding implements ViewBinding {
  /**
   * Typed LinearLayout, which matches both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contextLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so the only route to an instance is through bind's checks.
   */
  private GuessNumberHistoryFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contextLayout, @NonNull RecyclerView historyList,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TableLayout tableHeadingLayout,
      @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contextLayout = contextLayout;
    this.historyList = historyList;
    this.swipeRefresh = swipeRefresh;
    this.tableHeadingLayout = tableHeadingLayout;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching is left to the flag below.
    View root = inflater.inflate(R.layout.guess_number_history_fragment, parent, false);
    // parent is dereferenced when this is true, so it must not be null then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Children are searched in the order context_layout, history_list, swipe_refresh,
      // table_heading_layout, title, toolbar. The first null stops the search, so a layout missing
      // both title and toolbar reports only title.
      id = R.id.context_layout;
      LinearLayout contextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contextLayout == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      // R.id.title and R.id.toolbar are shared ids that the rank fragment binding also looks up;
      // each binding searches only below its own root.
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

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new GuessNumberHistoryFragmentBinding((LinearLayout) rootView, contextLayout,
          historyList, swipeRefresh, tableHeadingLayout, title, toolbar);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
