/*
 * Maps the layout user_item_cash_out_bottom onto a LinearLayout root and three TextView fields.
 * The inflate overloads differ only in whether a parent supplies LayoutParams and receives the
 * view; both end in bind, which is the only caller of the private constructor.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemCashOutBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHintAccount;

  @NonNull
  public final TextView tvHintTitle;

  private UserItemCashOutBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirm, @NonNull TextView tvHintAccount, @NonNull TextView tvHintTitle) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.tvHintAccount = tvHintAccount;
    this.tvHintTitle = tvHintTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemCashOutBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemCashOutBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned here because attachToRoot is false; the addView
    // below attaches it when requested and needs parent non-null.
    View root = inflater.inflate(R.layout.user_item_cash_out_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemCashOutBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go tvConfirm, tvHintAccount, tvHintTitle; a missing one breaks out with id left on
    // it, and the views after it are not searched.
    missingId: {
      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHintAccount;
      TextView tvHintAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvHintAccount == null) {
        break missingId;
      }

      id = R.id.tvHintTitle;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      return new UserItemCashOutBottomBinding((LinearLayout) rootView, tvConfirm, tvHintAccount,
          tvHintTitle);
    }
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
