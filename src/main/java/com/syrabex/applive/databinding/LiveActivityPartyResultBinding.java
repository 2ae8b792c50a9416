/*
 * Binds the views of R.layout.live_activity_party_result to typed public fields. The inflate
 * overloads build the view tree, and bind walks it for 16 ids, several of which belong to custom
 * component classes. The private constructor then stores the views. A missing id stops the process
 * with a NullPointerException that names the resource, so a partly filled binding is never
 * returned.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveActivityPartyResultBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, it is final, set only by the constructor, and non-null once bind
   * has succeeded.
   */
  @NonNull
  public final AttributionView attrFirstView;

  @NonNull
  public final AttributionView attrSecondView;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView imgClose;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImageView imgPartyBg;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout partyResultLayout;

  @NonNull
  public final RecyclerView partyResultRecycler;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPartyOver;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private constructor that only stores its arguments. bind is its sole caller, and it passes
   * views it has already checked.
   */
  private LiveActivityPartyResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrFirstView, @NonNull AttributionView attrSecondView,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView imgClose,
      @NonNull MedalView imgMedal, @NonNull ImageView imgPartyBg, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout partyResultLayout, @NonNull RecyclerView partyResultRecycler,
      @NonNull TextView tvBonus, @NonNull TextView tvDuration, @NonNull TextView tvNum,
      @NonNull TextView tvPartyOver, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.attrFirstView = attrFirstView;
    this.attrSecondView = attrSecondView;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.imgAvatar = imgAvatar;
    this.imgClose = imgClose;
    this.imgMedal = imgMedal;
    this.imgPartyBg = imgPartyBg;
    this.layoutPrice = layoutPrice;
    this.partyResultLayout = partyResultLayout;
    this.partyResultRecycler = partyResultRecycler;
    this.tvBonus = tvBonus;
    this.tvDuration = tvDuration;
    this.tvNum = tvNum;
    this.tvPartyOver = tvPartyOver;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attachment, so the root keeps no
   * parent-derived layout parameters.
   */
  @NonNull
  public static LiveActivityPartyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching it. It is then added with addView only
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static LiveActivityPartyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_party_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view among the descendants of rootView, not rootView itself. It builds
   * the binding only if every one of them is found.
   */
  @NonNull
  public static LiveActivityPartyResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // When a view is not found, the break leaves this block and jumps past the return, with id set
    // to the id that failed.
    missingId: {
      // The order of these lookups decides which id is reported. If both flagView and tvNum are
      // missing, the message names flagView, because it is checked third and tvNum fourteenth.
      id = R.id.attrFirstView;
      AttributionView attrFirstView = ViewBindings.findChildViewById(rootView, id);
      if (attrFirstView == null) {
        break missingId;
      }

      id = R.id.attrSecondView;
      AttributionView attrSecondView = ViewBindings.findChildViewById(rootView, id);
      if (attrSecondView == null) {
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

      id = R.id.imgClose;
      ImagePressedView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.imgPartyBg;
      ImageView imgPartyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgPartyBg == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.partyResultLayout;
      LinearLayout partyResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyResultLayout == null) {
        break missingId;
      }

      id = R.id.partyResultRecycler;
      RecyclerView partyResultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (partyResultRecycler == null) {
        break missingId;
      }

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPartyOver;
      TextView tvPartyOver = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyOver == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after 16 successful lookups. The cast to ConstraintLayout fails with
      // ClassCastException if the layout's root is some other type.
      return new LiveActivityPartyResultBinding((ConstraintLayout) rootView, attrFirstView,
          attrSecondView, flagView, genderAgeView, imgAvatar, imgClose, imgMedal, imgPartyBg,
          layoutPrice, partyResultLayout, partyResultRecycler, tvBonus, tvDuration, tvNum,
          tvPartyOver, tvUserName);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The views are required, so the method throws instead of returning a binding that has null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
