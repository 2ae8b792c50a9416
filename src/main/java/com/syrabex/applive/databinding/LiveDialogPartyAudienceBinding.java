/*
 * Wraps the live_dialog_party_audience layout, a LinearLayout root holding a RecyclerView with id
 * recyclerAudience. inflate creates the layout and hands it to bind. bind searches the root for
 * that child and returns a binding holding both. If the child is absent, it throws
 * NullPointerException naming the missing id.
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

public final class LiveDialogPartyAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerAudience;

  private LiveDialogPartyAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerAudience) {
    this.rootView = rootView;
    this.recyclerAudience = recyclerAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPartyAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.live_dialog_party_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Recording the id first lets the code after the labelled block report exactly which view
      // the lookup missed.
      id = R.id.recyclerAudience;
      RecyclerView recyclerAudience = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAudience == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new LiveDialogPartyAudienceBinding((LinearLayout) rootView, recyclerAudience);
    }
    // getResourceName turns the numeric id into its resource name, of the form package:id/name,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
