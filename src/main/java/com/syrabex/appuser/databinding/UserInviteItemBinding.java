/*
 * Binds a list item layout with a ConstraintLayout root, three ImageViews and four TextViews. Both
 * inflate overloads lead to bind, which finds the seven children in declaration order beneath the
 * root, keeps the id of each lookup as it goes, and throws a NullPointerException naming the first
 * one missing. A binding is created only once every child has been found, and the root is cast
 * last.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;

public final class UserInviteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvBlueDiamond;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRedDiamond;

  @NonNull
  public final TextView tvTime;

  private UserInviteItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgToken,
      @NonNull ImageView imgVoucher, @NonNull ImageView ivHead, @NonNull TextView tvBlueDiamond,
      @NonNull TextView tvNickName, @NonNull TextView tvRedDiamond, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgToken = imgToken;
    this.imgVoucher = imgVoucher;
    this.ivHead = ivHead;
    this.tvBlueDiamond = tvBlueDiamond;
    this.tvNickName = tvNickName;
    this.tvRedDiamond = tvRedDiamond;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserInviteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserInviteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned root is the inflated layout; addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_invite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserInviteItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Fields here are camelCase forms of the layout ids: img_token becomes imgToken and
      // img_voucher becomes imgVoucher, while ivHead keeps its id as is.
      id = R.id.img_token;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.img_voucher;
      ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
      if (imgVoucher == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // Each lookup assigns to a typed local, so a child with the right id but a different class
      // throws ClassCastException here rather than the missing-id error.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvBlueDiamond;
      TextView tvBlueDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueDiamond == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvRedDiamond;
      TextView tvRedDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDiamond == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new UserInviteItemBinding((ConstraintLayout) rootView, imgToken, imgVoucher, ivHead,
          tvBlueDiamond, tvNickName, tvRedDiamond, tvTime);
    }
    // Only reached through a break, so id is the failed lookup; with tvNickName missing, the
    // message reports its resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
