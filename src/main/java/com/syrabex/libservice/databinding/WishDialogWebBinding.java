/*
 * Binds the views of the wish_dialog_web layout. inflate loads the layout, may add it to a parent,
 * and passes the root to bind. bind looks up six child views by id and stores them as public final
 * fields, while the root stays private behind getRoot. A binding is only built through bind, so
 * every field of a returned binding is non-null; if a view is absent, bind throws an exception
 * that names the missing id.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libbase.widget.layout.RoundConstraintLayout;
import com.syrabex.libservice.R;
import com.syrabex.libservice.component.web.HCWebView;

public final class WishDialogWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgWishAvatar;

  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final RoundConstraintLayout linDialogWeb;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final HCWebView webView;

  private WishDialogWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgWishAvatar, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull RoundConstraintLayout linDialogWeb, @NonNull TextView tvUserName,
      @NonNull HCWebView webView) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgWishAvatar = imgWishAvatar;
    this.layoutUserInfo = layoutUserInfo;
    this.linDialogWeb = linDialogWeb;
    this.tvUserName = tvUserName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WishDialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WishDialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; when attachToParent is true the root is added
    // with addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.wish_dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WishDialogWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id in id, so a null result breaks out with id still holding
    // that view's id. Lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgWishAvatar;
      ImageView imgWishAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgWishAvatar == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.linDialogWeb;
      RoundConstraintLayout linDialogWeb = ViewBindings.findChildViewById(rootView, id);
      if (linDialogWeb == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.webView;
      HCWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // even when every child is found.
      return new WishDialogWebBinding((ConstraintLayout) rootView, imgAvatar, imgWishAvatar,
          layoutUserInfo, linDialogWeb, tvUserName, webView);
    }
    // getResourceName gives the package:type/name form of the id for the message, e.g. one ending
    // in id/webView when the web view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
