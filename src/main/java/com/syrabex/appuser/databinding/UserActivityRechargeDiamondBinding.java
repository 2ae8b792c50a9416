/*
 * Binds the view tree of the user_activity_recharge_diamond layout to typed public fields, so
 * callers reach twenty-seven named child views and the ConstraintLayout root without their own
 * lookups. Control runs one way: either inflate overload inflates the layout, adds it to a parent
 * when asked, and hands the root to bind. bind looks up each required child by id in a fixed order
 * and only then calls the private constructor. A missing child stops bind with a
 * NullPointerException naming the first absent id, so any constructed instance holds every view
 * non-null. The object keeps only these final references.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.banner.BannerView;
import com.syrabex.libservice.ui.widget.MoveLayout;
import com.noober.background.view.BLRelativeLayout;

/**
 * Instances come only from bind, since the constructor is private; each one refers to a single
 * inflated tree, so a new tree needs a new binding rather than reuse of this one.
 */
public final class UserActivityRechargeDiamondBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is private, while the child views are public
   * final fields that callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final MoveLayout clServerMessage;

  @NonNull
  public final LinearLayout flHead;

  @NonNull
  public final ImageView imgServerMessage;

  @NonNull
  public final ImageView ivAgree;

  @NonNull
  public final ImageView ivProxyIcon;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final BLRelativeLayout layoutRecharge;

  @NonNull
  public final LinearLayout llProxy;

  @NonNull
  public final LinearLayout llRechargeAction;

  @NonNull
  public final LinearLayout llRechargeGive;

  @NonNull
  public final LinearLayout llShowProxyUser;

  @NonNull
  public final RecyclerView rvProxy;

  @NonNull
  public final RecyclerView rvRecharge;

  /**
   * Bound from the id scroll_view, the only field here whose name differs from its layout id, so
   * searching the layout for scrollView will not find it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAllDiamond;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFreezeCoin;

  @NonNull
  public final TextView tvProxyDes;

  @NonNull
  public final TextView tvRechargeAction;

  @NonNull
  public final TextView tvRechargeDiscount;

  @NonNull
  public final TextView tvRechargeGive;

  @NonNull
  public final TextView tvRechargeOff;

  @NonNull
  public final View vLine;

  /**
   * Receives every view that bind has already checked. Adding a view to this binding means a new
   * field, a parameter here and a lookup in bind, with the argument order matching the call at the
   * end of bind.
   */
  private UserActivityRechargeDiamondBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerView bannerView, @NonNull BarView barView,
      @NonNull MoveLayout clServerMessage, @NonNull LinearLayout flHead,
      @NonNull ImageView imgServerMessage, @NonNull ImageView ivAgree,
      @NonNull ImageView ivProxyIcon, @NonNull ImageView ivTip,
      @NonNull BLRelativeLayout layoutRecharge, @NonNull LinearLayout llProxy,
      @NonNull LinearLayout llRechargeAction, @NonNull LinearLayout llRechargeGive,
      @NonNull LinearLayout llShowProxyUser, @NonNull RecyclerView rvProxy,
      @NonNull RecyclerView rvRecharge, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAgreement, @NonNull TextView tvAllDiamond, @NonNull TextView tvContact,
      @NonNull TextView tvDate, @NonNull TextView tvFreezeCoin, @NonNull TextView tvProxyDes,
      @NonNull TextView tvRechargeAction, @NonNull TextView tvRechargeDiscount,
      @NonNull TextView tvRechargeGive, @NonNull TextView tvRechargeOff, @NonNull View vLine) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.barView = barView;
    this.clServerMessage = clServerMessage;
    this.flHead = flHead;
    this.imgServerMessage = imgServerMessage;
    this.ivAgree = ivAgree;
    this.ivProxyIcon = ivProxyIcon;
    this.ivTip = ivTip;
    this.layoutRecharge = layoutRecharge;
    this.llProxy = llProxy;
    this.llRechargeAction = llRechargeAction;
    this.llRechargeGive = llRechargeGive;
    this.llShowProxyUser = llShowProxyUser;
    this.rvProxy = rvProxy;
    this.rvRecharge = rvRecharge;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvAllDiamond = tvAllDiamond;
    this.tvContact = tvContact;
    this.tvDate = tvDate;
    this.tvFreezeCoin = tvFreezeCoin;
    this.tvProxyDes = tvProxyDes;
    this.tvRechargeAction = tvRechargeAction;
    this.tvRechargeDiscount = tvRechargeDiscount;
    this.tvRechargeGive = tvRechargeGive;
    this.tvRechargeOff = tvRechargeOff;
    this.vLine = vLine;
  }

  /**
   * Returns the same view object that bind received, cast to ConstraintLayout and not a copy, so
   * changes to it show in the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no layout params from a parent, and
    // the root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given: the parent only supplies layout
    // params, and the addView below does the attaching, so bind receives the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.user_activity_recharge_diamond, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it with no
    // null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static UserActivityRechargeDiamondBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    // For example, if bannerView and barView are found but clServerMessage is not, the break
    // leaves id at R.id.clServerMessage and the message names that resource.
    missingId: {
      id = R.id.bannerView;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // The result takes the declared type by generic inference, so a view with this id but
      // another class throws ClassCastException here.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.clServerMessage;
      MoveLayout clServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (clServerMessage == null) {
        break missingId;
      }

      id = R.id.flHead;
      LinearLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.imgServerMessage;
      ImageView imgServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgServerMessage == null) {
        break missingId;
      }

      id = R.id.ivAgree;
      ImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.ivProxyIcon;
      ImageView ivProxyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProxyIcon == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.layoutRecharge;
      BLRelativeLayout layoutRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecharge == null) {
        break missingId;
      }

      id = R.id.llProxy;
      LinearLayout llProxy = ViewBindings.findChildViewById(rootView, id);
      if (llProxy == null) {
        break missingId;
      }

      id = R.id.llRechargeAction;
      LinearLayout llRechargeAction = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeAction == null) {
        break missingId;
      }

      id = R.id.llRechargeGive;
      LinearLayout llRechargeGive = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeGive == null) {
        break missingId;
      }

      id = R.id.llShowProxyUser;
      LinearLayout llShowProxyUser = ViewBindings.findChildViewById(rootView, id);
      if (llShowProxyUser == null) {
        break missingId;
      }

      id = R.id.rvProxy;
      RecyclerView rvProxy = ViewBindings.findChildViewById(rootView, id);
      if (rvProxy == null) {
        break missingId;
      }

      id = R.id.rvRecharge;
      RecyclerView rvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvRecharge == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAllDiamond;
      TextView tvAllDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDiamond == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFreezeCoin;
      TextView tvFreezeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeCoin == null) {
        break missingId;
      }

      id = R.id.tvProxyDes;
      TextView tvProxyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyDes == null) {
        break missingId;
      }

      id = R.id.tvRechargeAction;
      TextView tvRechargeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAction == null) {
        break missingId;
      }

      id = R.id.tvRechargeDiscount;
      TextView tvRechargeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDiscount == null) {
        break missingId;
      }

      id = R.id.tvRechargeGive;
      TextView tvRechargeGive = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeGive == null) {
        break missingId;
      }

      id = R.id.tvRechargeOff;
      TextView tvRechargeOff = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeOff == null) {
        break missingId;
      }

      // vLine is typed as plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast to
      // ConstraintLayout here, so a layout with another top element fails only after all children
      // were found.
      return new UserActivityRechargeDiamondBinding((ConstraintLayout) rootView, bannerView,
          barView, clServerMessage, flHead, imgServerMessage, ivAgree, ivProxyIcon, ivTip,
          layoutRecharge, llProxy, llRechargeAction, llRechargeGive, llShowProxyUser, rvProxy,
          rvRecharge, scrollView, tvAgreement, tvAllDiamond, tvContact, tvDate, tvFreezeCoin,
          tvProxyDes, tvRechargeAction, tvRechargeDiscount, tvRechargeGive, tvRechargeOff, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // it runs only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: views found before the missing one are dropped, and the
    // caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
