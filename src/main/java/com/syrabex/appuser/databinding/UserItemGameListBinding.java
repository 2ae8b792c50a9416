/*
 * Maps the layout user_item_game_list onto a ConstraintLayout root holding two ImageView fields.
 * inflate builds the tree and passes it to bind, which checks both children in turn and throws for
 * the first one absent, so every returned binding has both views set.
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

public final class UserItemGameListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView gameBadge;

  @NonNull
  public final ImageView imgAvatar;

  private UserItemGameListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gameBadge, @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.gameBadge = gameBadge;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes produce no
    // LayoutParams yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_item_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGameListBinding bind(@NonNull View rootView) {
    int id;
    // Order is game_badge then img_avatar; with both missing, the exception names game_badge
    // because the break happens on the first failure.
    missingId: {
      id = R.id.game_badge;
      ImageView gameBadge = ViewBindings.findChildViewById(rootView, id);
      if (gameBadge == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      return new UserItemGameListBinding((ConstraintLayout) rootView, gameBadge, imgAvatar);
    }
    // getResourceName gives the readable name of whichever id was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
