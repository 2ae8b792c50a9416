/*
 * Holds the three required children of the live_item_party_play_method layout: two ImageViews and
 * a MarqueeTextView. Both inflate methods end in bind, which looks up ivPic, ivRedPoint and tvDesc
 * in that order. It returns a holder only when all three are found; otherwise it throws a
 * NullPointerException that names the first child it could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.text.MarqueeTextView;

public final class LiveItemPartyPlayMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final MarqueeTextView tvDesc;

  private LiveItemPartyPlayMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivRedPoint, @NonNull MarqueeTextView tvDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivRedPoint = ivRedPoint;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyPlayMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyPlayMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the addView call below does it when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.live_item_party_play_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyPlayMethodBinding bind(@NonNull View rootView) {
    int id;
    // Setting id ahead of each lookup means a break carries the ID of the first missing child to
    // the throw after the block.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivRedPoint;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // All three views were found by this point. The root is cast to ConstraintLayout, and the
      // cast throws if it is not one.
      return new LiveItemPartyPlayMethodBinding((ConstraintLayout) rootView, ivPic, ivRedPoint,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
