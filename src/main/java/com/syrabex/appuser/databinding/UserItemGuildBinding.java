/*
 * Wraps the inflated user_item_guild layout, a LinearLayout, and holds typed references to its
 * seven TextViews so callers can fill a row without repeated lookups. Both inflate overloads end
 * in bind, which resolves each child by id and then either builds the instance or throws, naming
 * the first id that is absent. The fields are final and set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserItemGuildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOperating;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private UserItemGuildBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBonus,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvOperating,
      @NonNull TextView tvPoints, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBonus = tvBonus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvOperating = tvOperating;
    this.tvPoints = tvPoints;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGuildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // own layout_ attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build LayoutParams of the parent's type
    // without attaching. The returned view is therefore the layout root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.user_item_guild, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGuildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order. For example, if tv_id and tv_time are both absent, the block
    // breaks at tv_id and only that name is reported.
    missingId: {
      id = R.id.tv_bonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_operating;
      TextView tvOperating = ViewBindings.findChildViewById(rootView, id);
      if (tvOperating == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new UserItemGuildBinding((LinearLayout) rootView, tvBonus, tvId, tvName, tvOperating,
          tvPoints, tvState, tvTime);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
