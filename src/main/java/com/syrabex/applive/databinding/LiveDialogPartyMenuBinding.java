/*
 * Gives typed access to the two RecyclerViews and two title TextViews of the
 * live_dialog_party_menu layout, whose root is a BLConstraintLayout. inflate builds the tree and
 * passes its root to bind. bind looks up each child by ID and either builds the binding or throws,
 * naming the first ID it could not find.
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

public final class LiveDialogPartyMenuBinding implements ViewBinding {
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

  private LiveDialogPartyMenuBinding(@NonNull BLConstraintLayout rootView,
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
  public static LiveDialogPartyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent; the optional
    // attach happens separately below.
    View root = inflater.inflate(R.layout.live_dialog_party_menu, parent, false);
    // Requires a non-null parent whenever this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. id keeps that miss for the
      // error message below.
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

      // The cast requires the passed view to be a BLConstraintLayout; binding a view from another
      // layout fails here with ClassCastException.
      return new LiveDialogPartyMenuBinding((BLConstraintLayout) rootView, rvPlayMethods, rvTools,
          tvPlayMethodTitle, tvToolsTitle);
    }
    // For example, if rvPlayMethods is present but rvTools is missing, the message ends with
    // ":id/rvTools".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
