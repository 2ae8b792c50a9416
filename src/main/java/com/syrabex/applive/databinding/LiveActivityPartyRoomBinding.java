/*
 * Binds R.layout.live_activity_party_room, whose root must be a ConstraintLayout with a ViewPager2
 * under the id partyViewPager. The inflate overloads inflate the layout and pass its root to bind.
 * bind makes the single lookup, and the binding holds that pager together with the root.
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
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.applive.R;

public final class LiveActivityPartyRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 partyViewPager;

  private LiveActivityPartyRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 partyViewPager) {
    this.rootView = rootView;
    this.partyViewPager = partyViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching goes through addView only when attachToParent is true. Passing a null parent with
   * true throws a NullPointerException.
   */
  @NonNull
  public static LiveActivityPartyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_party_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is only one required view, so the labelled break used for multiple lookups is not
   * needed. The check fails directly.
   */
  @NonNull
  public static LiveActivityPartyRoomBinding bind(@NonNull View rootView) {
    int id = R.id.partyViewPager;
    ViewPager2 partyViewPager = ViewBindings.findChildViewById(rootView, id);
    if (partyViewPager == null) {
      // The message carries the id's full resource name, so the missing view can be located in the
      // layout file.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LiveActivityPartyRoomBinding((ConstraintLayout) rootView, partyViewPager);
  }
}
