/*
 * Binds the user detail list item to its avatar image, four nested layouts and seven TextViews,
 * under a RelativeLayout root. inflate builds R.layout.user_detail_item and passes it to bind,
 * which looks up the twelve children by id in a fixed order. It stops at the first absent child
 * and throws a NullPointerException naming it; otherwise it constructs the binding with every
 * field non-null.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserDetailItemBinding implements ViewBinding {
  /**
   * rootView is the layout's root. layoutRoot below is a separate field found by an id lookup
   * under this root, and the constructor receives the two separately.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCost;

  /**
   * Found by an id lookup under rootView. Both this field and rootView are RelativeLayouts, so
   * mixing them up would still compile.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSubsidy;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserId;

  /**
   * The parameter order must match the call in bind: seven TextViews and three LinearLayouts sit
   * side by side, and a swap would compile but bind the wrong views.
   */
  private UserDetailItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutCost,
      @NonNull RelativeLayout layoutRoot, @NonNull LinearLayout llUser,
      @NonNull TextView tvContent, @NonNull TextView tvCost, @NonNull TextView tvCount,
      @NonNull TextView tvNickName, @NonNull TextView tvSubsidy, @NonNull TextView tvTime,
      @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.layoutCost = layoutCost;
    this.layoutRoot = layoutRoot;
    this.llUser = llUser;
    this.tvContent = tvContent;
    this.tvCost = tvCost;
    this.tvCount = tvCount;
    this.tvNickName = tvNickName;
    this.tvSubsidy = tvSubsidy;
    this.tvTime = tvTime;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the item view itself; a given
    // parent only supplies its LayoutParams.
    View root = inflater.inflate(R.layout.user_detail_item, parent, false);
    // A true attachToParent with a null parent throws from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared. The first null breaks out with id set to
    // that view's id, so an item lacking both layoutCost and tvTime reports only layoutCost.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutCost;
      LinearLayout layoutCost = ViewBindings.findChildViewById(rootView, id);
      if (layoutCost == null) {
        break missingId;
      }

      id = R.id.layoutRoot;
      RelativeLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSubsidy;
      TextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new UserDetailItemBinding((RelativeLayout) rootView, ivHead, layoutContent, layoutCost,
          layoutRoot, llUser, tvContent, tvCost, tvCount, tvNickName, tvSubsidy, tvTime, tvUserId);
    }
    // Converts the failing numeric id into its resource name so the message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
