/*
 * Inflates a layout whose root is a RelativeLayout and binds its image view and text view. The
 * one-argument inflate passes a null parent and no attaching, and the three-argument inflate may
 * add the new root to a parent. Both end in bind, which finds each child by id and returns a new
 * instance holding the root and both children. If either child is missing, bind throws and names
 * that id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.CondensedTextView;

public final class UserViewGuildReviewFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userIvJoinGuild;

  @NonNull
  public final CondensedTextView userTvJoinGuild;

  private UserViewGuildReviewFinishBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userIvJoinGuild, @NonNull CondensedTextView userTvJoinGuild) {
    this.rootView = rootView;
    this.userIvJoinGuild = userIvJoinGuild;
    this.userTvJoinGuild = userTvJoinGuild;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewGuildReviewFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserViewGuildReviewFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that the add happens only through the
    // explicit addView below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.user_view_guild_review_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserViewGuildReviewFinishBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in a fixed order, image first and then text, so if both views are missing the
    // error names the image view's id.
    missingId: {
      id = R.id.user_iv_join_guild;
      ImageView userIvJoinGuild = ViewBindings.findChildViewById(rootView, id);
      if (userIvJoinGuild == null) {
        break missingId;
      }

      id = R.id.user_tv_join_guild;
      CondensedTextView userTvJoinGuild = ViewBindings.findChildViewById(rootView, id);
      if (userTvJoinGuild == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type makes this
      // line throw ClassCastException.
      return new UserViewGuildReviewFinishBinding((RelativeLayout) rootView, userIvJoinGuild,
          userTvJoinGuild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
