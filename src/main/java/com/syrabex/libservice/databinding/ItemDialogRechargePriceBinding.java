/*
 * Gives typed access to the fourteen child views of item_dialog_recharge_price and to its
 * ConstraintLayout root. The children are a FrameLayout, three ImageViews, a RelativeLayout, a
 * LinearLayout and eight TextViews. inflate creates the tree and passes it to bind, which resolves
 * every child by id in field order and stops at the first one missing, so the holder is built only
 * when all fourteen exist.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class ItemDialogRechargePriceBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; every child field is found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPriceSale;

  @NonNull
  public final ImageView imLabelIcon;

  @NonNull
  public final ImageView ivPriceSale;

  @NonNull
  public final ImageView ivTokenIcon;

  @NonNull
  public final RelativeLayout layoutPrice;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvAddFlag;

  @NonNull
  public final TextView tvHelpPrice;

  @NonNull
  public final TextView tvPriceSale;

  @NonNull
  public final TextView tvPriceSaleBg;

  @NonNull
  public final TextView tvRechargeNumber;

  @NonNull
  public final TextView tvRechargeNumber2;

  @NonNull
  public final TextView tvRechargePrice;

  @NonNull
  public final TextView tvRechargeTime;

  /**
   * Takes the views in the same order bind finds them. Because the constructor is private, bind is
   * the only way to get an instance, and every argument has been checked non-null first.
   */
  private ItemDialogRechargePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPriceSale, @NonNull ImageView imLabelIcon,
      @NonNull ImageView ivPriceSale, @NonNull ImageView ivTokenIcon,
      @NonNull RelativeLayout layoutPrice, @NonNull LinearLayout llTime, @NonNull TextView tvAddFlag,
      @NonNull TextView tvHelpPrice, @NonNull TextView tvPriceSale, @NonNull TextView tvPriceSaleBg,
      @NonNull TextView tvRechargeNumber, @NonNull TextView tvRechargeNumber2,
      @NonNull TextView tvRechargePrice, @NonNull TextView tvRechargeTime) {
    this.rootView = rootView;
    this.flPriceSale = flPriceSale;
    this.imLabelIcon = imLabelIcon;
    this.ivPriceSale = ivPriceSale;
    this.ivTokenIcon = ivTokenIcon;
    this.layoutPrice = layoutPrice;
    this.llTime = llTime;
    this.tvAddFlag = tvAddFlag;
    this.tvHelpPrice = tvHelpPrice;
    this.tvPriceSale = tvPriceSale;
    this.tvPriceSaleBg = tvPriceSaleBg;
    this.tvRechargeNumber = tvRechargeNumber;
    this.tvRechargeNumber2 = tvRechargeNumber2;
    this.tvRechargePrice = tvRechargePrice;
    this.tvRechargeTime = tvRechargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater give the root the parent's layout params without attaching it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_dialog_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids under a ConstraintLayout root, not only one produced
   * by inflate.
   */
  @NonNull
  public static ItemDialogRechargePriceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fourteen lookups, so a null result leaves id on that
    // view. For example, if tvPriceSale is absent, the first eight lookups succeed, the exception
    // names tvPriceSale, and later views are never searched.
    missingId: {
      id = R.id.flPriceSale;
      // findChildViewById returns the view typed as the declared variable. A view with this id but
      // a different class fails with ClassCastException, not the missing-id error.
      FrameLayout flPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (flPriceSale == null) {
        break missingId;
      }

      id = R.id.imLabelIcon;
      ImageView imLabelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imLabelIcon == null) {
        break missingId;
      }

      id = R.id.ivPriceSale;
      ImageView ivPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceSale == null) {
        break missingId;
      }

      id = R.id.ivTokenIcon;
      ImageView ivTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTokenIcon == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      RelativeLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvAddFlag;
      TextView tvAddFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFlag == null) {
        break missingId;
      }

      id = R.id.tvHelpPrice;
      TextView tvHelpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSale;
      TextView tvPriceSale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSale == null) {
        break missingId;
      }

      id = R.id.tvPriceSaleBg;
      TextView tvPriceSaleBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSaleBg == null) {
        break missingId;
      }

      id = R.id.tvRechargeNumber;
      TextView tvRechargeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeNumber2;
      TextView tvRechargeNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeNumber2 == null) {
        break missingId;
      }

      id = R.id.tvRechargePrice;
      TextView tvRechargePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargePrice == null) {
        break missingId;
      }

      id = R.id.tvRechargeTime;
      TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a wrong root
      // type surfaces here as ClassCastException.
      return new ItemDialogRechargePriceBinding((ConstraintLayout) rootView, flPriceSale,
          imLabelIcon, ivPriceSale, ivTokenIcon, layoutPrice, llTime, tvAddFlag, tvHelpPrice,
          tvPriceSale, tvPriceSaleBg, tvRechargeNumber, tvRechargeNumber2, tvRechargePrice,
          tvRechargeTime);
    }
    // Reached only through a break. getResourceName turns the stored id into its qualified name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
