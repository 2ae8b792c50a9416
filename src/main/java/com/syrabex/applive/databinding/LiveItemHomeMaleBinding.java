/*
 * Binds the live_item_home_male layout to typed references for its avatar, chat icon, name, state
 * and attribution views. inflate builds the tree, attaches it only on request and passes the root
 * to bind. bind checks the six child ids in order and throws at the first missing one, so every
 * field of a returned instance is set.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * Created only by bind, through the private constructor.
 */
public final class LiveItemHomeMaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrView;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgChat;

  /**
   * Holds the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout layoutItemView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvName;

  private LiveItemHomeMaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrView, @NonNull GenderAgeView genderSexView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgChat,
      @NonNull ConstraintLayout layoutItemView, @NonNull LiveStateView liveStateView,
      @NonNull TextView tvName) {
    // Stores the references bind has already checked for null.
    this.rootView = rootView;
    this.attrView = attrView;
    this.genderSexView = genderSexView;
    this.imgAvatar = imgAvatar;
    this.imgChat = imgChat;
    this.layoutItemView = layoutItemView;
    this.liveStateView = liveStateView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrowed to ConstraintLayout so callers can skip a cast.
    return rootView;
  }

  @NonNull
  public static LiveItemHomeMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemHomeMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. The inflater never attaches the view, so the item
    // root, not the parent, comes back.
    View root = inflater.inflate(R.layout.live_item_home_male, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemHomeMaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only a break leaves this block without returning, and it carries the id of the lookup that
    // failed.
    missingId: {
      id = R.id.attrView;
      AttributionView attrView = ViewBindings.findChildViewById(rootView, id);
      if (attrView == null) {
        break missingId;
      }

      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgChat;
      ImageView imgChat = ViewBindings.findChildViewById(rootView, id);
      if (imgChat == null) {
        break missingId;
      }

      // The root cannot be found among its own descendants, so it is cast directly. A different
      // root type throws ClassCastException before liveStateView and tvName are searched.
      ConstraintLayout layoutItemView = (ConstraintLayout) rootView;

      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView and layoutItemView end up as the same cast object.
      return new LiveItemHomeMaleBinding((ConstraintLayout) rootView, attrView, genderSexView,
          imgAvatar, imgChat, layoutItemView, liveStateView, tvName);
    }
    // For example, a missing tvName leaves id as R.id.tvName, which becomes a resource name of the
    // form package:id/tvName in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
