/*
 * Binds the live_item_live_audience_collapsed layout, a ConstraintLayout root with one avatar
 * view. inflate builds the tree, attaches only when asked and passes it to bind. bind either
 * returns an instance whose imgAvatar is set or throws with the missing id's resource name.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.PortraitImageView;

/**
 * Created only by bind, through the private constructor.
 */
public final class LiveItemLiveAudienceCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PortraitImageView imgAvatar;

  private LiveItemLiveAudienceCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PortraitImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root already cast to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static LiveItemLiveAudienceCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveAudienceCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.live_item_live_audience_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveAudienceCollapsedBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // Reached only when imgAvatar exists. The root cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new LiveItemLiveAudienceCollapsedBinding((ConstraintLayout) rootView, imgAvatar);
    }
    // Here id can only be R.id.imgAvatar, so the message always names that id, in the form
    // package:id/imgAvatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
