/*
 * Holds typed references to the views of the guess_number_statistics_item layout, so callers skip
 * repeated lookups. inflate builds the view tree and passes its root to bind. bind finds each
 * required child by id in a fixed order and returns a binding holding all five, or throws naming
 * the first id it could not find. The root must be a ConstraintLayout, because bind casts it to
 * one.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.guessnumber.R;

public final class GuessNumberStatisticsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView evenOdd;

  @NonNull
  public final TextView result;

  @NonNull
  public final ImageView smallBig;

  @NonNull
  public final TableLayout tableHeadingLayout;

  @NonNull
  public final View topDivider;

  private GuessNumberStatisticsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView evenOdd, @NonNull TextView result, @NonNull ImageView smallBig,
      @NonNull TableLayout tableHeadingLayout, @NonNull View topDivider) {
    this.rootView = rootView;
    this.evenOdd = evenOdd;
    this.result = result;
    this.smallBig = smallBig;
    this.tableHeadingLayout = tableHeadingLayout;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberStatisticsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberStatisticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the root is added afterwards, so the same view is bound
    // either way. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.guess_number_statistics_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberStatisticsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id just
    // tried. Because the lookups run in order, only the first missing view is reported.
    missingId: {
      id = R.id.even_odd;
      ImageView evenOdd = ViewBindings.findChildViewById(rootView, id);
      if (evenOdd == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.small_big;
      ImageView smallBig = ViewBindings.findChildViewById(rootView, id);
      if (smallBig == null) {
        break missingId;
      }

      id = R.id.table_heading_layout;
      TableLayout tableHeadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableHeadingLayout == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new GuessNumberStatisticsItemBinding((ConstraintLayout) rootView, evenOdd, result,
          smallBig, tableHeadingLayout, topDivider);
    }
    // getResourceName turns the numeric id into its resource name, so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
