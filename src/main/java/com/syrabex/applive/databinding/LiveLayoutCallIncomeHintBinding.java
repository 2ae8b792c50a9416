/*
 * Binds the live_layout_call_income_hint layout, whose root is a ConstraintLayout, to an icon
 * ImageView, an AnimatorView, a ProgressBar and two TextViews. Callers obtain the binding either
 * by inflating the layout or by passing an existing root to bind. bind resolves the five children
 * in declaration order, and the first absent id ends the search with a NullPointerException that
 * names it. A binding that does exist therefore holds a non-null reference in every field.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;

public final class LiveLayoutCallIncomeHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProIcon;

  /**
   * Although its name starts with iv, this field is typed as AnimatorView, and bind assigns it
   * from the R.id.ivReceiveIncome lookup with that type.
   */
  @NonNull
  public final AnimatorView ivReceiveIncome;

  @NonNull
  public final ProgressBar progressBarIncome;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvIncomeTime;

  private LiveLayoutCallIncomeHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProIcon, @NonNull AnimatorView ivReceiveIncome,
      @NonNull ProgressBar progressBarIncome, @NonNull TextView tvIncomeNum,
      @NonNull TextView tvIncomeTime) {
    this.rootView = rootView;
    this.ivProIcon = ivProIcon;
    this.ivReceiveIncome = ivReceiveIncome;
    this.progressBarIncome = progressBarIncome;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomeTime = tvIncomeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLayoutCallIncomeHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLayoutCallIncomeHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so its layout params come from parent. The addView
    // below attaches it at most once.
    View root = inflater.inflate(R.layout.live_layout_call_income_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLayoutCallIncomeHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check breaks out with id already set, so the exception names the first missing view.
    // For example, if the progress bar were absent, the message would name progressBarIncome, and
    // tvIncomeNum and tvIncomeTime would not be looked up.
    missingId: {
      id = R.id.ivProIcon;
      ImageView ivProIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProIcon == null) {
        break missingId;
      }

      id = R.id.ivReceiveIncome;
      // The view found under R.id.ivReceiveIncome must be an AnimatorView, or this assignment
      // throws ClassCastException, not the missing-view exception.
      AnimatorView ivReceiveIncome = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiveIncome == null) {
        break missingId;
      }

      id = R.id.progressBarIncome;
      ProgressBar progressBarIncome = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIncome == null) {
        break missingId;
      }

      id = R.id.tvIncomeNum;
      TextView tvIncomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeNum == null) {
        break missingId;
      }

      id = R.id.tvIncomeTime;
      TextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. A root that is not a
      // ConstraintLayout still fails at this cast.
      return new LiveLayoutCallIncomeHintBinding((ConstraintLayout) rootView, ivProIcon,
          ivReceiveIncome, progressBarIncome, tvIncomeNum, tvIncomeTime);
    }
    // Runs only after a break, turning the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
