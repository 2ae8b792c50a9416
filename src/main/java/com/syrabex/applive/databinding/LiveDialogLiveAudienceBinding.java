/*
 * Binds the live-audience dialog layout: a LinearLayout root holding a RecyclerView and an
 * included empty-data layout. bind finds both by id. The root view of the included layout is
 * handed to EmptyDataLayoutBinding.bind, so emptyData is a nested binding rather than a view, and
 * the views inside it are reached through that binding.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.databinding.EmptyDataLayoutBinding;

public final class LiveDialogLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyDataLayoutBinding emptyData;

  @NonNull
  public final RecyclerView recyclerAudience;

  private LiveDialogLiveAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataLayoutBinding emptyData, @NonNull RecyclerView recyclerAudience) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.recyclerAudience = recyclerAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern as the other bindings: the parent lends layout params, and the manual
    // addView throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.live_dialog_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.emptyData;
      // Looked up as a plain View because only its presence is checked here; the views inside it
      // are resolved by EmptyDataLayoutBinding.bind.
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      EmptyDataLayoutBinding binding_emptyData = EmptyDataLayoutBinding.bind(emptyData);

      id = R.id.recyclerAudience;
      RecyclerView recyclerAudience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudience == null) {
        break missingId;
      }

      return new LiveDialogLiveAudienceBinding((LinearLayout) rootView, binding_emptyData,
          recyclerAudience);
    }
    // id holds R.id.emptyData or R.id.recyclerAudience, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
