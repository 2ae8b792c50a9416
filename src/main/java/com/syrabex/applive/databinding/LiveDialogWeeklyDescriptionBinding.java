/*
 * Binds the live_dialog_weekly_description layout, a RelativeLayout root with a single required
 * child, imgClose, an ImagePressedView. inflate and bind follow the same flow as the other
 * bindings, with just one lookup.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;

public final class LiveDialogWeeklyDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImagePressedView imgClose;

  private LiveDialogWeeklyDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImagePressedView imgClose) {
    this.rootView = rootView;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogWeeklyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogWeeklyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, since attachToRoot is false; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_weekly_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogWeeklyDescriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id always names imgClose whenever the error path below runs.
      id = R.id.imgClose;
      ImagePressedView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new LiveDialogWeeklyDescriptionBinding((RelativeLayout) rootView, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
