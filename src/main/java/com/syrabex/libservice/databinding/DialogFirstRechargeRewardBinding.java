/*
 * Binds the views of the dialog_first_recharge_reward layout to typed final fields, so callers can
 * reach them without repeated id lookups. Either inflate overload reads the layout and passes its
 * root to bind. bind finds each required child by id in a fixed order and builds the instance
 * through the private constructor. bind can also be called directly on a view that already holds
 * this layout. The root must be a ConstraintLayout and every listed child must exist, or no
 * instance is produced.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;

public final class DialogFirstRechargeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clGift1;

  @NonNull
  public final ImageView ivBg1;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final ImageView ivBg3;

  @NonNull
  public final ImageView ivFinish1;

  @NonNull
  public final ImageView ivGift1;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null before passing it here.
   */
  private DialogFirstRechargeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clContent1,
      @NonNull ConstraintLayout clGift1, @NonNull ImageView ivBg1, @NonNull ImageView ivBg2,
      @NonNull ImageView ivBg3, @NonNull ImageView ivFinish1, @NonNull ImageView ivGift1,
      @NonNull TextView tvDes1, @NonNull TextView tvDes2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clContent1 = clContent1;
    this.clGift1 = clGift1;
    this.ivBg1 = ivBg1;
    this.ivBg2 = ivBg2;
    this.ivBg3 = ivBg3;
    this.ivFinish1 = ivFinish1;
    this.ivGift1 = ivGift1;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
  }

  /**
   * The ConstraintLayout return type narrows the View that ViewBinding declares, so callers get
   * the typed root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout attributes in the XML are dropped.
   */
  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that match the parent's type. Passing
    // false stops it from attaching, so it returns the layout root rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.dialog_first_recharge_reward, parent, false);
    if (attachToParent) {
      // The view is attached here instead, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstRechargeRewardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Only the first miss is reported. For example, if clContent1 and clGift1 are found but
    // ivBg1 is not, id holds R.id.ivBg1 when the block exits.
    missingId: {
      // If the root is not a ConstraintLayout, this throws ClassCastException before any child is
      // checked.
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

      id = R.id.ivGift1;
      ImageView ivGift1 = ViewBindings.findChildViewById(rootView, id);
      if (ivGift1 == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      return new DialogFirstRechargeRewardBinding((ConstraintLayout) rootView, clContent,
          clContent1, clGift1, ivBg1, ivBg2, ivBg3, ivFinish1, ivGift1, tvDes1, tvDes2);
    }
    // getResourceName returns the full name in package:type/entry form, and that name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
