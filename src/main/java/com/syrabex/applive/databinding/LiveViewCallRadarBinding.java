/*
 * Inflates or wraps the live_view_call_radar layout and holds its ConstraintLayout root with five
 * children found by id: a ConstraintLayout, three ImageViews and a plain View. It also holds
 * rootLayout, which is the root view itself and needs no lookup. inflate passes the new tree to
 * bind, and bind fills every field before calling the constructor. A missing child id makes bind
 * throw with that id's resource name.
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

public final class LiveViewCallRadarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final View referView;

  @NonNull
  public final ImageView rippleView;

  /**
   * rootLayout and the value returned by getRoot() are the same object, both set from the view
   * handed to bind.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView scanView;

  private LiveViewCallRadarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgAvatar, @NonNull View referView,
      @NonNull ImageView rippleView, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView scanView) {
    this.rootView = rootView;
    this.container = container;
    this.imgAvatar = imgAvatar;
    this.referView = referView;
    this.rippleView = rippleView;
    this.rootLayout = rootLayout;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewCallRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewCallRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params, and the view is attached afterwards
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.live_view_call_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewCallRadarBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The order of checks is container, imgAvatar, referView, rippleView, scanView, and the first
    // child that is missing is the one reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.referView;
      View referView = ViewBindings.findChildViewById(rootView, id);
      if (referView == null) {
        break missingId;
      }

      id = R.id.rippleView;
      ImageView rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      // No id is assigned here because rootLayout is the root cast to ConstraintLayout rather than
      // a found child. A root of another type throws ClassCastException at this point, before
      // scanView is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scanView;
      ImageView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as rootLayout, through the two
      // casts.
      return new LiveViewCallRadarBinding((ConstraintLayout) rootView, container, imgAvatar,
          referView, rippleView, rootLayout, scanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
