/*
 * Binds an image view and a text view from a layout that is inflated directly into a required
 * parent, so the parent serves as the root returned by getRoot. inflate adds the layout's views to
 * the parent and then calls bind on that parent. bind resolves both ids and builds the binding, or
 * throws a NullPointerException naming the id whose lookup returned null.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.CondensedTextView;

public final class UserViewGuildUnderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView userIvJoinGuild;

  @NonNull
  public final CondensedTextView userTvJoinGuild;

  private UserViewGuildUnderBinding(@NonNull View rootView, @NonNull ImageView userIvJoinGuild,
      @NonNull CondensedTextView userTvJoinGuild) {
    this.rootView = rootView;
    this.userIvJoinGuild = userIvJoinGuild;
    this.userTvJoinGuild = userTvJoinGuild;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserViewGuildUnderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labelled block leaves id pointing at
    // the view that was not found.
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

      return new UserViewGuildUnderBinding((View) rootView, userIvJoinGuild, userTvJoinGuild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserViewGuildUnderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Only a non-null parent works, because the inflated views go straight into it and bind
    // searches that same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_view_guild_under, parent);
    return bind(parent);
  }
}
