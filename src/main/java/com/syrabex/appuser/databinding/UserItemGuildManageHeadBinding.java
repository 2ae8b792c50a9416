/*
 * Binds the user_item_guild_manage_head layout, a ConstraintLayout holding a plain View named
 * cover, two ImageViews and a TextView. bind resolves the four children by id in declaration order
 * and builds the binding only if all are present. Otherwise it throws with the resource name of
 * the first missing id. The result exposes the children as final public fields and the root
 * through getRoot.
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

public final class UserItemGuildManageHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts a view of any class under the cover id without a cast
   * failure.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgDisable;

  @NonNull
  public final TextView tvNew;

  private UserItemGuildManageHeadBinding(@NonNull ConstraintLayout rootView, @NonNull View cover,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgDisable, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.cover = cover;
    this.imgAvatar = imgAvatar;
    this.imgDisable = imgDisable;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGuildManageHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGuildManageHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below does the actual attaching, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_guild_manage_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGuildManageHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If cover and tvNew are both absent, the break happens at cover, so only the first missing
    // view is ever reported.
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgDisable;
      ImageView imgDisable = ViewBindings.findChildViewById(rootView, id);
      if (imgDisable == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      return new UserItemGuildManageHeadBinding((ConstraintLayout) rootView, cover, imgAvatar,
          imgDisable, tvNew);
    }
    // Reached only through a break, so id is always one of the four ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
