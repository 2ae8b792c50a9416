/*
 * Wraps the live_item_party_audience layout: a LinearLayout root with seven required children
 * covering the avatar, medal, name, gender and age, flag, and charm and rich attributions. inflate
 * creates the layout and hands it to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all are found. The first missing view ends the search and is
 * reported by resource name in a NullPointerException.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemPartyAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * attrCharm and attrRich share the AttributionView type and differ only by the id they were
   * found under, so keep the ids in the layout matched to these fields.
   */
  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final AttributionView attrRich;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final TextView tvName;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. Any instance it
   * creates holds every child non-null.
   */
  private LiveItemPartyAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull AttributionView attrRich,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView imgAvatar, @NonNull MedalView imgMedal, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrRich = attrRich;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.imgAvatar = imgAvatar;
    this.imgMedal = imgMedal;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.live_item_party_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, both flagView and tvName were missing, id would
      // hold R.id.flagView at the break, and only that view would be reported.
      id = R.id.attrCharm;
      AttributionView attrCharm = ViewBindings.findChildViewById(rootView, id);
      if (attrCharm == null) {
        break missingId;
      }

      id = R.id.attrRich;
      AttributionView attrRich = ViewBindings.findChildViewById(rootView, id);
      if (attrRich == null) {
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

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Another root type throws
      // ClassCastException even when every child was found.
      return new LiveItemPartyAudienceBinding((LinearLayout) rootView, attrCharm, attrRich,
          flagView, genderAgeView, imgAvatar, imgMedal, tvName);
    }
    // The message uses the resource name, for example of the form package:id/tvName, rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
