/*
 * Inflates a layout with a RelativeLayout root and binds five of its views: an image view, a
 * nested RelativeLayout and three text views. The inflate methods create the root, add it to a
 * parent only when asked, and pass it to bind. bind resolves the five ids one after another. If
 * all are found, it builds an instance holding the root and the five views; otherwise it throws at
 * the first missing id, and the remaining lookups are skipped.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserViewRechargeDiamondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvSendRecharge;

  private UserViewRechargeDiamondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMore, @NonNull RelativeLayout rlContent, @NonNull TextView tvRecharge,
      @NonNull TextView tvSendHint, @NonNull TextView tvSendRecharge) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.rlContent = rlContent;
    this.tvRecharge = tvRecharge;
    this.tvSendHint = tvSendHint;
    this.tvSendRecharge = tvSendRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewRechargeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and addView below attaches it when attachToParent is true;
    // that case needs a non-null parent.
    View root = inflater.inflate(R.layout.user_view_recharge_diamond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewRechargeDiamondBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ivMore, rlContent, tvRecharge, tvSendHint, tvSendRecharge. For
    // example, if only tvSendHint and tvSendRecharge were missing, id would hold tvSendHint's id
    // at the break, and only that id would appear in the message.
    missingId: {
      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rlContent;
      // rlContent is itself a RelativeLayout inside the root and is found by id like the leaf
      // views, so a layout lacking it fails here before any text view is checked.
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSendHint;
      TextView tvSendHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSendHint == null) {
        break missingId;
      }

      id = R.id.tvSendRecharge;
      TextView tvSendRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRecharge == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top view must be that type, or this
      // line throws ClassCastException.
      return new UserViewRechargeDiamondBinding((RelativeLayout) rootView, ivMore, rlContent,
          tvRecharge, tvSendHint, tvSendRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
