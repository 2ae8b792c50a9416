/*
 * Binds the live_item_home_party_people layout, a FrameLayout root holding one avatar image.
 * inflate builds the tree, attaches only on request and passes it to bind. bind finds imgAvatar or
 * throws with that id's name.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemHomePartyPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  private LiveItemHomePartyPeopleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgAvatar) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static LiveItemHomePartyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemHomePartyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false in the inflater so the avatar item itself is returned; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.live_item_home_party_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemHomePartyPeopleBinding bind(@NonNull View rootView) {
    // The only lookup is imgAvatar, so a failure always reports that id.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the root is some other type, even
      // when imgAvatar was found.
      return new LiveItemHomePartyPeopleBinding((FrameLayout) rootView, imgAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
