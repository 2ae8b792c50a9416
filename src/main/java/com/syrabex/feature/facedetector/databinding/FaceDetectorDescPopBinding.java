/*
 * Binds a popup layout whose ConstraintLayout root holds a detail text and a title. inflate
 * creates the layout, attaches it to a parent if asked, then hands it to bind. bind looks up both
 * children by id and throws if either is absent, so a binding it returns has both fields set.
 */
package com.syrabex.feature.facedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.feature.facedetector.R;

public final class FaceDetectorDescPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView detail;

  @NonNull
  public final TextView title;

  private FaceDetectorDescPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView detail, @NonNull TextView title) {
    this.rootView = rootView;
    this.detail = detail;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectorDescPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetectorDescPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so the return value is the
    // popup's own root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.face_detector_desc_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetectorDescPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the missing view,
    // detail being checked first.
    missingId: {
      id = R.id.detail;
      // The search covers the root's descendants, not the root itself. A plain TextView under this
      // id fails with ClassCastException, since the field needs AppCompatTextView.
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FaceDetectorDescPopBinding((ConstraintLayout) rootView, detail, title);
    }
    // The message names the resource of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
