/*
 * Wraps an inflated today-ranking item layout and holds typed references to its eight child views,
 * so callers avoid repeated lookups. Both inflate overloads end in bind. bind resolves each child
 * in a fixed order, then either builds the binding or throws, naming the first id it could not
 * find. The fields are final and point at live views inside the inflated hierarchy.
 */
package com.syrabex.appgame.databinding;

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

import com.syrabex.appgame.R;
import com.syrabex.libservice.component.AttributionView;

public final class GameItemTodayRankingBinding implements ViewBinding {
  /**
   * Kept private so callers reach the root only through getRoot, typed as ConstraintLayout because
   * bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrView;

  @NonNull
  public final AttributionView charmRichView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgAvatarBg;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvToken;

  /**
   * Private, so bind is the only place instances are created, and only after every child has been
   * found non-null.
   */
  private GameItemTodayRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrView, @NonNull AttributionView charmRichView,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgAvatarBg, @NonNull ImageView imgToken,
      @NonNull TextView tvName, @NonNull TextView tvRank, @NonNull TextView tvToken) {
    this.rootView = rootView;
    this.attrView = attrView;
    this.charmRichView = charmRichView;
    this.imgAvatar = imgAvatar;
    this.imgAvatarBg = imgAvatarBg;
    this.imgToken = imgToken;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvToken = tvToken;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTodayRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with no parent the inflater builds no parent layout params
    // for the root, and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTodayRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is this layout's own root
    // rather than the parent; passing parent still lets the inflater build layout params suited to
    // it.
    View root = inflater.inflate(R.layout.game_item_today_ranking, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTodayRankingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Each failed check breaks out of this block with id still set to the id just tried, so the
    // code after the block knows which view failed; the return inside is reached only when all
    // eight were found.
    missingId: {
      id = R.id.attrView;
      AttributionView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.charmRichView;
      AttributionView charmRichView = ViewBindings.findChildViewById(rootView, id);
      if (charmRichView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatarBg;
      ImageView imgAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarBg == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvToken;
      TextView tvToken = ViewBindings.findChildViewById(rootView, id);
      if (tvToken == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, so bind
      // only fits views whose root has that type.
      return new GameItemTodayRankingBinding((ConstraintLayout) rootView, attrView, charmRichView,
          imgAvatar, imgAvatarBg, imgToken, tvName, tvRank, tvToken);
    }
    // getResourceName turns the int id into its package:type/entry form, e.g. a missing tvToken
    // yields a message ending in id/tvToken.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
