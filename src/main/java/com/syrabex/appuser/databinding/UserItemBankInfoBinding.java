/*
 * Maps the layout user_item_bank_info onto a LinearLayout root and two TextView fields, resolved
 * once so callers skip repeated id lookups. Both inflate overloads build the tree and pass it to
 * bind. bind also works alone on a tree inflated elsewhere, and it throws if either child is
 * absent.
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

public final class UserItemBankInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvBankName;

  private UserItemBankInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBankCode,
      @NonNull TextView tvBankName) {
    this.rootView = rootView;
    this.tvBankCode = tvBankCode;
    this.tvBankName = tvBankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root rather than
    // parent, while parent still supplies LayoutParams; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_item_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBankInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing one, so the exception names
    // that view, e.g. tvBankName if only it is absent.
    missingId: {
      id = R.id.tvBankCode;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      return new UserItemBankInfoBinding((LinearLayout) rootView, tvBankCode, tvBankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
