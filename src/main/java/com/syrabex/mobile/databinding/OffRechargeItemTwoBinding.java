/*
 * Binds the off_recharge_item_two layout, which mirrors the item-one layout but places a
 * ViewPager2 where that layout has a RecyclerView. inflate builds the tree and hands its root to
 * bind, which finds five required children in order and either constructs the binding or throws
 * naming the first that is absent. This type and OffRechargeItemOneBinding share field names but
 * no supertype other than ViewBinding, so code cannot treat them alike through a common type.
 */
package com.syrabex.mobile.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.mobile.R;
import com.syrabex.mobile.widget.NestedScrollableHost;

public final class OffRechargeItemTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveTokenSale;

  @NonNull
  public final NestedScrollableHost rechargeListHost;

  /**
   * Sits in the field order where OffRechargeItemOneBinding has its RecyclerView.
   */
  @NonNull
  public final ViewPager2 rechargePager;

  @NonNull
  public final TextView rechargeSubmit;

  @NonNull
  public final TextView rechargeTime;

  /**
   * Private; every argument has already passed a null check in bind.
   */
  private OffRechargeItemTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveTokenSale, @NonNull NestedScrollableHost rechargeListHost,
      @NonNull ViewPager2 rechargePager, @NonNull TextView rechargeSubmit,
      @NonNull TextView rechargeTime) {
    this.rootView = rootView;
    this.liveTokenSale = liveTokenSale;
    this.rechargeListHost = rechargeListHost;
    this.rechargePager = rechargePager;
    this.rechargeSubmit = rechargeSubmit;
    this.rechargeTime = rechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffRechargeItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffRechargeItemTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the manual addView below does when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.off_recharge_item_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffRechargeItemTwoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes any null lookup skip the return and fall through to the throw.
    missingId: {
      id = R.id.live_token_sale;
      ImageView liveTokenSale = ViewBindings.findChildViewById(rootView, id);
      if (liveTokenSale == null) {
        break missingId;
      }

      id = R.id.recharge_list_host;
      NestedScrollableHost rechargeListHost = ViewBindings.findChildViewById(rootView, id);
      if (rechargeListHost == null) {
        break missingId;
      }

      id = R.id.recharge_pager;
      // A view of another class under recharge_pager throws ClassCastException at this assignment,
      // before the null check.
      ViewPager2 rechargePager = ViewBindings.findChildViewById(rootView, id);
      if (rechargePager == null) {
        break missingId;
      }

      id = R.id.recharge_submit;
      TextView rechargeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rechargeSubmit == null) {
        break missingId;
      }

      id = R.id.recharge_time;
      TextView rechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new OffRechargeItemTwoBinding((ConstraintLayout) rootView, liveTokenSale,
          rechargeListHost, rechargePager, rechargeSubmit, rechargeTime);
    }
    // Example: if recharge_time alone is absent, the first four lookups succeed, id holds
    // R.id.recharge_time, and its full resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
