/*
 * Binds the cost detail list item, rooted at a RelativeLayout, to an icon, a Space and four
 * TextViews. Either inflate overload inflates R.layout.user_cost_detail_item and passes the tree
 * to bind, which looks up the six children by id in declaration order. The first absent child
 * stops the lookups and produces a NullPointerException naming its resource. Otherwise the private
 * constructor stores them all.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserCostDetailItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  /**
   * A Space only takes up room and draws nothing, but it is still required: removing it from the
   * layout makes bind throw.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailCost;

  @NonNull
  public final TextView tvDetailData;

  @NonNull
  public final TextView tvDetailTime;

  /**
   * The four TextView parameters sit in a row, so their order must match the call in bind; a swap
   * would compile but bind the wrong text view.
   */
  private UserCostDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDetail,
      @NonNull Space spacer, @NonNull TextView tvDetail, @NonNull TextView tvDetailCost,
      @NonNull TextView tvDetailData, @NonNull TextView tvDetailTime) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.spacer = spacer;
    this.tvDetail = tvDetail;
    this.tvDetailCost = tvDetailCost;
    this.tvDetailData = tvDetailData;
    this.tvDetailTime = tvDetailTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCostDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCostDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item itself. A true attachToParent
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.user_cost_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCostDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before its lookup, so after a break id names the failing view. For
    // example, if tvDetailCost and tvDetailTime are both absent, the message names only
    // tvDetailCost.
    missingId: {
      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailCost;
      TextView tvDetailCost = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCost == null) {
        break missingId;
      }

      id = R.id.tvDetailData;
      TextView tvDetailData = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailData == null) {
        break missingId;
      }

      id = R.id.tvDetailTime;
      TextView tvDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws a ClassCastException.
      return new UserCostDetailItemBinding((RelativeLayout) rootView, ivDetail, spacer, tvDetail,
          tvDetailCost, tvDetailData, tvDetailTime);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
