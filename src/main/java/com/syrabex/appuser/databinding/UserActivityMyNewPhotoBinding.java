/*
 * Binds the views of the user_activity_my_new_photo layout, whose root is a LinearLayout, to final
 * typed fields. Both inflate overloads end in bind, which resolves the thirteen child views by ID
 * in field order and only then calls the private constructor. The first lookup that finds nothing
 * aborts with a NullPointerException naming that ID, so a partly filled binding is never returned.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserActivityMyNewPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView ivAddIcon;

  @NonNull
  public final ImageView ivAddPhoto;

  /**
   * Declared as TextView, so the layout's view with this ID must be a TextView; the lookup's
   * result is cast to that type on assignment in bind.
   */
  @NonNull
  public final TextView ivCertification;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSample;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  @NonNull
  public final ImageView ivUploadIcon;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvUpload;

  /**
   * Called only from bind once every lookup succeeded; arguments are positional, so adding a view
   * means updating the fields, this signature and the call in bind together.
   */
  private UserActivityMyNewPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clUpload, @NonNull ImageView ivAddIcon,
      @NonNull ImageView ivAddPhoto, @NonNull TextView ivCertification, @NonNull ImageView ivFirst,
      @NonNull ImageView ivSample, @NonNull ImageView ivSecond, @NonNull ImageView ivThird,
      @NonNull ImageView ivUploadIcon, @NonNull TextView tvHint, @NonNull TextView tvHint2,
      @NonNull TextView tvLive, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.clUpload = clUpload;
    this.ivAddIcon = ivAddIcon;
    this.ivAddPhoto = ivAddPhoto;
    this.ivCertification = ivCertification;
    this.ivFirst = ivFirst;
    this.ivSample = ivSample;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.ivUploadIcon = ivUploadIcon;
    this.tvHint = tvHint;
    this.tvHint2 = tvHint2;
    this.tvLive = tvLive;
    this.tvUpload = tvUpload;
  }

  /**
   * Returns the same LinearLayout passed to bind; it sits in a parent only if inflate was asked to
   * attach it or the caller added it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityMyNewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityMyNewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; root stays the inflated LinearLayout that bind
    // expects, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_my_new_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static UserActivityMyNewPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // Reassigned before each lookup so the error path after the block reports whichever ID was
      // being searched when the break fired; if only ivSample is missing, id holds R.id.ivSample
      // there.
      id = R.id.clUpload;
      ConstraintLayout clUpload = ViewBindings.findChildViewById(rootView, id);
      if (clUpload == null) {
        break missingId;
      }

      id = R.id.ivAddIcon;
      ImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.ivAddPhoto;
      ImageView ivAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivCertification;
      TextView ivCertification = ViewBindings.findChildViewById(rootView, id);
      if (ivCertification == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.ivSample;
      ImageView ivSample = ViewBindings.findChildViewById(rootView, id);
      if (ivSample == null) {
        break missingId;
      }

      id = R.id.ivSecond;
      ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivSecond == null) {
        break missingId;
      }

      id = R.id.ivThird;
      ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
      if (ivThird == null) {
        break missingId;
      }

      id = R.id.ivUploadIcon;
      ImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadIcon == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      return new UserActivityMyNewPhotoBinding((LinearLayout) rootView, clUpload, ivAddIcon,
          ivAddPhoto, ivCertification, ivFirst, ivSample, ivSecond, ivThird, ivUploadIcon, tvHint,
          tvHint2, tvLive, tvUpload);
    }
    // Only reached through a break; the resource name gives the message a readable ID instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
