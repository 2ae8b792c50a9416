/*
 * Binds the discount recharge dialog layout R.layout.user_dialog_recharge_discount, whose root is
 * a ConstraintLayout. inflate builds the tree and calls bind. bind resolves four child views by
 * id, in field order, and stores them through the private constructor. A missing view aborts
 * binding with an exception, so an instance only exists with every field filled.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;
import com.noober.background.view.BLTextView;

public final class UserDialogRechargeDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rechargeDiscountRecycler;

  @NonNull
  public final BLTextView tvJoin;

  @NonNull
  public final TextView tvRechargeHint;

  @NonNull
  public final TextView tvTopTitle;

  private UserDialogRechargeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rechargeDiscountRecycler, @NonNull BLTextView tvJoin,
      @NonNull TextView tvRechargeHint, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.rechargeDiscountRecycler = rechargeDiscountRecycler;
    this.tvJoin = tvJoin;
    this.tvRechargeHint = tvRechargeHint;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRechargeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens below only when requested.
    View root = inflater.inflate(R.layout.user_dialog_recharge_discount, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRechargeDiscountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id then holds that view's id for the error below.
    missingId: {
      id = R.id.rechargeDiscountRecycler;
      RecyclerView rechargeDiscountRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDiscountRecycler == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvRechargeHint;
      TextView tvRechargeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeHint == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new UserDialogRechargeDiscountBinding((ConstraintLayout) rootView,
          rechargeDiscountRecycler, tvJoin, tvRechargeHint, tvTopTitle);
    }
    // For instance, a layout lacking tvRechargeHint leaves id at R.id.tvRechargeHint, and
    // tvTopTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
