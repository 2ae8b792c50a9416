/*
 * Wraps the recharge_channel_dialog layout so callers reach its fourteen child views through typed
 * final fields instead of repeated lookups. Either inflate overload loads the layout and hands the
 * resulting root to bind. bind looks up every child by id in a fixed order, then either builds the
 * object or throws naming the first id it could not find. The binding holds no other state: its
 * fields are set once in the private constructor, and getRoot returns the ConstraintLayout that
 * bind was given.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.libservice.R;

public final class RechargeChannelDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callCardCount;

  @NonNull
  public final ImageView callCardIcon;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final TextView giveAmount;

  @NonNull
  public final ImageView giveAmountIcon;

  @NonNull
  public final LinearLayout giveRewardLayout;

  @NonNull
  public final ShapeableImageView launcherIcon;

  @NonNull
  public final View middleSpace;

  /**
   * Declared as a FrameLayout, not a ProgressBar, so only FrameLayout and View methods are
   * available on it without a cast.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final TextView rechargeAmount;

  @NonNull
  public final RecyclerView rechargeChannelList;

  @NonNull
  public final ImageView rechargeIcon;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout transparentTop;

  /**
   * Private so instances come only from bind, which has already checked that none of these views
   * is null.
   */
  private RechargeChannelDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callCardCount, @NonNull ImageView callCardIcon,
      @NonNull ConstraintLayout contentView, @NonNull TextView giveAmount,
      @NonNull ImageView giveAmountIcon, @NonNull LinearLayout giveRewardLayout,
      @NonNull ShapeableImageView launcherIcon, @NonNull View middleSpace,
      @NonNull FrameLayout progressBar, @NonNull TextView rechargeAmount,
      @NonNull RecyclerView rechargeChannelList, @NonNull ImageView rechargeIcon,
      @NonNull Toolbar toolbar, @NonNull LinearLayout transparentTop) {
    this.rootView = rootView;
    this.callCardCount = callCardCount;
    this.callCardIcon = callCardIcon;
    this.contentView = contentView;
    this.giveAmount = giveAmount;
    this.giveAmountIcon = giveAmountIcon;
    this.giveRewardLayout = giveRewardLayout;
    this.launcherIcon = launcherIcon;
    this.middleSpace = middleSpace;
    this.progressBar = progressBar;
    this.rechargeAmount = rechargeAmount;
    this.rechargeChannelList = rechargeChannelList;
    this.rechargeIcon = rechargeIcon;
    this.toolbar = toolbar;
    this.transparentTop = transparentTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container; use the
   * three-argument overload when the view will be placed in a known ViewGroup.
   */
  @NonNull
  public static RechargeChannelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeChannelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but leaves attaching to the next step, so bind always receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.recharge_channel_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child below rootView; rootView must itself be a ConstraintLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RechargeChannelDialogBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Checks run in field order and stop at the first miss, so with several views absent only the
    // earliest is reported; for example, if call_card_count is found but call_card_icon is not, id
    // still holds R.id.call_card_icon when control leaves the block.
    missingId: {
      id = R.id.call_card_count;
      TextView callCardCount = ViewBindings.findChildViewById(rootView, id);
      if (callCardCount == null) {
        break missingId;
      }

      id = R.id.call_card_icon;
      ImageView callCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (callCardIcon == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.give_amount;
      TextView giveAmount = ViewBindings.findChildViewById(rootView, id);
      if (giveAmount == null) {
        break missingId;
      }

      id = R.id.give_amount_icon;
      ImageView giveAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (giveAmountIcon == null) {
        break missingId;
      }

      id = R.id.give_reward_layout;
      LinearLayout giveRewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (giveRewardLayout == null) {
        break missingId;
      }

      id = R.id.launcher_icon;
      ShapeableImageView launcherIcon = ViewBindings.findChildViewById(rootView, id);
      if (launcherIcon == null) {
        break missingId;
      }

      id = R.id.middle_space;
      View middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recharge_amount;
      TextView rechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmount == null) {
        break missingId;
      }

      id = R.id.recharge_channel_list;
      RecyclerView rechargeChannelList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeChannelList == null) {
        break missingId;
      }

      id = R.id.recharge_icon;
      ImageView rechargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rechargeIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparent_top;
      LinearLayout transparentTop = ViewBindings.findChildViewById(rootView, id);
      if (transparentTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens here, after the
      // child checks.
      return new RechargeChannelDialogBinding((ConstraintLayout) rootView, callCardCount,
          callCardIcon, contentView, giveAmount, giveAmountIcon, giveRewardLayout, launcherIcon,
          middleSpace, progressBar, rechargeAmount, rechargeChannelList, rechargeIcon, toolbar,
          transparentTop);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
