/*
 * Holds typed references to the fourteen child views of the live_activity_call_fake layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate that layout and pass the root to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only after
 * every lookup has succeeded. A missing child stops binding with a NullPointerException that names
 * the resource, so callers never receive an instance with a null field. The constructor is
 * private, so bind is the only way an instance is made.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveActivityCallFakeBinding implements ViewBinding {
  /**
   * The layout root is kept private and reached only through getRoot, which returns it typed as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final AttributionView charmView;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final ImageView imgAudited;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImagePressedView imgClose;

  @NonNull
  public final ImagePressedView imgPickUp;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after checking every argument against null, which is what backs
   * the NonNull annotations on the public fields.
   */
  private LiveActivityCallFakeBinding(@NonNull ConstraintLayout rootView, @NonNull View blackView,
      @NonNull AttributionView charmView, @NonNull GenderAgeView genderSexView,
      @NonNull ImageView imgAudited, @NonNull PortraitImageView imgAvatar,
      @NonNull ImageView imgBg, @NonNull ImagePressedView imgClose,
      @NonNull ImagePressedView imgPickUp, @NonNull LinearLayout layoutTime,
      @NonNull LottieAnimationView lottieView, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.charmView = charmView;
    this.genderSexView = genderSexView;
    this.imgAudited = imgAudited;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgPickUp = imgPickUp;
    this.layoutTime = layoutTime;
    this.lottieView = lottieView;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from the root element's layout
   * attributes, so the caller supplies params when it adds the view somewhere.
   */
  @NonNull
  public static LiveActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCallFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's attributes, while false
    // makes inflate return the inflated root rather than the parent; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.live_activity_call_fake, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCallFakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup so that, after a break, id still holds the view that
    // failed; swapping those two lines would report the previous view instead.
    missingId: {
      id = R.id.blackView;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and gives null when rootView is not a ViewGroup, so binding a bare view fails at
      // this first lookup.
      View blackView = ViewBindings.findChildViewById(rootView, id);
      if (blackView == null) {
        break missingId;
      }

      id = R.id.charmView;
      AttributionView charmView = ViewBindings.findChildViewById(rootView, id);
      if (charmView == null) {
        break missingId;
      }

      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgAudited;
      ImageView imgAudited = ViewBindings.findChildViewById(rootView, id);
      if (imgAudited == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImagePressedView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgPickUp;
      ImagePressedView imgPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPickUp == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed; a root that is not a
      // ConstraintLayout then fails with ClassCastException rather than the missing-view error.
      return new LiveActivityCallFakeBinding((ConstraintLayout) rootView, blackView, charmView,
          genderSexView, imgAudited, imgAvatar, imgBg, imgClose, imgPickUp, layoutTime, lottieView,
          tvName, tvPay, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/tvTime for
    // the message, and throws Resources.NotFoundException if the id has no name in these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
