/*
 * Binds the user_item_proxy_user_other layout, a ConstraintLayout with three ImageViews, to a
 * holder. inflate turns the layout resource into views and delegates to bind. bind resolves
 * icon_desc, other_message and other_recharge in that order and returns a holder only when all
 * three exist.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemProxyUserOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconDesc;

  @NonNull
  public final ImageView otherMessage;

  @NonNull
  public final ImageView otherRecharge;

  private UserItemProxyUserOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconDesc, @NonNull ImageView otherMessage,
      @NonNull ImageView otherRecharge) {
    this.rootView = rootView;
    this.iconDesc = iconDesc;
    this.otherMessage = otherMessage;
    this.otherRecharge = otherRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemProxyUserOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemProxyUserOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_proxy_user_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemProxyUserOtherBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // These ids use underscore names while the fields use camel case; it is the id constant, not
      // the field name, that must match the layout.
      id = R.id.icon_desc;
      ImageView iconDesc = ViewBindings.findChildViewById(rootView, id);
      if (iconDesc == null) {
        break missingId;
      }

      id = R.id.other_message;
      ImageView otherMessage = ViewBindings.findChildViewById(rootView, id);
      if (otherMessage == null) {
        break missingId;
      }

      id = R.id.other_recharge;
      ImageView otherRecharge = ViewBindings.findChildViewById(rootView, id);
      if (otherRecharge == null) {
        break missingId;
      }

      return new UserItemProxyUserOtherBinding((ConstraintLayout) rootView, iconDesc, otherMessage,
          otherRecharge);
    }
    // Only reached through a break, so id is the lookup that failed. For example, a layout lacking
    // other_message yields a message naming that id, even though icon_desc was bound without
    // trouble.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
