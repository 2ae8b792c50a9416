/*
 * Gives typed access to the three named children of R.layout.live_dialog_call_match (a back image,
 * a SphereLayout and a status text) beneath a ConstraintLayout root. inflate builds the tree and
 * calls bind, which returns the binding only when all three ids resolve and throws otherwise.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.sphere.SphereLayout;

/**
 * Only bind can create an instance, since the constructor is private.
 */
public final class LiveDialogCallMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SphereLayout sphereLayout;

  @NonNull
  public final TextView tvStatus;

  private LiveDialogCallMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull SphereLayout sphereLayout, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.sphereLayout = sphereLayout;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCallMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attaching is a separate, optional step; attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_dialog_call_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCallMatchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run imgBack, sphereLayout, tvStatus; if sphereLayout and tvStatus are both missing,
    // only sphereLayout is reported, because the break at its check skips tvStatus.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.sphereLayout;
      SphereLayout sphereLayout = ViewBindings.findChildViewById(rootView, id);
      if (sphereLayout == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new LiveDialogCallMatchBinding((ConstraintLayout) rootView, imgBack, sphereLayout,
          tvStatus);
    }
    // The name comes from rootView's resources, so the message shows the id's name rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
