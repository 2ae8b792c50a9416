/*
 * Binds one rule row layout, whose root is a ConstraintLayout, and exposes its odds and total
 * text, a table heading and a top divider. inflate loads the layout and defers to bind. bind looks
 * up the four ids in order and throws on the first that is missing, so a returned binding always
 * holds all four views.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.guessnumber.R;

@SuppressWarnings("MissingResourceType")
public final class GuessNumberRuleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView odds;

  @NonNull
  public final TableLayout tableHeadingLayout;

  /**
   * Typed as a plain View, because only its presence is needed, not any widget-specific behaviour.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView total;

  private GuessNumberRuleItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView odds,
      @NonNull TableLayout tableHeadingLayout, @NonNull View topDivider,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.odds = odds;
    this.tableHeadingLayout = tableHeadingLayout;
    this.topDivider = topDivider;
    this.total = total;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The row is attached separately, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.guess_number_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberRuleItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // The order is odds, table_heading_layout, top_divider, total. The error names the first of
      // these that is absent.
      id = R.id.odds;
      TextView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Because the lookup asks only for View, any kind of view with this id passes the check.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException here.
      return new GuessNumberRuleItemBinding((ConstraintLayout) rootView, odds, tableHeadingLayout,
          topDivider, total);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
