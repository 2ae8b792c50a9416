/*
 * Binds the phone sign-up layout to four required views under a ConstraintLayout root: a BarView,
 * one SignEditText input and two TextViews. inflate creates the tree and defers to bind. bind
 * checks each id in turn and builds the immutable holder only after every view has been found.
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

public final class ActivitySignUpPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final SignEditText etSignUpPhoneInput;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  private ActivitySignUpPhoneBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull SignEditText etSignUpPhoneInput, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.etSignUpPhoneInput = etSignUpPhoneInput;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, for callers that attach or set the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument lets the caller decide about attachment through attachToParent. In that
    // case parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_sign_up_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Checked in the order barView, etSignUpPhoneInput, tvConfirm, tvTitle. The first id with no
      // matching view is the one reported.
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etSignUpPhoneInput;
      SignEditText etSignUpPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (etSignUpPhoneInput == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four lookups have succeeded at this point. The cast throws ClassCastException unless
      // the layout root is a ConstraintLayout.
      return new ActivitySignUpPhoneBinding((ConstraintLayout) rootView, barView, etSignUpPhoneInput,
          tvConfirm, tvTitle);
    }
    // Maps the failing id to its resource name, for example one ending in id/tvConfirm, and puts
    // it in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
