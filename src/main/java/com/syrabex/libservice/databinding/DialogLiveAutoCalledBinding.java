/*
 * Holds typed references to the views of the dialog_live_auto_called layout, whose root is a
 * ConstraintLayout. Two of its fields use the library view classes PortraitImageView and
 * AttributionView. The inflate overloads converge on the three-argument form, which inflates
 * unattached, optionally adds to parent, then calls bind. bind resolves seven children by id and
 * either returns the binding or throws an exception naming the first missing id.
 */
package com.syrabex.libservice.databinding;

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

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;

public final class DialogLiveAutoCalledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Declared as AttributionView, not TextView, so the view with id tvAgeSex must be that class for
   * bind to succeed.
   */
  @NonNull
  public final AttributionView tvAgeSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private DialogLiveAutoCalledBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull TextView btnRefuse,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgIcon,
      @NonNull AttributionView tvAgeSex, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.imgAvatar = imgAvatar;
    this.imgIcon = imgIcon;
    this.tvAgeSex = tvAgeSex;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveAutoCalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveAutoCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding manually, instead of letting the inflater attach, keeps root as the inflated view
    // itself, which bind needs. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_live_auto_called, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveAutoCalledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order matters only for the error: with both imgAvatar and tvName absent, the break happens
    // at imgAvatar and only that id is reported.
    missingId: {
      id = R.id.btnAgree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvAgeSex;
      AttributionView tvAgeSex = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeSex == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new DialogLiveAutoCalledBinding((ConstraintLayout) rootView, btnAgree, btnRefuse,
          imgAvatar, imgIcon, tvAgeSex, tvName, tvPrice);
    }
    // getResourceName turns the last recorded id into its package:type/entry name for the message,
    // reported as a NullPointerException because a required view was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
