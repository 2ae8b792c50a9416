/*
 * Binds the views of the dialog_invite_recharge_rule layout to typed final fields. The layout's
 * underscored ids, such as gold_left_icon, map to camel-case fields such as goldLeftIcon. The
 * inflate overloads read the layout and call bind on its root. bind searches for six children in a
 * fixed order, and only after all are found does it cast the root to ConstraintLayout and call the
 * private constructor. The first child that is missing ends the search with an exception naming
 * its resource.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;

public final class DialogInviteRechargeRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is filled from the view whose id is gold_left_icon. The field name does not match
   * the id word for word.
   */
  @NonNull
  public final ImageView goldLeftIcon;

  @NonNull
  public final ImageView goldRightIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvDes;

  private DialogInviteRechargeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView goldLeftIcon, @NonNull ImageView goldRightIcon, @NonNull ImageView ivClose,
      @NonNull ImageView ivHead, @NonNull LinearLayout llItem, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.goldLeftIcon = goldLeftIcon;
    this.goldRightIcon = goldRightIcon;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.llItem = llItem;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRechargeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root. false makes the inflater
   * return the layout root instead of attaching it.
   */
  @NonNull
  public static DialogInviteRechargeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_invite_recharge_rule, parent, false);
    if (attachToParent) {
      // Attaching is done here, which dereferences parent, so attachToParent true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRechargeRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before the lookup, so a break leaves id naming the first view not
    // found. If ivHead is absent, the two gold icons and ivClose are found, id is R.id.ivHead, and
    // llItem and tvDes are never looked up.
    missingId: {
      id = R.id.gold_left_icon;
      ImageView goldLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldLeftIcon == null) {
        break missingId;
      }

      id = R.id.gold_right_icon;
      ImageView goldRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldRightIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llItem;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The root is cast only at this point, so a wrong root type shows up as ClassCastException
      // only when every child was found. A missing child is reported first.
      return new DialogInviteRechargeRuleBinding((ConstraintLayout) rootView, goldLeftIcon,
          goldRightIcon, ivClose, ivHead, llItem, tvDes);
    }
    // getResourceName maps the int id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
