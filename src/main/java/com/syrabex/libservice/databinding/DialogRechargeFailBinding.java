/*
 * Binds the recharge failure dialog layout, inflated from R.layout.dialog_recharge_fail, to four
 * typed TextView fields. inflate delegates to bind, which looks up btn, tvContent, tvCopy and
 * tvEmail in that order and throws a NullPointerException naming the first missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogRechargeFailBinding implements ViewBinding {
  /**
   * Unlike the recharge dialog binding, the root here is typed as RelativeLayout, so getRoot hands
   * callers that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmail;

  private DialogRechargeFailBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvEmail) {
    this.rootView = rootView;
    this.btn = btn;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as above: parent must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_recharge_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeFailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all four lookups, so a root of another
      // class passes every lookup and then throws ClassCastException instead of the missing-view
      // exception.
      return new DialogRechargeFailBinding((RelativeLayout) rootView, btn, tvContent, tvCopy,
          tvEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
