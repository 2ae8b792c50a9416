/*
 * Maps the layout user_item_blacklist onto a ConstraintLayout root and five child views, three of
 * them project widget types, so callers get typed references. inflate creates the tree and
 * delegates to bind, which looks the children up in a fixed order and stops at the first one
 * missing.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;

public final class UserItemBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView imgRemove;

  @NonNull
  public final AttributionView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private UserItemBlacklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView imgRemove,
      @NonNull AttributionView tvAge, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRemove = imgRemove;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are built for the layout's root, and it is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and passed to bind;
    // the explicit addView below does the attaching instead.
    View root = inflater.inflate(R.layout.user_item_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemBlacklistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_avatar, imgRemove, tv_age, tv_name, tv_time; the first null breaks out with
    // id naming that view, so a layout lacking both tv_name and tv_time reports only tv_name.
    missingId: {
      id = R.id.img_avatar;
      // The generic lookup is typed by the assignment, so a view under this id of another class
      // fails here with ClassCastException rather than returning null.
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgRemove;
      ImagePressedView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AttributionView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached when all five views exist; the root itself must be a ConstraintLayout for
      // this cast to succeed.
      return new UserItemBlacklistBinding((ConstraintLayout) rootView, imgAvatar, imgRemove, tvAge,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
