/*
 * Binds the recharge dialog layout to typed view references. inflate builds the tree from
 * R.layout.user_dialog_recharge and hands its root to bind. bind resolves eleven child views by id
 * and passes them, with the root, to the private constructor. Callers then reach the views through
 * the public final fields and the LinearLayout from getRoot. Instances come only from bind, which
 * throws if any view is absent, so every field is filled whenever a binding exists.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserDialogRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerEpayUsd;

  @NonNull
  public final View dividerEpochPP;

  @NonNull
  public final View dividerUSDT;

  @NonNull
  public final RelativeLayout epayUSD;

  @NonNull
  public final RelativeLayout epayUSDT;

  @NonNull
  public final RelativeLayout epochCC;

  @NonNull
  public final RelativeLayout epochPP;

  @NonNull
  public final TextView negative;

  @NonNull
  public final RecyclerView rvPay;

  @NonNull
  public final TextView tvEpochCC;

  @NonNull
  public final TextView tvEpochPP;

  private UserDialogRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerEpayUsd, @NonNull View dividerEpochPP, @NonNull View dividerUSDT,
      @NonNull RelativeLayout epayUSD, @NonNull RelativeLayout epayUSDT,
      @NonNull RelativeLayout epochCC, @NonNull RelativeLayout epochPP, @NonNull TextView negative,
      @NonNull RecyclerView rvPay, @NonNull TextView tvEpochCC, @NonNull TextView tvEpochPP) {
    this.rootView = rootView;
    this.dividerEpayUsd = dividerEpayUsd;
    this.dividerEpochPP = dividerEpochPP;
    this.dividerUSDT = dividerUSDT;
    this.epayUSD = epayUSD;
    this.epayUSDT = epayUSDT;
    this.epochCC = epochCC;
    this.epochPP = epochPP;
    this.negative = negative;
    this.rvPay = rvPay;
    this.tvEpochCC = tvEpochCC;
    this.tvEpochPP = tvEpochPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build the
    // root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.user_dialog_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A break therefore leaves id naming the first
    // view that failed, and later ids are never checked.
    missingId: {
      id = R.id.dividerEpayUsd;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      View dividerEpayUsd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEpayUsd == null) {
        break missingId;
      }

      id = R.id.dividerEpochPP;
      View dividerEpochPP = ViewBindings.findChildViewById(rootView, id);
      if (dividerEpochPP == null) {
        break missingId;
      }

      id = R.id.dividerUSDT;
      View dividerUSDT = ViewBindings.findChildViewById(rootView, id);
      if (dividerUSDT == null) {
        break missingId;
      }

      id = R.id.epayUSD;
      RelativeLayout epayUSD = ViewBindings.findChildViewById(rootView, id);
      if (epayUSD == null) {
        break missingId;
      }

      id = R.id.epayUSDT;
      RelativeLayout epayUSDT = ViewBindings.findChildViewById(rootView, id);
      if (epayUSDT == null) {
        break missingId;
      }

      id = R.id.epochCC;
      RelativeLayout epochCC = ViewBindings.findChildViewById(rootView, id);
      if (epochCC == null) {
        break missingId;
      }

      id = R.id.epochPP;
      RelativeLayout epochPP = ViewBindings.findChildViewById(rootView, id);
      if (epochPP == null) {
        break missingId;
      }

      id = R.id.negative;
      TextView negative = ViewBindings.findChildViewById(rootView, id);
      if (negative == null) {
        break missingId;
      }

      id = R.id.rvPay;
      RecyclerView rvPay = ViewBindings.findChildViewById(rootView, id);
      if (rvPay == null) {
        break missingId;
      }

      id = R.id.tvEpochCC;
      TextView tvEpochCC = ViewBindings.findChildViewById(rootView, id);
      if (tvEpochCC == null) {
        break missingId;
      }

      id = R.id.tvEpochPP;
      TextView tvEpochPP = ViewBindings.findChildViewById(rootView, id);
      if (tvEpochPP == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserDialogRechargeBinding((LinearLayout) rootView, dividerEpayUsd, dividerEpochPP,
          dividerUSDT, epayUSD, epayUSDT, epochCC, epochPP, negative, rvPay, tvEpochCC, tvEpochPP);
    }
    // For example, if the first ten lookups succeed and tvEpochPP is absent, id still holds
    // R.id.tvEpochPP, so its resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
