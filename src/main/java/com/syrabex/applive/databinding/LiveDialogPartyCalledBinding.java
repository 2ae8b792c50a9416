/*
 * Holds typed references to the eleven views of the live_dialog_party_called layout, whose root is
 * a RelativeLayout. The inflate overloads build the tree from that layout and pass it to bind.
 * bind resolves each child by ID in the order of the fields and returns a holder only when every
 * one is found. Callers reach the views through the public final fields and the whole tree through
 * getRoot.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveDialogPartyCalledBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AttributionView attrFirst;

  @NonNull
  public final AttributionView attrSecond;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView imgHangUp;

  @NonNull
  public final ImagePressedView imgPickUp;

  @NonNull
  public final Switch notShowSwitch;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LiveDialogPartyCalledBinding(@NonNull RelativeLayout rootView,
      @NonNull AttributionView attrFirst, @NonNull AttributionView attrSecond,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView imgHangUp,
      @NonNull ImagePressedView imgPickUp, @NonNull Switch notShowSwitch,
      @NonNull TextView tvContent, @NonNull TextView tvCountDown, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.attrFirst = attrFirst;
    this.attrSecond = attrSecond;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.imgAvatar = imgAvatar;
    this.imgHangUp = imgHangUp;
    this.imgPickUp = imgPickUp;
    this.notShowSwitch = notShowSwitch;
    this.tvContent = tvContent;
    this.tvCountDown = tvCountDown;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPartyCalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyCalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The addView below does the adding, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.live_dialog_party_called, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyCalledBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it survives the break and still names the view
    // that failed.
    int id;
    missingId: {
      // Each step stores the ID before searching, so the first missing view ends the chain. For
      // example, if imgHangUp is absent, id is R.id.imgHangUp and imgPickUp onward are never
      // searched.
      id = R.id.attrFirst;
      AttributionView attrFirst = ViewBindings.findChildViewById(rootView, id);
      if (attrFirst == null) {
        break missingId;
      }

      id = R.id.attrSecond;
      AttributionView attrSecond = ViewBindings.findChildViewById(rootView, id);
      if (attrSecond == null) {
        break missingId;
      }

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

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgHangUp;
      ImagePressedView imgHangUp = ViewBindings.findChildViewById(rootView, id);
      if (imgHangUp == null) {
        break missingId;
      }

      id = R.id.imgPickUp;
      ImagePressedView imgPickUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPickUp == null) {
        break missingId;
      }

      id = R.id.notShowSwitch;
      Switch notShowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notShowSwitch == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type raises
      // ClassCastException instead of the missing-view error.
      return new LiveDialogPartyCalledBinding((RelativeLayout) rootView, attrFirst, attrSecond,
          flagView, genderAgeView, imgAvatar, imgHangUp, imgPickUp, notShowSwitch, tvContent,
          tvCountDown, tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message
    // identifies the view, for example ending in id/tvCountDown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
