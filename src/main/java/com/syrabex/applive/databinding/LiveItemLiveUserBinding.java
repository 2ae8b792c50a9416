/*
 * Binds the live_item_live_user layout, a ConstraintLayout root with nine required children: a
 * flag view, two ImageViews, a LinearLayout, three TextViews and two plain Views. inflate creates
 * the tree, optionally adds it to a parent, then calls bind; bind can also be called on a root
 * inflated elsewhere. bind checks the nine children in a fixed order and either returns a fully
 * populated binding or throws naming the first one it could not find.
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
import com.syrabex.libservice.component.image.FlagRectView;

public final class LiveItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlagRectView imgFlag;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgPoster;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewOnline;

  @NonNull
  public final View viewShadow;

  /**
   * Private; the only construction path is bind, so no field is ever null.
   */
  private LiveItemLiveUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlagRectView imgFlag, @NonNull ImageView imgLive, @NonNull ImageView imgPoster,
      @NonNull LinearLayout layoutPrice, @NonNull TextView tvDiamond, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull View viewOnline, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.imgLive = imgLive;
    this.imgPoster = imgPoster;
    this.layoutPrice = layoutPrice;
    this.tvDiamond = tvDiamond;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.viewOnline = viewOnline;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view separately, so the same bind call works
    // for attached and detached roots.
    View root = inflater.inflate(R.layout.live_item_live_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemLiveUserBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id pointing at the missing view; e.g. if
    // img_poster is absent, img_flag and img_live were found, and the message names img_poster.
    missingId: {
      id = R.id.img_flag;
      FlagRectView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      id = R.id.img_live;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.img_poster;
      ImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // Typed as LinearLayout, so the view under layout_price must be a LinearLayout for later use
      // as this field type.
      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_online;
      // Declared as plain View, so any widget under view_online satisfies this lookup; only its
      // presence is checked.
      View viewOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewOnline == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all nine children were found.
      return new LiveItemLiveUserBinding((ConstraintLayout) rootView, imgFlag, imgLive, imgPoster,
          layoutPrice, tvDiamond, tvName, tvNum, viewOnline, viewShadow);
    }
    // Only reached through a break; id at this point is always one of the nine IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
