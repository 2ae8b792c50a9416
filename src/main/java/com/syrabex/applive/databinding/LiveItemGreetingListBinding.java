/*
 * Keeps typed references to the five views of one greeting list row: a GenderAgeView, a flag
 * image, a PortraitImageView, a nickname text and a send text under a ConstraintLayout root. Both
 * inflate overloads end in bind. bind fetches the children by ID in that order, casts each to its
 * declared type and throws on the first one it cannot find.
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
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemGreetingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as GenderAgeView, so the layout's atGender element must be that class or a subclass,
   * or the assignment in bind fails.
   */
  @NonNull
  public final GenderAgeView atGender;

  @NonNull
  public final ImageView ivFlag;

  /**
   * Same rule as atGender: the ivHead element must be a PortraitImageView.
   */
  @NonNull
  public final PortraitImageView ivHead;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvSend;

  private LiveItemGreetingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenderAgeView atGender, @NonNull ImageView ivFlag,
      @NonNull PortraitImageView ivHead, @NonNull TextView tvNickName, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.atGender = atGender;
    this.ivFlag = ivFlag;
    this.ivHead = ivHead;
    this.tvNickName = tvNickName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemGreetingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemGreetingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params here; addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_item_greeting_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemGreetingListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID, so the throw below names the missing view; with atGender
    // and ivFlag found and the head absent, it reports R.id.ivHead.
    missingId: {
      id = R.id.atGender;
      GenderAgeView atGender = ViewBindings.findChildViewById(rootView, id);
      if (atGender == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivHead;
      PortraitImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LiveItemGreetingListBinding((ConstraintLayout) rootView, atGender, ivFlag, ivHead,
          tvNickName, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
