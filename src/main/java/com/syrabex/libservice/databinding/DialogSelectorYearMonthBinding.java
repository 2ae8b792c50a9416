/*
 * Binds the dialog_selector_year_month layout, a ConstraintLayout root with two RecyclerViews and
 * two TextViews, into typed final fields. The inflate methods create the view tree and pass its
 * root to bind. bind resolves all four children by id before it builds an instance and throws on
 * the first missing one.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;

public final class DialogSelectorYearMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView monthRecycler;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RecyclerView yearRecycler;

  private DialogSelectorYearMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView monthRecycler, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull RecyclerView yearRecycler) {
    this.rootView = rootView;
    this.monthRecycler = monthRecycler;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.yearRecycler = yearRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectorYearMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and its layout_ attributes have
    // no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for LayoutParams only. When attachToParent is true, the parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static DialogSelectorYearMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_selector_year_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks monthRecycler, tvCancel, tvConfirm and yearRecycler in that order. If both recyclers
   * were missing, the message would name monthRecycler, because the block exits at the first null.
   */
  @NonNull
  public static DialogSelectorYearMonthBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.monthRecycler;
      RecyclerView monthRecycler = ViewBindings.findChildViewById(rootView, id);
      if (monthRecycler == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.yearRecycler;
      RecyclerView yearRecycler = ViewBindings.findChildViewById(rootView, id);
      if (yearRecycler == null) {
        break missingId;
      }

      // The cast follows all four lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException rather than the missing-view error.
      return new DialogSelectorYearMonthBinding((ConstraintLayout) rootView, monthRecycler,
          tvCancel, tvConfirm, yearRecycler);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
