/*
 * Holds typed references to the three child views of the collapsed audience item layout, so
 * callers reach them without repeated id lookups. Both inflate overloads build the view tree from
 * the layout resource and pass its root to bind. bind finds each child by id and creates the
 * instance through the private constructor. bind can also be called on a view tree that already
 * exists. Once bind returns, every field is non-null and is never reassigned.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.applive.R;

public final class LiveItemPartyAudienceCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final ImageView ivAvatarBg;

  @NonNull
  public final TextView tvRankScore;

  private LiveItemPartyAudienceCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull ImageView ivAvatarBg,
      @NonNull TextView tvRankScore) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvRankScore = tvRankScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyAudienceCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyAudienceCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root rather
    // than parent, while parent still supplies its layout parameters; any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.live_item_party_audience_collapsed, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because a null parent here ends
      // in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyAudienceCollapsedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the first view that was not
      // found.
      id = R.id.imgAvatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarBg;
      ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBg == null) {
        break missingId;
      }

      id = R.id.tvRankScore;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      return new LiveItemPartyAudienceCollapsedBinding((ConstraintLayout) rootView, imgAvatar,
          ivAvatarBg, tvRankScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
