/*
 * Binds the go-turntable layout, whose ConstraintLayout root holds two required images, imgBg and
 * imgGo. inflate builds the tree from R.layout.live_view_go_turntable. bind checks both children
 * before the root is cast and wrapped, and throws a NullPointerException naming the first missing
 * id.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveViewGoTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGo;

  private LiveViewGoTurntableBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageView imgGo) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgGo = imgGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewGoTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant. With no parent, no layout params are derived, and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewGoTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. parent, if given, only
    // supplies layout params; addView below attaches the view when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_view_go_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewGoTurntableBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Two lookups, with imgBg checked first, so if both are missing the message names imgBg.
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new LiveViewGoTurntableBinding((ConstraintLayout) rootView, imgBg, imgGo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
