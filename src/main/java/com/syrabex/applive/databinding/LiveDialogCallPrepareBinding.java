/*
 * Binds R.layout.live_dialog_call_prepare, exposing fifteen named child views beneath a
 * ConstraintLayout root, from a plain View and several image views to an AnimatorView, a
 * LottieAnimationView and two ImagePressedView controls. Either inflate overload produces the tree
 * and defers to bind. bind resolves every id in field order, and the first absent view stops the
 * process with a NullPointerException naming that id. Otherwise all fifteen views go to the
 * private constructor in one call, and getRoot returns the root.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.anim.AnimatorView;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * Every public field is final and non-null by construction, since the only path to the constructor
 * runs through bind's checks.
 */
public final class LiveDialogCallPrepareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever the layout places under this id is accepted without a narrower
   * cast.
   */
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
  public final ImagePressedView imgHangUp;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImagePressedView imgPickUp;

  @NonNull
  public final AnimatorView ivFirstRechargeUser;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AttributionView richView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Sixteen parameters, root first, in field order; swapping two of the same type, such as
   * imgHangUp and imgPickUp or tvPay and tvStatus, would still compile but silently mix up the
   * views, so keep this order in step with the call in bind.
   */
  private LiveDialogCallPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blackView, @NonNull AttributionView charmView,
      @NonNull GenderAgeView genderSexView, @NonNull ImageView imgAudited,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView imgHangUp,
      @NonNull MedalView imgMedal, @NonNull ImagePressedView imgPickUp,
      @NonNull AnimatorView ivFirstRechargeUser, @NonNull LottieAnimationView lottieView,
      @NonNull AttributionView richView, @NonNull TextView tvName, @NonNull TextView tvPay,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.charmView = charmView;
    this.genderSexView = genderSexView;
    this.imgAudited = imgAudited;
    this.imgAvatar = imgAvatar;
    this.imgHangUp = imgHangUp;
    this.imgMedal = imgMedal;
    this.imgPickUp = imgPickUp;
    this.ivFirstRechargeUser = ivFirstRechargeUser;
    this.lottieView = lottieView;
    this.richView = richView;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Returns the same root that bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCallPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the one combination in which a null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, if non-null, is consulted for the root's layout params, and the
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.live_dialog_call_prepare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks fifteen ids in field order with one findChildViewById call each; if imgMedal and tvTime
   * are both missing, the six views before imgMedal are found, the break at imgMedal's check skips
   * the rest, and the exception names only id/imgMedal.
   */
  @NonNull
  public static LiveDialogCallPrepareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call, so the code after the block runs
    // only when a view was missing.
    missingId: {
      id = R.id.blackView;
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

      id = R.id.imgHangUp;
      ImagePressedView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.imgPickUp;
      ImagePressedView imgPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPickUp == null) {
        break missingId;
      }

      id = R.id.ivFirstRechargeUser;
      AnimatorView ivFirstRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeUser == null) {
        break missingId;
      }

      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.richView;
      AttributionView richView = ViewBindings.findChildViewById(rootView, id);
      if (richView == null) {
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

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException rather than with the missing-view message.
      return new LiveDialogCallPrepareBinding((ConstraintLayout) rootView, blackView, charmView,
          genderSexView, imgAudited, imgAvatar, imgHangUp, imgMedal, imgPickUp, ivFirstRechargeUser,
          lottieView, richView, tvName, tvPay, tvStatus, tvTime);
    }
    // id still holds the failing lookup, because it is reassigned just before each search and
    // never after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
