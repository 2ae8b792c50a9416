/*
 * Binds the user_item_proxy_user layout, a ConstraintLayout holding five ImageViews, one
 * FlagRectView and three TextViews, to one holder. inflate builds the tree from the layout
 * resource and passes the root to bind. bind resolves all nine children by id in declaration order
 * and returns the holder only when every lookup succeeds. The first failed lookup ends binding
 * with a NullPointerException that names that view's resource id, and the views after it are never
 * looked up.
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
import com.syrabex.libservice.component.image.FlagRectView;

public final class UserItemProxyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FlagRectView ivFlag;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivWhatsApp;

  @NonNull
  public final ImageView ivWhatsAppAccount;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWhatsAppAccount;

  private UserItemProxyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull FlagRectView ivFlag, @NonNull ImageView ivFrame, @NonNull ImageView ivMessage,
      @NonNull ImageView ivWhatsApp, @NonNull ImageView ivWhatsAppAccount,
      @NonNull TextView tvCountry, @NonNull TextView tvName, @NonNull TextView tvWhatsAppAccount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFlag = ivFlag;
    this.ivFrame = ivFrame;
    this.ivMessage = ivMessage;
    this.ivWhatsApp = ivWhatsApp;
    this.ivWhatsAppAccount = ivWhatsAppAccount;
    this.tvCountry = tvCountry;
    this.tvName = tvName;
    this.tvWhatsAppAccount = tvWhatsAppAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProxyUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProxyUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that fit it. The
    // attachToRoot argument stays false, and attachment happens in the explicit addView step,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_proxy_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProxyUserBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // The label lets each failed lookup jump past the return straight to the throw below. For
    // example, if ivAvatar through ivMessage are found but ivWhatsApp is not, id still holds
    // R.id.ivWhatsApp and the error names it.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      // findChildViewById returns whatever type the assignment asks for. If the view under ivFlag
      // is not a FlagRectView, this line throws ClassCastException instead of taking the
      // missing-id path.
      FlagRectView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivWhatsApp;
      ImageView ivWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsApp == null) {
        break missingId;
      }

      id = R.id.ivWhatsAppAccount;
      ImageView ivWhatsAppAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsAppAccount == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppAccount;
      TextView tvWhatsAppAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppAccount == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views, so every @NonNull field is
      // filled.
      return new UserItemProxyUserBinding((ConstraintLayout) rootView, ivAvatar, ivFlag, ivFrame,
          ivMessage, ivWhatsApp, ivWhatsAppAccount, tvCountry, tvName, tvWhatsAppAccount);
    }
    // getResourceName builds the readable name for the message; it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
