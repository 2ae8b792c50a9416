/*
 * Binds the face detection screen: a ConstraintLayout root with a camera PreviewView, an
 * OvalOverlayView and its placeholder, a state image, tip texts, ok and retry buttons, a title and
 * a toolbar. inflate creates the layout and then calls bind. bind looks up all ten children in a
 * fixed order and throws on the first missing one, so a binding it returns always has every field
 * set.
 */
package com.syrabex.feature.facedetector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.syrabex.feature.facedetector.R;
import com.syrabex.feature.facedetector.widget.OvalOverlayView;

public final class FaceDetectorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detectorState;

  @NonNull
  public final TextView detectorTips;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final TextView operatingTips;

  @NonNull
  public final OvalOverlayView overlay;

  @NonNull
  public final View overlayPlaceholder;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final MaterialButton retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded.
   */
  private FaceDetectorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detectorState, @NonNull TextView detectorTips, @NonNull MaterialButton ok,
      @NonNull TextView operatingTips, @NonNull OvalOverlayView overlay,
      @NonNull View overlayPlaceholder, @NonNull PreviewView previewView,
      @NonNull MaterialButton retry, @NonNull TextView title, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.detectorState = detectorState;
    this.detectorTips = detectorTips;
    this.ok = ok;
    this.operatingTips = operatingTips;
    this.overlay = overlay;
    this.overlayPlaceholder = overlayPlaceholder;
    this.previewView = previewView;
    this.retry = retry;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceDetectorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceDetectorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when asked, so the return value is the
    // layout's own root; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.face_detector_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceDetectorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking, so a break leaves id holding the first missing
    // view. E.g. if retry is absent, id ends as R.id.retry and the message names that resource.
    missingId: {
      id = R.id.detector_state;
      // Lookups search the root's descendants but never the root itself. A view found under an id
      // with another type fails with ClassCastException at the assignment.
      ImageView detectorState = ViewBindings.findChildViewById(rootView, id);
      if (detectorState == null) {
        break missingId;
      }

      id = R.id.detector_tips;
      TextView detectorTips = ViewBindings.findChildViewById(rootView, id);
      if (detectorTips == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.operating_tips;
      TextView operatingTips = ViewBindings.findChildViewById(rootView, id);
      if (operatingTips == null) {
        break missingId;
      }

      id = R.id.overlay;
      OvalOverlayView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_placeholder;
      // This field is typed as a plain View, so any view type with this id satisfies it.
      View overlayPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (overlayPlaceholder == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.retry;
      MaterialButton retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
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

      // The root must be a ConstraintLayout, or this cast throws.
      return new FaceDetectorActivityBinding((ConstraintLayout) rootView, detectorState,
          detectorTips, ok, operatingTips, overlay, overlayPlaceholder, previewView, retry, title,
          toolbar);
    }
    // The resource name is resolved only for the id that failed, and goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
