/*
 * Binds the pay-option layout R.layout.user_dialog_recharge_pay. bind resolves seven children by
 * id and treats llPay as the root itself. It then passes all eight views with the root to the
 * private constructor, so getRoot and llPay return the same LinearLayout. inflate is the usual
 * entry, while bind can also wrap a view that is already inflated. As in the other bindings, the
 * first absent child stops binding with an exception naming its id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserDialogRechargePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPayType1;

  @NonNull
  public final ImageView ivPayType2;

  @NonNull
  public final ImageView ivPayType3;

  @NonNull
  public final LinearLayout llIcon;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final TextView tvPayName;

  private UserDialogRechargePayBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivPayType1, @NonNull ImageView ivPayType2, @NonNull ImageView ivPayType3,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout llPay, @NonNull RelativeLayout rlPay,
      @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivPayType1 = ivPayType1;
    this.ivPayType2 = ivPayType2;
    this.ivPayType3 = ivPayType3;
    this.llIcon = llIcon;
    this.llPay = llPay;
    this.rlPay = rlPay;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRechargePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRechargePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens by hand below when requested.
    View root = inflater.inflate(R.layout.user_dialog_recharge_pay, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRechargePayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and break out at the first null, leaving its id in id.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivPayType1;
      ImageView ivPayType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType1 == null) {
        break missingId;
      }

      id = R.id.ivPayType2;
      ImageView ivPayType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType2 == null) {
        break missingId;
      }

      id = R.id.ivPayType3;
      ImageView ivPayType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPayType3 == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      // No lookup here: llPay is the root cast, so this step cannot break out of the block. id
      // still holds R.id.llIcon until the next assignment. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llPay = (LinearLayout) rootView;

      id = R.id.rlPay;
      RelativeLayout rlPay = ViewBindings.findChildViewById(rootView, id);
      if (rlPay == null) {
        break missingId;
      }

      id = R.id.tvPayName;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. llPay and the first argument are the same
      // view.
      return new UserDialogRechargePayBinding((LinearLayout) rootView, divider, ivPayType1,
          ivPayType2, ivPayType3, llIcon, llPay, rlPay, tvPayName);
    }
    // Example: if divider and all three image views resolve but llIcon is missing, id is
    // R.id.llIcon and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
