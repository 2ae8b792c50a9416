/*
 * Binds the live_match_recharge layout, exposing nine child views (an ImageView, a LinearLayout
 * and seven TextViews) under a ConstraintLayout root. Both inflate overloads inflate the layout
 * unattached, attach it to a parent when requested, and call bind. bind searches for each child in
 * field order and throws with the name of the first one missing. A binding that is returned
 * therefore has all nine fields set.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;

public final class LiveMatchRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the layout's id names, including the leading capital in IvMatchCard,
   * IvMatchInfo and TvRechargeToken, because bind reads R.id under the same spelling.
   */
  @NonNull
  public final ImageView IvMatchCard;

  /**
   * Despite its prefix, this field is a LinearLayout, as the lookup in bind declares.
   */
  @NonNull
  public final LinearLayout IvMatchInfo;

  @NonNull
  public final TextView TvRechargeToken;

  @NonNull
  public final TextView tvBuyMatchCard;

  @NonNull
  public final TextView tvMatchCoin;

  @NonNull
  public final TextView tvMatchDiscount;

  @NonNull
  public final TextView tvMatchHint;

  @NonNull
  public final TextView tvMatchPrice;

  @NonNull
  public final TextView tvMatchingTitle;

  /**
   * Private; the argument order matches the lookup order in bind, and each argument has been
   * null-checked there.
   */
  private LiveMatchRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvMatchCard, @NonNull LinearLayout IvMatchInfo,
      @NonNull TextView TvRechargeToken, @NonNull TextView tvBuyMatchCard,
      @NonNull TextView tvMatchCoin, @NonNull TextView tvMatchDiscount,
      @NonNull TextView tvMatchHint, @NonNull TextView tvMatchPrice,
      @NonNull TextView tvMatchingTitle) {
    this.rootView = rootView;
    this.IvMatchCard = IvMatchCard;
    this.IvMatchInfo = IvMatchInfo;
    this.TvRechargeToken = TvRechargeToken;
    this.tvBuyMatchCard = tvBuyMatchCard;
    this.tvMatchCoin = tvMatchCoin;
    this.tvMatchDiscount = tvMatchDiscount;
    this.tvMatchHint = tvMatchHint;
    this.tvMatchPrice = tvMatchPrice;
    this.tvMatchingTitle = tvMatchingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMatchRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMatchRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; a true attachToParent calls addView
    // on it and so requires it to be non-null.
    View root = inflater.inflate(R.layout.live_match_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMatchRechargeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Nine lookups follow in a fixed order, each setting id first so that a break leaves that
      // view's id for the error message.
      id = R.id.IvMatchCard;
      ImageView IvMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (IvMatchCard == null) {
        break missingId;
      }

      // The id named IvMatchInfo resolves to a LinearLayout here; a view of another type under
      // this id would fail at this assignment.
      id = R.id.IvMatchInfo;
      LinearLayout IvMatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (IvMatchInfo == null) {
        break missingId;
      }

      // TvRechargeToken keeps the capital T of its id; a lookup under R.id.tvRechargeToken would
      // refer to a different resource name.
      id = R.id.TvRechargeToken;
      TextView TvRechargeToken = ViewBindings.findChildViewById(rootView, id);
      if (TvRechargeToken == null) {
        break missingId;
      }

      id = R.id.tvBuyMatchCard;
      TextView tvBuyMatchCard = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyMatchCard == null) {
        break missingId;
      }

      id = R.id.tvMatchCoin;
      TextView tvMatchCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchCoin == null) {
        break missingId;
      }

      id = R.id.tvMatchDiscount;
      TextView tvMatchDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchDiscount == null) {
        break missingId;
      }

      id = R.id.tvMatchHint;
      TextView tvMatchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchHint == null) {
        break missingId;
      }

      // Any break from here on reports a view in the second half of the list, since the earlier
      // lookups have already succeeded.
      id = R.id.tvMatchPrice;
      TextView tvMatchPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchPrice == null) {
        break missingId;
      }

      id = R.id.tvMatchingTitle;
      TextView tvMatchingTitle = ViewBindings.findChildViewById(rootView, id);
      // The last required view; if it alone is missing, id equals R.id.tvMatchingTitle when the
      // block is left.
      if (tvMatchingTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check and throws ClassCastException if the
      // layout root is another type.
      return new LiveMatchRechargeBinding((ConstraintLayout) rootView, IvMatchCard, IvMatchInfo,
          TvRechargeToken, tvBuyMatchCard, tvMatchCoin, tvMatchDiscount, tvMatchHint, tvMatchPrice,
          tvMatchingTitle);
    }
    // Only reached after a break, so id holds the first missing view's id; getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
