/*
 * Caches the views of the live-room menu dialog layout: two lists and their two title labels.
 * inflate expands the layout and passes its root to bind, which checks the four required children
 * in turn. bind either returns a filled holder or throws NullPointerException naming the first
 * absent ID. The root is kept as a BLConstraintLayout and handed back by getRoot.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveDialogLiveRoomMenuBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPlayMethods;

  @NonNull
  public final RecyclerView rvTools;

  @NonNull
  public final TextView tvPlayMethodTitle;

  @NonNull
  public final TextView tvToolsTitle;

  /**
   * Reached only from bind once all four lookups have returned non-null, so no field is ever null.
   */
  private LiveDialogLiveRoomMenuBinding(@NonNull BLConstraintLayout rootView,
      @NonNull RecyclerView rvPlayMethods, @NonNull RecyclerView rvTools,
      @NonNull TextView tvPlayMethodTitle, @NonNull TextView tvToolsTitle) {
    this.rootView = rootView;
    this.rvPlayMethods = rvPlayMethods;
    this.rvTools = rvTools;
    this.tvPlayMethodTitle = tvPlayMethodTitle;
    this.tvToolsTitle = tvToolsTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveRoomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not the parent; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.live_dialog_live_room_menu, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveRoomMenuBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      // Lookups run in this order, and only the first one that fails is reported.
      id = R.id.rvPlayMethods;
      RecyclerView rvPlayMethods = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayMethods == null) {
        break missingId;
      }

      id = R.id.rvTools;
      RecyclerView rvTools = ViewBindings.findChildViewById(rootView, id);
      if (rvTools == null) {
        break missingId;
      }

      id = R.id.tvPlayMethodTitle;
      TextView tvPlayMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayMethodTitle == null) {
        break missingId;
      }

      id = R.id.tvToolsTitle;
      TextView tvToolsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolsTitle == null) {
        break missingId;
      }

      // The layout's root must be a BLConstraintLayout, or this cast throws ClassCastException.
      return new LiveDialogLiveRoomMenuBinding((BLConstraintLayout) rootView, rvPlayMethods, rvTools,
          tvPlayMethodTitle, tvToolsTitle);
    }
    // For example, if only tvToolsTitle is absent, three lookups succeed and the message names
    // tvToolsTitle's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
