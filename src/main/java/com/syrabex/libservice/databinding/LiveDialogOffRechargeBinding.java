/*
 * Binds the live_dialog_off_recharge layout, giving typed fields for its seventeen required
 * children. These are a content ConstraintLayout, six images, a ViewPager2 with a DotsIndicator, a
 * RecyclerView, three TextViews, two androidx legacy Space views and two plain View spacers.
 * inflate builds the tree and passes it to bind, which checks every child in field order. The
 * instance is built only when all children are present. A missing child stops the search and
 * produces a NullPointerException naming that child's resource ID, and no lookups happen after
 * construction.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.libservice.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class LiveDialogOffRechargeBinding implements ViewBinding {
  /**
   * bind casts the layout root to ConstraintLayout. It is therefore the same type as clContent but
   * a separate view, since clContent is a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView goldLeftIcon;

  @NonNull
  public final ImageView goldRightIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView liveTokenSale;

  @NonNull
  public final DotsIndicator rechargeIndicator;

  @NonNull
  public final ViewPager2 rechargePager;

  @NonNull
  public final RecyclerView rvBuy;

  /**
   * This Space is the androidx.legacy.widget class, not android.widget.Space. The layout must use
   * the matching class, or bind fails with ClassCastException when assigning the lookup.
   */
  @NonNull
  public final Space topBgSpace;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final Space topTokenSpace;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class declared with this ID satisfies bind.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  private LiveDialogOffRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView dialogBg,
      @NonNull ImageView goldLeftIcon, @NonNull ImageView goldRightIcon,
      @NonNull ImageView ivClose, @NonNull ImageView liveTokenSale,
      @NonNull DotsIndicator rechargeIndicator, @NonNull ViewPager2 rechargePager,
      @NonNull RecyclerView rvBuy, @NonNull Space topBgSpace, @NonNull ImageView topIcon,
      @NonNull Space topTokenSpace, @NonNull TextView tvBuy, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View vSpace, @NonNull View vSpace2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dialogBg = dialogBg;
    this.goldLeftIcon = goldLeftIcon;
    this.goldRightIcon = goldRightIcon;
    this.ivClose = ivClose;
    this.liveTokenSale = liveTokenSale;
    this.rechargeIndicator = rechargeIndicator;
    this.rechargePager = rechargePager;
    this.rvBuy = rvBuy;
    this.topBgSpace = topBgSpace;
    this.topIcon = topIcon;
    this.topTokenSpace = topTokenSpace;
    this.tvBuy = tvBuy;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogOffRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and there is nothing to attach
    // to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogOffRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout parameters while still returning the
    // inflated root. The manual addView follows only on request and requires the parent to be
    // non-null.
    View root = inflater.inflate(R.layout.live_dialog_off_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogOffRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // id is overwritten before each lookup, so on break it names the child that was not found. For
    // example, if rvBuy is missing, the first eight lookups succeeded, id holds R.id.rvBuy, and
    // the eight children after it are not searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.live_token_sale;
      ImageView liveTokenSale = ViewBindings.findChildViewById(rootView, id);
      if (liveTokenSale == null) {
        break missingId;
      }

      // bind only locates the indicator and does not connect it to rechargePager.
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

      id = R.id.rvBuy;
      RecyclerView rvBuy = ViewBindings.findChildViewById(rootView, id);
      if (rvBuy == null) {
        break missingId;
      }

      id = R.id.top_bg_space;
      Space topBgSpace = ViewBindings.findChildViewById(rootView, id);
      if (topBgSpace == null) {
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

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires the layout root to be
      // a ConstraintLayout.
      return new LiveDialogOffRechargeBinding((ConstraintLayout) rootView, clContent, dialogBg,
          goldLeftIcon, goldRightIcon, ivClose, liveTokenSale, rechargeIndicator, rechargePager,
          rvBuy, topBgSpace, topIcon, topTokenSpace, tvBuy, tvTime, tvTitle, vSpace, vSpace2);
    }
    // Resolves the leftover id to its resource name so the exception text identifies the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
