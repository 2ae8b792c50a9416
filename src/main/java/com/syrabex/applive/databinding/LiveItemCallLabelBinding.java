/*
 * Binds live_item_call_label, whose RelativeLayout root holds a single call-label text. inflate
 * builds the tree and passes it to bind, which checks the one required child and returns the typed
 * wrapper.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveItemCallLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallLabel;

  private LiveItemCallLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCallLabel) {
    this.rootView = rootView;
    this.tvCallLabel = tvCallLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static LiveItemCallLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemCallLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here. Adding the view to parent is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_call_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemCallLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tvCallLabel;
      TextView tvCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCallLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a RelativeLayout.
      return new LiveItemCallLabelBinding((RelativeLayout) rootView, tvCallLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
