/*
 * Binds the off_recharge_dialog_fragment layout: a background, decorative icons, a close button, a
 * ViewPager2 with a DotsIndicator, and a spacer. Callers obtain an instance through inflate or
 * bind and then reach each view through its final field, or the whole tree through getRoot. bind
 * checks all eight children in order and throws, naming the first absent one, before any instance
 * exists.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.mobile.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OffRechargeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView goldLeftIcon;

  @NonNull
  public final ImageView goldRightIcon;

  @NonNull
  public final ImageView ivClose;

  /**
   * Its class comes from the dotsindicator library, so the layout must declare that exact view
   * class (or a subclass) for this lookup to succeed.
   */
  @NonNull
  public final DotsIndicator rechargeIndicator;

  /**
   * Typed as ViewPager2, a distinct class from the older ViewPager; a layout using the older
   * widget would fail the cast during bind.
   */
  @NonNull
  public final ViewPager2 rechargePager;

  @NonNull
  public final ImageView topIcon;

  /**
   * Declared as androidx.legacy.widget.Space, so a layout that uses android.widget.Space under
   * top_token_space would throw ClassCastException during bind.
   */
  @NonNull
  public final Space topTokenSpace;

  /**
   * Private; bind is the only caller and supplies views it has already found to be non-null.
   */
  private OffRechargeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull ImageView goldLeftIcon, @NonNull ImageView goldRightIcon,
      @NonNull ImageView ivClose, @NonNull DotsIndicator rechargeIndicator,
      @NonNull ViewPager2 rechargePager, @NonNull ImageView topIcon,
      @NonNull Space topTokenSpace) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.goldLeftIcon = goldLeftIcon;
    this.goldRightIcon = goldRightIcon;
    this.ivClose = ivClose;
    this.rechargeIndicator = rechargeIndicator;
    this.rechargePager = rechargePager;
    this.topIcon = topIcon;
    this.topTokenSpace = topTokenSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffRechargeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffRechargeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument to the inflater is always false; when attachToParent is true the root is
    // added below instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.off_recharge_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffRechargeDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, so the constructor runs only when all eight
    // lookups succeed.
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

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

      id = R.id.recharge_indicator;
      DotsIndicator rechargeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIndicator == null) {
        break missingId;
      }

      id = R.id.recharge_pager;
      ViewPager2 rechargePager = ViewBindings.findChildViewById(rootView, id);
      if (rechargePager == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.top_token_space;
      Space topTokenSpace = ViewBindings.findChildViewById(rootView, id);
      if (topTokenSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; it is checked only after every
      // child lookup.
      return new OffRechargeDialogFragmentBinding((ConstraintLayout) rootView, dialogBg, goldLeftIcon,
          goldRightIcon, ivClose, rechargeIndicator, rechargePager, topIcon, topTokenSpace);
    }
    // Example: with recharge_indicator absent, the lookups stop after ivClose, id holds
    // R.id.recharge_indicator, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
