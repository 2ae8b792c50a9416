/*
 * Binds the password recovery layout, rooted at a ConstraintLayout, to an object exposing its bar,
 * three SignEditText inputs for code, phone and password, and four TextViews. Callers get it from
 * an inflate overload, which inflates the layout and passes the root to bind, or call bind on a
 * tree they already hold. bind checks eight ids in a fixed sequence and throws a
 * NullPointerException naming the first one not found, so an instance exists only when every field
 * is set.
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

public final class ActivityRecoverPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final SignEditText etCode;

  @NonNull
  public final SignEditText etPhone;

  @NonNull
  public final SignEditText etPwd;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPwdHint;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already rejected null for each view.
   */
  private ActivityRecoverPwdBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull SignEditText etCode, @NonNull SignEditText etPhone, @NonNull SignEditText etPwd,
      @NonNull TextView tvConfirm, @NonNull TextView tvPwdHint, @NonNull TextView tvResend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tvConfirm = tvConfirm;
    this.tvPwdHint = tvPwdHint;
    this.tvResend = tvResend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent, if given, only supplies layout params for the root; with
   * true it must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityRecoverPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recover_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPwdBinding bind(@NonNull View rootView) {
    // Records the id under lookup; when a break leaves the block it still holds the missing one,
    // for example R.id.etPhone if barView and etCode were found but etPhone was not.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etCode;
      SignEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      SignEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      SignEditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvPwdHint;
      TextView tvPwdHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdHint == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws a ClassCastException
      // even after all eight lookups succeed.
      return new ActivityRecoverPwdBinding((ConstraintLayout) rootView, barView, etCode, etPhone,
          etPwd, tvConfirm, tvPwdHint, tvResend, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
