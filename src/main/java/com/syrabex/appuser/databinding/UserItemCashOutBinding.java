/*
 * Maps the layout user_item_cash_out onto a RelativeLayout root with two ImageViews, a nested
 * RelativeLayout and three TextViews. inflate produces the tree and hands it to bind, which
 * resolves all six children in declaration order and throws naming the first one it cannot find.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemCashOutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Found among the root's descendants by rl_bg, so it is a child layout and not the same object
   * as rootView, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvNumber;

  private UserItemCashOutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlBg, @NonNull TextView tvAccount,
      @NonNull TextView tvBank, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivDelete = ivDelete;
    this.rlBg = rlBg;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the result is detached and its root layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root; attachment happens
    // explicitly so bind always receives that root.
    View root = inflater.inflate(R.layout.user_item_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCashOutBinding bind(@NonNull View rootView) {
    int id;
    // On any null result the break jumps past the return, so id still holds that lookup's id; e.g.
    // a missing tv_bank means tv_number is never searched and the message names tv_bank.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all six non-null checks pass; the root must be a RelativeLayout or the
      // cast throws.
      return new UserItemCashOutBinding((RelativeLayout) rootView, ivAdd, ivDelete, rlBg,
          tvAccount, tvBank, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
