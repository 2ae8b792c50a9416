/*
 * Binds the live_item_online_female layout, a ConstraintLayout root with nine required children: a
 * GenderAgeView, five ImageViews, a LiveStateView and two TextViews. Both inflate overloads
 * inflate the layout and delegate to bind, the single place bindings are made. bind searches for
 * each child by ID in a fixed order and throws NullPointerException naming the first one missing,
 * so every public field of a returned binding refers to a real view in this tree.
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
import com.syrabex.libservice.component.live.LiveStateView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemOnlineFemaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field is named genderSexView but typed GenderAgeView, matching the R.id.genderSexView lookup
   * in bind.
   */
  @NonNull
  public final GenderAgeView genderSexView;

  @NonNull
  public final ImageView imgAudit;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCall;

  /**
   * A plain ImageView; bind requires only that the view under R.id.imgFlag exists.
   */
  @NonNull
  public final ImageView imgFlag;

  @NonNull
  public final ImageView imgToken;

  @NonNull
  public final LiveStateView liveStateView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private; instances exist only once bind has found all nine views.
   */
  private LiveItemOnlineFemaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderAgeView genderSexView, @NonNull ImageView imgAudit,
      @NonNull ImageView imgAvatar, @NonNull ImageView imgCall, @NonNull ImageView imgFlag,
      @NonNull ImageView imgToken, @NonNull LiveStateView liveStateView, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.genderSexView = genderSexView;
    this.imgAudit = imgAudit;
    this.imgAvatar = imgAvatar;
    this.imgCall = imgCall;
    this.imgFlag = imgFlag;
    this.imgToken = imgToken;
    this.liveStateView = liveStateView;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemOnlineFemaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemOnlineFemaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the view joins parent in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_online_female, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemOnlineFemaleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the failed one; with
    // imgCall absent, the first three lookups succeeded and the exception names imgCall.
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
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.imgCall;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.imgToken;
      ImageView imgToken = ViewBindings.findChildViewById(rootView, id);
      if (imgToken == null) {
        break missingId;
      }

      // LiveStateView comes from a library component package; its lookup works like the others and
      // only checks non-null.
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

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied to the root passed in, so calling bind on a different
      // root type throws ClassCastException here.
      return new LiveItemOnlineFemaleBinding((ConstraintLayout) rootView, genderSexView, imgAudit,
          imgAvatar, imgCall, imgFlag, imgToken, liveStateView, tvName, tvPrice);
    }
    // Converts the failing int ID to its resource name for the exception text; the exception is a
    // NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
