/*
 * Ties the phone-binding screen's layout to typed fields: a bar, three SignEditText inputs, and
 * four TextViews. inflate builds the tree under a RelativeLayout root and passes it to bind. bind
 * resolves all eight children or throws naming the first one absent. Because the constructor is
 * private and only bind calls it, every instance holds non-null references to views inside the
 * same tree as its root.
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
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.text.SignEditText;

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final SignEditText etPhone;

  @NonNull
  public final SignEditText etPwd;

  @NonNull
  public final SignEditText etVertify;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSmsHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this. Arguments arrive in the same order bind looked them up.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull SignEditText etPhone, @NonNull SignEditText etPwd, @NonNull SignEditText etVertify,
      @NonNull TextView tvConfirm, @NonNull TextView tvSend, @NonNull TextView tvSmsHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVertify = etVertify;
    this.tvConfirm = tvConfirm;
    this.tvSend = tvSend;
    this.tvSmsHint = tvSmsHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. The caller is responsible for adding
    // getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps one code path for both attach
    // choices, while a given parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight lookups run in order, each storing its id first. For example, if barView, etPhone and
    // etPwd are found but etVertify is not, the block is left with id equal to R.id.etVertify. The
    // remaining four views are never searched for.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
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

      id = R.id.etVertify;
      SignEditText etVertify = ViewBindings.findChildViewById(rootView, id);
      if (etVertify == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSmsHint;
      TextView tvSmsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, barView, etPhone, etPwd,
          etVertify, tvConfirm, tvSend, tvSmsHint, tvTitle);
    }
    // The message carries the resource name of the first missing id, so the failing entry can be
    // found in the layout directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
