/*
 * Binds the views of the dialog_first_recharge_user layout to typed final fields: containers,
 * images, a progress bar and text views. The inflate overloads read the layout and hand its root
 * to bind. bind looks up seventeen children by id in a fixed order, and only if all are present
 * does it call the private constructor. Because the fields are final and set once, a binding stays
 * tied to the one view tree it was built from. To use a new inflation, build a new binding.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogFirstRechargeUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This holds the root view itself, cast in bind, not a separate child, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clGift1;

  @NonNull
  public final ConstraintLayout clGift2;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivFinish1;

  @NonNull
  public final ImageView ivFinish2;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final ImageView ivGift2;

  @NonNull
  public final ProgressBar pbCallTime;

  @NonNull
  public final TextView tvCallTimePro;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvGiftDes1;

  @NonNull
  public final TextView tvGiftDes2;

  @NonNull
  public final TextView tvGiftToken1;

  @NonNull
  public final TextView tvGiftToken2;

  private DialogFirstRechargeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent1,
      @NonNull ConstraintLayout clGift1, @NonNull ConstraintLayout clGift2,
      @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivBg3,
      @NonNull ImageView ivFinish1, @NonNull ImageView ivFinish2, @NonNull ImageView ivGift1,
      @NonNull ImageView ivGift2, @NonNull ProgressBar pbCallTime,
      @NonNull TextView tvCallTimePro, @NonNull TextView tvDownTime, @NonNull TextView tvGiftDes1,
      @NonNull TextView tvGiftDes2, @NonNull TextView tvGiftToken1, @NonNull TextView tvGiftToken2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.clGift1 = clGift1;
    this.clGift2 = clGift2;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivFinish1 = ivFinish1;
    this.ivFinish2 = ivFinish2;
    this.ivGift1 = ivGift1;
    this.ivGift2 = ivGift2;
    this.pbCallTime = pbCallTime;
    this.tvCallTimePro = tvCallTimePro;
    this.tvDownTime = tvDownTime;
    this.tvGiftDes1 = tvGiftDes1;
    this.tvGiftDes2 = tvGiftDes2;
    this.tvGiftToken1 = tvGiftToken1;
    this.tvGiftToken2 = tvGiftToken2;
  }

  /**
   * This overrides ViewBinding's View-typed getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFirstRechargeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent. The root's layout attributes from the XML
    // are then not applied, so the container that later receives the view decides its params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params for the root. With
    // attachToRoot false, the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_first_recharge_user, parent, false);
    if (attachToParent) {
      // Attaching is done here, after inflation. This path dereferences parent, so attachToParent
      // true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block works as a single exit for failures. Each lookup writes its id first, so
    // after a break the variable names the view that was missing. If pbCallTime is absent, for
    // example, the ten lookups before it succeed, id is set to R.id.pbCallTime, the null check
    // breaks, and the lookups after it never run.
    missingId: {
      // This cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout. That happens before any child lookup.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clContent1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clGift1;
      ConstraintLayout clGift1 = ViewBindings.findChildViewById(rootView, id);
      if (clGift1 == null) {
        break missingId;
      }

      id = R.id.clGift2;
      ConstraintLayout clGift2 = ViewBindings.findChildViewById(rootView, id);
      if (clGift2 == null) {
        break missingId;
      }

      id = R.id.ivBg1;
      ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.ivBg2;
      ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.ivBg3;
      ImageView ivBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBg3 == null) {
        break missingId;
      }

      id = R.id.ivFinish1;
      ImageView ivFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish1 == null) {
        break missingId;
      }

      id = R.id.ivFinish2;
      ImageView ivFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish2 == null) {
        break missingId;
      }

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.ivGift2;
      ImageView ivGift2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift2 == null) {
        break missingId;
      }

      id = R.id.pbCallTime;
      ProgressBar pbCallTime = ViewBindings.findChildViewById(rootView, id);
      if (pbCallTime == null) {
        break missingId;
      }

      id = R.id.tvCallTimePro;
      TextView tvCallTimePro = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTimePro == null) {
        break missingId;
      }

      id = R.id.tvDownTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tvGiftDes1;
      TextView tvGiftDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes1 == null) {
        break missingId;
      }

      id = R.id.tvGiftDes2;
      TextView tvGiftDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes2 == null) {
        break missingId;
      }

      id = R.id.tvGiftToken1;
      TextView tvGiftToken1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToken1 == null) {
        break missingId;
      }

      id = R.id.tvGiftToken2;
      TextView tvGiftToken2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftToken2 == null) {
        break missingId;
      }

      // The root is cast again here to match the constructor's parameter type. It is the same
      // object already held in clContent.
      return new DialogFirstRechargeUserBinding((ConstraintLayout) rootView, clContent, clContent1,
          clGift1, clGift2, ivBg1, ivBg2, ivBg3, ivFinish1, ivFinish2, ivGift1, ivGift2, pbCallTime,
          tvCallTimePro, tvDownTime, tvGiftDes1, tvGiftDes2, tvGiftToken1, tvGiftToken2);
    }
    // The numeric id is turned back into its resource name, so the message names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than by returning null. This
    // keeps the @NonNull return of bind true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
