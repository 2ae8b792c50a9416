/*
 * Holds typed references into the user_item_guild_manage_current layout, rooted at a
 * ConstraintLayout: a UserGuildHead, the imgTime ImageView and seven TextViews. inflate loads the
 * layout and hands its root to bind, which fetches each of the nine children by id in a fixed
 * order and stops at the first one that is absent. On success the private constructor stores them
 * in final fields. On failure bind throws a NullPointerException carrying the resolved resource
 * name, so a layout lacking any of these ids cannot be bound.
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
import com.syrabex.appuser.component.UserGuildHead;

public final class UserItemGuildManageCurrentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's UserGuildHead class, so the generic lookup returns that type. If a view of
   * another class carries this id, the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final UserGuildHead head;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvTagCompletion;

  private UserItemGuildManageCurrentBinding(@NonNull ConstraintLayout rootView,
      @NonNull UserGuildHead head, @NonNull ImageView imgTime, @NonNull TextView tvBonus,
      @NonNull TextView tvDuration, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPoints, @NonNull TextView tvStar, @NonNull TextView tvTagCompletion) {
    this.rootView = rootView;
    this.head = head;
    this.imgTime = imgTime;
    this.tvBonus = tvBonus;
    this.tvDuration = tvDuration;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvStar = tvStar;
    this.tvTagCompletion = tvTagCompletion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemGuildManageCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the inflated root gets no LayoutParams
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemGuildManageCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand with addView, not by the inflater. This way the value passed to
    // bind is always the inflated root; the inflater would return the parent if asked to attach.
    View root = inflater.inflate(R.layout.user_item_guild_manage_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemGuildManageCurrentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores the id before the lookup, so at any break id already names the failing
    // view. Swapping those two lines would report the previous id instead.
    missingId: {
      id = R.id.head;
      UserGuildHead head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.imgTime;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvId;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvTagCompletion;
      TextView tvTagCompletion = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCompletion == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the root of this layout. Binding a view of any other
      // type here throws ClassCastException even if all nine children are found.
      return new UserItemGuildManageCurrentBinding((ConstraintLayout) rootView, head, imgTime,
          tvBonus, tvDuration, tvId, tvName, tvPoints, tvStar, tvTagCompletion);
    }
    // For example, if tvStar is missing, the first seven lookups pass and the block breaks with id
    // equal to R.id.tvStar. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
