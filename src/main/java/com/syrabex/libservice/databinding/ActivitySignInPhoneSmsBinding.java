/*
 * Binds the phone SMS-code sign-in layout by looking up its six required views under the root and
 * keeping them in final fields next to the ConstraintLayout root. Both inflate overloads end in
 * bind. bind either returns a fully populated instance or throws on the first view that is not
 * found, so a caller never receives a partly bound object.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.text.SignEditText;

public final class ActivitySignInPhoneSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final SignEditText etPhoneCodeInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  private ActivitySignInPhoneSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull SignEditText etPhoneCodeInput,
      @NonNull TextView tvConfirm, @NonNull TextView tvFunction, @NonNull TextView tvHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.etPhoneCodeInput = etPhoneCodeInput;
    this.tvConfirm = tvConfirm;
    this.tvFunction = tvFunction;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInPhoneSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInPhoneSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root rather than the parent, which is
    // what bind needs. The parent, when given, only supplies layout params until addView attaches
    // the root below.
    View root = inflater.inflate(R.layout.activity_sign_in_phone_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInPhoneSmsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in a fixed order, from barView through tvTitle. The first null stops the
      // sequence, so later ids are never searched.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etPhoneCodeInput;
      SignEditText etPhoneCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCodeInput == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // At this point every local holds a non-null view. The cast requires the layout root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new ActivitySignInPhoneSmsBinding((ConstraintLayout) rootView, barView,
          etPhoneCodeInput, tvConfirm, tvFunction, tvHint, tvTitle);
    }
    // Resolves the id that caused the break into its package:type/name form so the exception text
    // names the missing view. For example, a missing etPhoneCodeInput yields a name ending in
    // id/etPhoneCodeInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
