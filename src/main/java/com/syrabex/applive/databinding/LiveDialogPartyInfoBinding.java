/*
 * Binds the views of the party info dialog layout to typed final fields, so callers reach them
 * without repeated lookups. Callers start at either inflate overload, which inflates
 * R.layout.live_dialog_party_info and passes the root to bind; bind can also be called directly on
 * a root that is already inflated. bind looks up twenty child views in a fixed order, stops at the
 * first one it cannot find and throws with that view's resource name. Otherwise it hands every
 * view to the private constructor, so each field of a returned instance is non-null. An instance
 * holds no state beyond these view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.image.MedalView;
import com.syrabex.libservice.component.text.ButtonVersatile;
import com.syrabex.libservice.component.text.GenderAgeView;

/**
 * Instances come only from bind, so holding one means all twenty child views were found under a
 * ConstraintLayout root.
 */
public final class LiveDialogPartyInfoBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it, and no lookup
   * produced it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearWhiteList;

  @NonNull
  public final AttributionView attrFirstView;

  @NonNull
  public final AttributionView attrSecondView;

  /**
   * Declared as plain View, like avatarCenterView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View avatarBg;

  @NonNull
  public final View avatarCenterView;

  @NonNull
  public final ButtonVersatile btnEnd;

  @NonNull
  public final ButtonVersatile btnSendGift;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final GenderAgeView genderAgeView;

  /**
   * A nested ConstraintLayout found below the root, distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout giftCallChatLayout;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgCertification;

  @NonNull
  public final ImagePressedView imgFollow;

  @NonNull
  public final ImagePressedView imgInfoAt;

  @NonNull
  public final MedalView imgMedal;

  @NonNull
  public final ImagePressedView imgReport;

  @NonNull
  public final TextView tvBlacklistHint;

  @NonNull
  public final TextView tvJoinBlacklist;

  @NonNull
  public final TextView tvName;

  /**
   * Private and reached only from bind, which has already null-checked every argument. It only
   * stores references, so the views stay reachable for as long as the binding is held.
   */
  private LiveDialogPartyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearWhiteList, @NonNull AttributionView attrFirstView,
      @NonNull AttributionView attrSecondView, @NonNull View avatarBg,
      @NonNull View avatarCenterView, @NonNull ButtonVersatile btnEnd,
      @NonNull ButtonVersatile btnSendGift, @NonNull FlagRectView flagView,
      @NonNull LinearLayout functionLayout, @NonNull GenderAgeView genderAgeView,
      @NonNull ConstraintLayout giftCallChatLayout, @NonNull PortraitImageView imgAvatar,
      @NonNull ImageView imgCertification, @NonNull ImagePressedView imgFollow,
      @NonNull ImagePressedView imgInfoAt, @NonNull MedalView imgMedal,
      @NonNull ImagePressedView imgReport, @NonNull TextView tvBlacklistHint,
      @NonNull TextView tvJoinBlacklist, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.LinearWhiteList = LinearWhiteList;
    this.attrFirstView = attrFirstView;
    this.attrSecondView = attrSecondView;
    this.avatarBg = avatarBg;
    this.avatarCenterView = avatarCenterView;
    this.btnEnd = btnEnd;
    this.btnSendGift = btnSendGift;
    this.flagView = flagView;
    this.functionLayout = functionLayout;
    this.genderAgeView = genderAgeView;
    this.giftCallChatLayout = giftCallChatLayout;
    this.imgAvatar = imgAvatar;
    this.imgCertification = imgCertification;
    this.imgFollow = imgFollow;
    this.imgInfoAt = imgInfoAt;
    this.imgMedal = imgMedal;
    this.imgReport = imgReport;
    this.tvBlacklistHint = tvBlacklistHint;
    this.tvJoinBlacklist = tvJoinBlacklist;
    this.tvName = tvName;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static LiveDialogPartyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because parent.addView is called on
   * it.
   */
  @NonNull
  public static LiveDialogPartyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand afterwards keeps root as the
    // layout's own top view, which bind must receive. A given parent still supplies root's layout
    // params.
    View root = inflater.inflate(R.layout.live_dialog_party_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ViewGroup. Otherwise findChildViewById returns null for every id, so the
   * first lookup fails and the exception names LinearWhiteList. It must also be a
   * ConstraintLayout, or the cast throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static LiveDialogPartyInfoBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order. If both imgFollow and tvName were absent, the
      // exception would name imgFollow, because it is checked first.
      id = R.id.LinearWhiteList;
      LinearLayout LinearWhiteList = ViewBindings.findChildViewById(rootView, id);
      if (LinearWhiteList == null) {
        break missingId;
      }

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

      id = R.id.avatarBg;
      View avatarBg = ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.avatarCenterView;
      View avatarCenterView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCenterView == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      ButtonVersatile btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btnSendGift;
      ButtonVersatile btnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (btnSendGift == null) {
        break missingId;
      }

      id = R.id.flagView;
      FlagRectView flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.functionLayout;
      LinearLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.giftCallChatLayout;
      ConstraintLayout giftCallChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCallChatLayout == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCertification;
      ImageView imgCertification = ViewBindings.findChildViewById(rootView, id);
      if (imgCertification == null) {
        break missingId;
      }

      id = R.id.imgFollow;
      ImagePressedView imgFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgFollow == null) {
        break missingId;
      }

      id = R.id.imgInfoAt;
      ImagePressedView imgInfoAt = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoAt == null) {
        break missingId;
      }

      id = R.id.imgMedal;
      MedalView imgMedal = ViewBindings.findChildViewById(rootView, id);
      if (imgMedal == null) {
        break missingId;
      }

      id = R.id.imgReport;
      ImagePressedView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.tvBlacklistHint;
      TextView tvBlacklistHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistHint == null) {
        break missingId;
      }

      id = R.id.tvJoinBlacklist;
      TextView tvJoinBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBlacklist == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached once all twenty lookups are non-null. The root cast is the last check, and
      // its failure is a ClassCastException, not the missing-view error.
      return new LiveDialogPartyInfoBinding((ConstraintLayout) rootView, LinearWhiteList,
          attrFirstView, attrSecondView, avatarBg, avatarCenterView, btnEnd, btnSendGift, flagView,
          functionLayout, genderAgeView, giftCallChatLayout, imgAvatar, imgCertification, imgFollow,
          imgInfoAt, imgMedal, imgReport, tvBlacklistHint, tvJoinBlacklist, tvName);
    }
    // id still holds the value set just before the break, which is the first view not found, and
    // getResourceName turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
