/*
 * Binds the user_item_history_search layout, a RelativeLayout with one ImageView and one TextView,
 * so each row's views can be reached as fields. Both inflate overloads end in bind, which looks up
 * the two children by id. It throws a NullPointerException naming the first one that is absent.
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

public final class UserItemHistorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDeleteHistory;

  @NonNull
  public final TextView tvSearchUserId;

  private UserItemHistorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDeleteHistory, @NonNull TextView tvSearchUserId) {
    this.rootView = rootView;
    this.imgDeleteHistory = imgDeleteHistory;
    this.tvSearchUserId = tvSearchUserId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the returned root is the
    // RelativeLayout itself. addView then attaches it only when requested.
    View root = inflater.inflate(R.layout.user_item_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemHistorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The image is looked up first, so a layout missing both children reports imgDeleteHistory.
    missingId: {
      id = R.id.imgDeleteHistory;
      ImageView imgDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteHistory == null) {
        break missingId;
      }

      id = R.id.tvSearchUserId;
      TextView tvSearchUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserId == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout. A root of another class
      // throws ClassCastException after both lookups succeed.
      return new UserItemHistorySearchBinding((RelativeLayout) rootView, imgDeleteHistory,
          tvSearchUserId);
    }
    // id is either R.id.imgDeleteHistory or R.id.tvSearchUserId here, whichever lookup broke out,
    // and it is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
