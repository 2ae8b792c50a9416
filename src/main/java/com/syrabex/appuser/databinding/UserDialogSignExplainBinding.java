/*
 * Wraps the sign-explain dialog layout, whose only bound view is the LinearLayout root. bind
 * performs no child lookups, and getRoot and LayoutSignExplain return the same object.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syrabex.appuser.R;

import java.util.Objects;

public final class UserDialogSignExplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LayoutSignExplain;

  private UserDialogSignExplainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LayoutSignExplain) {
    this.rootView = rootView;
    this.LayoutSignExplain = LayoutSignExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogSignExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogSignExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_sign_explain, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogSignExplainBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is rootView, before any
    // cast.
    Objects.requireNonNull(rootView, "rootView");

    // No view can be missing here. The only failure left is ClassCastException when the root is
    // not a LinearLayout.
    LinearLayout LayoutSignExplain = (LinearLayout) rootView;

    return new UserDialogSignExplainBinding((LinearLayout) rootView, LayoutSignExplain);
  }
}
