/*
 * Binds the live_view_party_game_push_combo layout: a ConstraintLayout root holding a
 * MarqueeTextView, an ImageView, a ShapeableImageView, a PortraitImageView and a plain View. The
 * inflate overloads create the tree and pass it to bind, which looks up the five children by id in
 * field order. The binding is created only when every lookup succeeds; the first failed lookup
 * ends the search, and its id is named in the thrown exception.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;
import com.syrabex.libservice.component.PortraitImageView;

public final class LiveViewPartyGamePushComboBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView container;

  @NonNull
  public final ImageView gameImg;

  @NonNull
  public final ShapeableImageView imgSendAvatar;

  @NonNull
  public final PortraitImageView imgSenderAvatarFrame;

  /**
   * Declared as a plain View, so any view type under R.id.viewBg is accepted.
   */
  @NonNull
  public final View viewBg;

  private LiveViewPartyGamePushComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView container, @NonNull ImageView gameImg,
      @NonNull ShapeableImageView imgSendAvatar, @NonNull PortraitImageView imgSenderAvatarFrame,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.container = container;
    this.gameImg = gameImg;
    this.imgSendAvatar = imgSendAvatar;
    this.imgSenderAvatarFrame = imgSenderAvatarFrame;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyGamePushComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyGamePushComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent contributes only layout params; attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.live_view_party_game_push_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyGamePushComboBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // The result type is inferred from the variable, so a view of another class under this id
      // throws ClassCastException here; the same holds for each typed lookup below.
      MarqueeTextView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_img;
      ImageView gameImg = ViewBindings.findChildViewById(rootView, id);
      if (gameImg == null) {
        break missingId;
      }

      id = R.id.imgSendAvatar;
      ShapeableImageView imgSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgSendAvatar == null) {
        break missingId;
      }

      id = R.id.imgSenderAvatarFrame;
      PortraitImageView imgSenderAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgSenderAvatarFrame == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only with all five views non-null; the root must be a ConstraintLayout for the
      // cast.
      return new LiveViewPartyGamePushComboBinding((ConstraintLayout) rootView, container, gameImg,
          imgSendAvatar, imgSenderAvatarFrame, viewBg);
    }
    // For example, if only viewBg is absent, the first four lookups pass and the message names the
    // viewBg id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
