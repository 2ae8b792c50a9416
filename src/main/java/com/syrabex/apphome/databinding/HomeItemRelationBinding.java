/*
 * Binds the home_item_relation layout, a ConstraintLayout root holding a FlagRectView, a
 * GenderAgeView, a LinearLayout, an ImageView, a PortraitImageView and a TextView, into one object
 * with one final field per view. Both inflate methods load the layout without attaching it through
 * the inflater and then hand the root to bind. bind looks the six views up in the order of the
 * constructor's parameters and throws a NullPointerException naming the first id it cannot find,
 * so an instance exists only when every view is present.
 */
package com.syrabex.apphome.databinding;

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

import com.syrabex.apphome.R;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class HomeItemRelationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final ImageView imgAudited;

  /**
   * imgAvatar is bound as PortraitImageView while imgAudited is a plain ImageView; a view of
   * another type under either id makes bind throw a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final TextView tvName;

  private HomeItemRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull LinearLayout holder, @NonNull ImageView imgAudited,
      @NonNull PortraitImageView imgAvatar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.holder = holder;
    this.imgAudited = imgAudited;
    this.imgAvatar = imgAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so parent only supplies layout params; addView
    // attaches it afterward when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRelationBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported.
    int id;
    // For example, if flagView, genderAgeView and holder are found but imgAudited is not, id
    // equals R.id.imgAudited at the break, imgAvatar and tvName are never searched for, and the
    // message names imgAudited.
    missingId: {
      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.holder;
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.imgAudited;
      ImageView imgAudited = ViewBindings.findChildViewById(rootView, id);
      if (imgAudited == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed, so a ViewGroup
      // root of another type fails here with a ClassCastException.
      return new HomeItemRelationBinding((ConstraintLayout) rootView, flagView, genderAgeView,
          holder, imgAudited, imgAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
