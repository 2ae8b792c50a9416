/*
 * Binds the off_recharge_item_one layout, which holds a token-sale image, a RecyclerView inside a
 * NestedScrollableHost, and submit and time texts. inflate produces the root and delegates to
 * bind, which looks up five required children in turn and either builds an instance or throws
 * naming the first missing one. Afterwards callers use the final fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;
import com.syrabex.mobile.widget.NestedScrollableHost;

public final class OffRechargeItemOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView liveTokenSale;

  @NonNull
  public final RecyclerView rechargeList;

  /**
   * NestedScrollableHost is a class of this app, so the layout must declare it (or a subclass)
   * under recharge_list_host.
   */
  @NonNull
  public final NestedScrollableHost rechargeListHost;

  @NonNull
  public final TextView rechargeSubmit;

  @NonNull
  public final TextView rechargeTime;

  /**
   * Only bind calls this, passing views it has already found to be non-null.
   */
  private OffRechargeItemOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView liveTokenSale, @NonNull RecyclerView rechargeList,
      @NonNull NestedScrollableHost rechargeListHost, @NonNull TextView rechargeSubmit,
      @NonNull TextView rechargeTime) {
    this.rootView = rootView;
    this.liveTokenSale = liveTokenSale;
    this.rechargeList = rechargeList;
    this.rechargeListHost = rechargeListHost;
    this.rechargeSubmit = rechargeSubmit;
    this.rechargeTime = rechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffRechargeItemOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffRechargeItemOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is done separately below, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.off_recharge_item_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffRechargeItemOneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks here to the throw, so later IDs
    // are skipped.
    missingId: {
      id = R.id.live_token_sale;
      ImageView liveTokenSale = ViewBindings.findChildViewById(rootView, id);
      if (liveTokenSale == null) {
        break missingId;
      }

      id = R.id.recharge_list;
      // A RecyclerView subclass also satisfies this typed lookup; a view of any other class under
      // this ID throws ClassCastException.
      RecyclerView rechargeList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeList == null) {
        break missingId;
      }

      id = R.id.recharge_list_host;
      NestedScrollableHost rechargeListHost = ViewBindings.findChildViewById(rootView, id);
      if (rechargeListHost == null) {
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

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new OffRechargeItemOneBinding((ConstraintLayout) rootView, liveTokenSale, rechargeList,
          rechargeListHost, rechargeSubmit, rechargeTime);
    }
    // id still holds the last lookup attempted, so the message names, for example, recharge_submit
    // when that is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
