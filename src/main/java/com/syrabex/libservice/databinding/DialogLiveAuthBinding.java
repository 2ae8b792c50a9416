/*
 * Holds typed references to the views of the dialog_live_auth layout, whose root is a
 * RelativeLayout. inflate creates the tree unattached, optionally adds it to parent, and hands it
 * to bind. bind resolves six required children by id and either returns the binding or throws,
 * naming the first one it could not find.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogLiveAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final ImageView imgMoney;

  /**
   * Bound from the id live_dialog_rv; the field name is that id in camel case.
   */
  @NonNull
  public final ConstraintLayout liveDialogRv;

  /**
   * Typed only as View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View referenceView;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvStart;

  private DialogLiveAuthBinding(@NonNull RelativeLayout rootView, @NonNull TextView btn,
      @NonNull ImageView imgMoney, @NonNull ConstraintLayout liveDialogRv,
      @NonNull View referenceView, @NonNull TextView tvMoney, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgMoney = imgMoney;
    this.liveDialogRv = liveDialogRv;
    this.referenceView = referenceView;
    this.tvMoney = tvMoney;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only borrows parent's layout params; attachment
    // happens below, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_live_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Children are resolved in field order; a null result breaks out with id set to that child's
    // id, skipping the rest. A child whose class differs from the declared local type throws
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.imgMoney;
      ImageView imgMoney = ViewBindings.findChildViewById(rootView, id);
      if (imgMoney == null) {
        break missingId;
      }

      id = R.id.live_dialog_rv;
      ConstraintLayout liveDialogRv = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogRv == null) {
        break missingId;
      }

      id = R.id.referenceView;
      View referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to RelativeLayout here.
      return new DialogLiveAuthBinding((RelativeLayout) rootView, btn, imgMoney, liveDialogRv,
          referenceView, tvMoney, tvStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
