/*
 * Holds typed references to the children of the live_activity_live_room layout: a ConstraintLayout
 * root with one RecyclerView and one LiveNetworkView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and either returns a filled binding or
 * throws, naming the first id it could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.LiveNetworkView;

public final class LiveActivityLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRoom;

  @NonNull
  public final LiveNetworkView viewNetwork;

  private LiveActivityLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRoom, @NonNull LiveNetworkView viewNetwork) {
    this.rootView = rootView;
    this.rvRoom = rvRoom;
    this.viewNetwork = viewNetwork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the root afterwards lets parent supply layout
    // params while still returning the layout's own root rather than parent. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.live_activity_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveRoomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId:
    {
      id = R.id.rvRoom;
      RecyclerView rvRoom = ViewBindings.findChildViewById(rootView, id);
      if (rvRoom == null) {
        break missingId;
      }

      id = R.id.viewNetwork;
      LiveNetworkView viewNetwork = ViewBindings.findChildViewById(rootView, id);
      if (viewNetwork == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // after both lookups have succeeded.
      return new LiveActivityLiveRoomBinding((ConstraintLayout) rootView, rvRoom, viewNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
