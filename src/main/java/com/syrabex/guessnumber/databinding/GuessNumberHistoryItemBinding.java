/*
 * Wraps one row layout of the history list: a ConstraintLayout root with bet, prizes, result and
 * time TextViews, a TableLayout, a TableRow and a divider View. inflate or bind are the only ways
 * to get an instance. bind checks the seven children in a fixed order and, at the first one
 * absent, throws with that view's resource name instead of building a partial binding.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.guessnumber.R;

public final class GuessNumberHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myBet;

  @NonNull
  public final TextView myPrizes;

  @NonNull
  public final TextView result;

  /**
   * Uses the same id, table_heading_layout, as the history fragment's heading. Lookups stay within
   * this row's root, so the two bindings do not collide.
   */
  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final TableRow tableItemLayout;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so any view class is accepted under top_divider.
   */
  @NonNull
  public final View topDivider;

  private GuessNumberHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myBet, @NonNull TextView myPrizes, @NonNull TextView result,
      @NonNull TableLayout tableHeadingLayout, @NonNull TableRow tableItemLayout,
      @NonNull TextView time, @NonNull View topDivider) {
    this.rootView = rootView;
    this.myBet = myBet;
    this.myPrizes = myPrizes;
    this.result = result;
    this.tableHeadingLayout = tableHeadingLayout;
    this.tableItemLayout = tableItemLayout;
    this.time = time;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row gets no layout params from a list container and must be attached
    // later by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while attachToRoot stays false.
    View root = inflater.inflate(R.layout.guess_number_history_item, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind leaves the root already added to parent if attaching was requested.
    return bind(root);
  }

  @NonNull
  public static GuessNumberHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If my_bet is present but my_prizes is absent, the block is left with id equal to
      // R.id.my_prizes, and result and the later views are never looked up.
      id = R.id.my_bet;
      TextView myBet = ViewBindings.findChildViewById(rootView, id);
      if (myBet == null) {
        break missingId;
      }

      id = R.id.my_prizes;
      TextView myPrizes = ViewBindings.findChildViewById(rootView, id);
      if (myPrizes == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.table_item_layout;
      TableRow tableItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableItemLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type fails with
      // ClassCastException.
      return new GuessNumberHistoryItemBinding((ConstraintLayout) rootView, myBet, myPrizes, result,
          tableHeadingLayout, tableItemLayout, time, topDivider);
    }
    // The resource name of whichever lookup failed goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
