/*
 * Binds an image view and a text view from a layout whose views are inflated straight into a
 * parent the caller supplies, so that parent becomes the binding's root. inflate attaches the
 * layout to the parent and then passes the parent to bind. bind looks both views up by id and
 * wraps them in a new instance, or throws a NullPointerException naming the first id it could not
 * find.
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

public final class UserViewGuildJoinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView userIvJoinGuild;

  @NonNull
  public final CondensedTextView userTvJoinGuild;

  private UserViewGuildJoinBinding(@NonNull View rootView, @NonNull ImageView userIvJoinGuild,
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
  public static UserViewGuildJoinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and keeps that value on the break, so the message built below
    // names the view that was actually missing.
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

      return new UserViewGuildJoinBinding((View) rootView, userIvJoinGuild, userTvJoinGuild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static UserViewGuildJoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added directly to parent and bind then searches parent, so without a
    // parent there is nothing to attach to or bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_view_guild_join, parent);
    return bind(parent);
  }
}
