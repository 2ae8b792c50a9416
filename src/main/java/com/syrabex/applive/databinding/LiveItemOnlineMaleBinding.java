/*
 * Binds the live_item_online_male layout: a ConstraintLayout root, eight required child views and
 * one more field that refers to the root itself. The inflate overloads produce the view tree and
 * call bind, which finds the children by ID in field order, casts the root, and constructs the
 * binding only when every lookup succeeded. A missing child makes bind throw NullPointerException
 * with the missing view's resource name, so a returned binding has no null fields.
 */
package com.syrabex.applive.databinding;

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

import com.syrabex.applive.R;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemOnlineMaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final ImageView imgAudit;

  @NonNull
  public final PortraitImageView imgAvatar;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView ivFirstRechargeUser;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutItemView;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind creates a binding, after its lookups have passed.
   */
  private LiveItemOnlineMaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderAgeView genderSexView, @NonNull ImageView imgAudit,
      @NonNull PortraitImageView imgAvatar, @NonNull ImageView imgCall,
      @NonNull FlagRectView imgFlag, @NonNull ImageView ivFirstRechargeUser,
      @NonNull ConstraintLayout layoutItemView, @NonNull LiveStateView liveStateView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.genderSexView = genderSexView;
    this.imgAudit = imgAudit;
    this.imgAvatar = imgAvatar;
    this.imgCall = imgCall;
    this.imgFlag = imgFlag;
    this.ivFirstRechargeUser = ivFirstRechargeUser;
    this.layoutItemView = layoutItemView;
    this.liveStateView = liveStateView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemOnlineMaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemOnlineMaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so this method controls adding; if attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.live_item_online_male, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemOnlineMaleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that lookup's ID; e.g. with
    // ivFirstRechargeUser absent, the first five views were found and the message names
    // ivFirstRechargeUser.
    missingId: {
      id = R.id.genderSexView;
      GenderAgeView genderSexView = ViewBindings.findChildViewById(rootView, id);
      if (genderSexView == null) {
        break missingId;
      }

      id = R.id.imgAudit;
      ImageView imgAudit = ViewBindings.findChildViewById(rootView, id);
      if (imgAudit == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      PortraitImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      FlagRectView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.ivFirstRechargeUser;
      ImageView ivFirstRechargeUser = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeUser == null) {
        break missingId;
      }

      // No lookup for this field: the root is cast directly, so getRoot and layoutItemView return
      // the same view, and a root of another type throws ClassCastException at this line.
      ConstraintLayout layoutItemView = (ConstraintLayout) rootView;

      id = R.id.liveStateView;
      LiveStateView liveStateView = ViewBindings.findChildViewById(rootView, id);
      if (liveStateView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; it is the same object already held in
      // layoutItemView.
      return new LiveItemOnlineMaleBinding((ConstraintLayout) rootView, genderSexView, imgAudit,
          imgAvatar, imgCall, imgFlag, ivFirstRechargeUser, layoutItemView, liveStateView, tvName);
    }
    // Reached only after a break, never after the return above, so id is always the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
