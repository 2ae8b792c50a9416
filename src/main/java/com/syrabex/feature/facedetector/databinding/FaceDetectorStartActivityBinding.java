/*
 * Binds the start screen of face detection: a ConstraintLayout root with a placeholder image, a
 * start button, a title, a toolbar and three tip texts. inflate creates the layout and then calls
 * bind. bind looks up the seven children in a fixed order and throws on the first missing one, so
 * a binding it returns always has every field set.
 */
package com.syrabex.feature.facedetector.databinding;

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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.syrabex.feature.facedetector.R;

public final class FaceDetectorStartActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final MaterialButton start;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvIncomplete;

  @NonNull
  public final TextView tvInsufficient;

  @NonNull
  public final TextView tvObstructed;

  /**
   * Only bind calls this private constructor, after all seven lookups have succeeded.
   */
  private FaceDetectorStartActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView placeholder, @NonNull MaterialButton start, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvIncomplete,
      @NonNull TextView tvInsufficient, @NonNull TextView tvObstructed) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.start = start;
    this.title = title;
    this.toolbar = toolbar;
    this.tvIncomplete = tvIncomplete;
    this.tvInsufficient = tvInsufficient;
    this.tvObstructed = tvObstructed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectorStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetectorStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so the return value is the
    // layout's own root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.face_detector_start_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetectorStartActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the first missing
    // view. E.g. if tv_insufficient and tv_obstructed are both absent, only tv_insufficient is
    // reported.
    missingId: {
      id = R.id.placeholder;
      // Lookups search the root's descendants but never the root itself, and a view of another
      // type under the id fails with ClassCastException at the assignment.
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.start;
      MaterialButton start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_incomplete;
      TextView tvIncomplete = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomplete == null) {
        break missingId;
      }

      id = R.id.tv_insufficient;
      TextView tvInsufficient = ViewBindings.findChildViewById(rootView, id);
      if (tvInsufficient == null) {
        break missingId;
      }

      id = R.id.tv_obstructed;
      TextView tvObstructed = ViewBindings.findChildViewById(rootView, id);
      if (tvObstructed == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FaceDetectorStartActivityBinding((ConstraintLayout) rootView, placeholder, start,
          title, toolbar, tvIncomplete, tvInsufficient, tvObstructed);
    }
    // The resource name is resolved only for the id that failed, and goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
