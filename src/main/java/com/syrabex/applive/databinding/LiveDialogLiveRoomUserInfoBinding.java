/*
 * Collects the views of the live-room user-info dialog layout into one immutable holder: avatar,
 * name, flag and gender-age views, the two attribution views, the action containers and their
 * labels, and the image buttons. inflate expands the layout and passes its root to bind, which
 * looks up the twenty required children one by one in a fixed order. If any lookup returns null,
 * bind stops at once and throws a NullPointerException whose message carries that child's resource
 * name. Otherwise the private constructor stores every reference, and getRoot returns the root as
 * a ConstraintLayout.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveDialogLiveRoomUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be swapped after
   * construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final AttributionView attrRich;

  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clMessage;

  @NonNull
  public final ConstraintLayout clSendGift;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImagePressedView ivAtUser;

  @NonNull
  public final ImagePressedView ivBanMessage;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImagePressedView ivReport;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only base View operations are available on it without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every one of the twenty lookups has returned non-null, so each
   * public field holds a real view.
   */
  private LiveDialogLiveRoomUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull AttributionView attrRich,
      @NonNull ConstraintLayout clCall, @NonNull ConstraintLayout clMessage,
      @NonNull ConstraintLayout clSendGift, @NonNull FrameLayout flMessage,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView imgAvatar, @NonNull ImagePressedView ivAtUser,
      @NonNull ImagePressedView ivBanMessage, @NonNull ImageView ivGift,
      @NonNull ImagePressedView ivReport, @NonNull LinearLayout llInfo, @NonNull TextView tvCall,
      @NonNull TextView tvFollow, @NonNull TextView tvGift, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrRich = attrRich;
    this.clCall = clCall;
    this.clMessage = clMessage;
    this.clSendGift = clSendGift;
    this.flMessage = flMessage;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.imgAvatar = imgAvatar;
    this.ivAtUser = ivAtUser;
    this.ivBanMessage = ivBanMessage;
    this.ivGift = ivGift;
    this.ivReport = ivReport;
    this.llInfo = llInfo;
    this.tvCall = tvCall;
    this.tvFollow = tvFollow;
    this.tvGift = tvGift;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_* attributes are ignored and the view
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogLiveRoomUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; when
    // a parent is given it still supplies layout params for that root.
    View root = inflater.inflate(R.layout.live_dialog_live_room_user_info, parent, false);
    // Attaching here before bind means the root is already inside the parent when its children are
    // resolved; a true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogLiveRoomUserInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, breaks out with id holding that child's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several are absent, since
      // bind leaves at the first failure and later IDs are never checked.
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

      id = R.id.clCall;
      ConstraintLayout clCall = ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clMessage;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.clSendGift;
      ConstraintLayout clSendGift = ViewBindings.findChildViewById(rootView, id);
      if (clSendGift == null) {
        break missingId;
      }

      // flMessage and clMessage are looked up independently, so both IDs must exist in the layout
      // even though they serve the same message area.
      id = R.id.flMessage;
      FrameLayout flMessage = ViewBindings.findChildViewById(rootView, id);
      if (flMessage == null) {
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

      id = R.id.ivAtUser;
      ImagePressedView ivAtUser = ViewBindings.findChildViewById(rootView, id);
      if (ivAtUser == null) {
        break missingId;
      }

      id = R.id.ivBanMessage;
      ImagePressedView ivBanMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivBanMessage == null) {
        break missingId;
      }

      // ivGift is a plain ImageView, unlike the ImagePressedView buttons around it, so it is
      // stored under that narrower type.
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivReport;
      ImagePressedView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tvCall;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the NullPointerException below.
      return new LiveDialogLiveRoomUserInfoBinding((ConstraintLayout) rootView, attrCharm, attrRich,
          clCall, clMessage, clSendGift, flMessage, flagView, genderAgeView, imgAvatar, ivAtUser,
          ivBanMessage, ivGift, ivReport, llInfo, tvCall, tvFollow, tvGift, tvMessage, tvName,
          vLine);
    }
    // Reached only after a break; for example, if ivReport and tvName are both absent, twelve
    // lookups succeed, the thirteenth fails on ivReport, tvName is never checked, and only
    // ivReport's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
