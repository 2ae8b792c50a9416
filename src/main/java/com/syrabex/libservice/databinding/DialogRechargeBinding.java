/*
 * Holds typed references to the views of the recharge dialog layout, so callers can reach them
 * without repeated lookups. The inflate methods build the view tree from R.layout.dialog_recharge
 * and pass its root to bind. bind looks up each of the 25 child views by id in a fixed order and
 * hands them all to the private constructor. Either every required view is found and a binding is
 * returned, or bind throws a NullPointerException naming the first missing id, so a binding never
 * holds a null field.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogRechargeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept as a plain View because bind accepts any View and never
   * casts it; getRoot returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTokenIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout llRechargeToken;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so the view carrying the progressBar id must be a
   * FrameLayout or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView renewal;

  /**
   * This is android.widget.Space, while weeklyCardSpace below is the androidx.legacy Space class;
   * the two are distinct types, so each view found must match its own field's class for bind to
   * succeed.
   */
  @NonNull
  public final Space renewalSpace;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvFirstRecharge;

  @NonNull
  public final TextView tvEnoughHint;

  @NonNull
  public final TextView tvInsufficientBalance;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRechargeTokenDes;

  @NonNull
  public final TextView tvRechargeTokenNum;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final ImageView weeklyCardBg;

  @NonNull
  public final androidx.legacy.widget.Space weeklyCardSpace;

  @NonNull
  public final TextView weeklyCardSubscript;

  /**
   * The views found under the countdown, description and worth ids must be AppCompatTextView
   * instances at bind time, or the implicit cast in bind throws a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView weeklyCountdown;

  @NonNull
  public final AppCompatTextView weeklyDesc;

  @NonNull
  public final ConstraintLayout weeklyInfo;

  @NonNull
  public final TextView weeklyPassTv;

  @NonNull
  public final TextView weeklyPrice;

  @NonNull
  public final AppCompatTextView weeklyWorth;

  private DialogRechargeBinding(@NonNull View rootView, @NonNull ImageView imgTokenIcon,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout llRechargeToken,
      @NonNull FrameLayout progressBar, @NonNull RecyclerView recyclerPrice,
      @NonNull TextView renewal, @NonNull Space renewalSpace, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvFirstRecharge, @NonNull TextView tvEnoughHint,
      @NonNull TextView tvInsufficientBalance, @NonNull TextView tvPrice,
      @NonNull TextView tvRecharge, @NonNull TextView tvRechargeTokenDes,
      @NonNull TextView tvRechargeTokenNum, @NonNull TextView tvToken,
      @NonNull ImageView weeklyCardBg, @NonNull androidx.legacy.widget.Space weeklyCardSpace,
      @NonNull TextView weeklyCardSubscript, @NonNull AppCompatTextView weeklyCountdown,
      @NonNull AppCompatTextView weeklyDesc, @NonNull ConstraintLayout weeklyInfo,
      @NonNull TextView weeklyPassTv, @NonNull TextView weeklyPrice,
      @NonNull AppCompatTextView weeklyWorth) {
    this.rootView = rootView;
    this.imgTokenIcon = imgTokenIcon;
    this.layoutContent = layoutContent;
    this.llRechargeToken = llRechargeToken;
    this.progressBar = progressBar;
    this.recyclerPrice = recyclerPrice;
    this.renewal = renewal;
    this.renewalSpace = renewalSpace;
    this.rlBottom = rlBottom;
    this.rvFirstRecharge = rvFirstRecharge;
    this.tvEnoughHint = tvEnoughHint;
    this.tvInsufficientBalance = tvInsufficientBalance;
    this.tvPrice = tvPrice;
    this.tvRecharge = tvRecharge;
    this.tvRechargeTokenDes = tvRechargeTokenDes;
    this.tvRechargeTokenNum = tvRechargeTokenNum;
    this.tvToken = tvToken;
    this.weeklyCardBg = weeklyCardBg;
    this.weeklyCardSpace = weeklyCardSpace;
    this.weeklyCardSubscript = weeklyCardSubscript;
    this.weeklyCountdown = weeklyCountdown;
    this.weeklyDesc = weeklyDesc;
    this.weeklyInfo = weeklyInfo;
    this.weeklyPassTv = weeklyPassTv;
    this.weeklyPrice = weeklyPrice;
    this.weeklyWorth = weeklyWorth;
  }

  /**
   * The fields are all views found under this root, so this is the view a caller attaches or
   * shows.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent LayoutParams
   * to apply to, and the view is left detached.
   */
  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; passing parent here still lets it create matching
    // LayoutParams for the root before any addView below.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a failing lookup throws with the view already added to
    // parent.
    return bind(root);
  }

  /**
   * Can be called on a root inflated elsewhere, not only through inflate; the binding refers to
   * the same view objects found under rootView.
   */
  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Assigning id before each lookup matters: without it, the error after the block would report
    // the id of the previous view instead of the one that failed.
    missingId: {
      id = R.id.imgTokenIcon;
      // findChildViewById is generic, so each assignment casts to the declared type; a view found
      // under the id but of another class throws ClassCastException here rather than taking the
      // missing-view path.
      ImageView imgTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTokenIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llRechargeToken;
      LinearLayout llRechargeToken = ViewBindings.findChildViewById(rootView, id);
      if (llRechargeToken == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerPrice;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.renewal;
      TextView renewal = ViewBindings.findChildViewById(rootView, id);
      if (renewal == null) {
        break missingId;
      }

      id = R.id.renewal_space;
      Space renewalSpace = ViewBindings.findChildViewById(rootView, id);
      if (renewalSpace == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rvFirstRecharge;
      RecyclerView rvFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstRecharge == null) {
        break missingId;
      }

      id = R.id.tvEnoughHint;
      TextView tvEnoughHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEnoughHint == null) {
        break missingId;
      }

      id = R.id.tvInsufficientBalance;
      TextView tvInsufficientBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficientBalance == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvRechargeTokenDes;
      TextView tvRechargeTokenDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTokenDes == null) {
        break missingId;
      }

      id = R.id.tvRechargeTokenNum;
      TextView tvRechargeTokenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTokenNum == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      id = R.id.weekly_card_bg;
      ImageView weeklyCardBg = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardBg == null) {
        break missingId;
      }

      id = R.id.weekly_card_space;
      androidx.legacy.widget.Space weeklyCardSpace = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardSpace == null) {
        break missingId;
      }

      id = R.id.weekly_card_subscript;
      TextView weeklyCardSubscript = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardSubscript == null) {
        break missingId;
      }

      id = R.id.weekly_countdown;
      AppCompatTextView weeklyCountdown = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCountdown == null) {
        break missingId;
      }

      id = R.id.weekly_desc;
      AppCompatTextView weeklyDesc = ViewBindings.findChildViewById(rootView, id);
      if (weeklyDesc == null) {
        break missingId;
      }

      id = R.id.weekly_info;
      ConstraintLayout weeklyInfo = ViewBindings.findChildViewById(rootView, id);
      if (weeklyInfo == null) {
        break missingId;
      }

      id = R.id.weekly_pass_tv;
      TextView weeklyPassTv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPassTv == null) {
        break missingId;
      }

      id = R.id.weekly_price;
      TextView weeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPrice == null) {
        break missingId;
      }

      id = R.id.weekly_worth;
      AppCompatTextView weeklyWorth = ViewBindings.findChildViewById(rootView, id);
      if (weeklyWorth == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The (View) cast changes nothing, since
      // rootView is already a View. The argument order must match the constructor's parameter
      // order, which is checked only by type, so swapping two TextView arguments would still
      // compile but bind the wrong views.
      return new DialogRechargeBinding((View) rootView, imgTokenIcon, layoutContent,
          llRechargeToken, progressBar, recyclerPrice, renewal, renewalSpace, rlBottom,
          rvFirstRecharge, tvEnoughHint, tvInsufficientBalance, tvPrice, tvRecharge,
          tvRechargeTokenDes, tvRechargeTokenNum, tvToken, weeklyCardBg, weeklyCardSpace,
          weeklyCardSubscript, weeklyCountdown, weeklyDesc, weeklyInfo, weeklyPassTv, weeklyPrice,
          weeklyWorth);
    }
    // getResourceName gives the name in package:type/entry form, so a missing tvPrice is reported
    // with an id/tvPrice entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that wants to handle a missing view must
    // catch that type; concat appends the name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
