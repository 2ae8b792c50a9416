/*
 * Binds the party tool item, a ConstraintLayout root with an ImageView and a MarqueeTextView.
 * inflate loads live_item_party_tool and passes the root to bind. bind resolves ivPic and then
 * tvDesc, creates the holder only when both are found, and otherwise throws a NullPointerException
 * that names the missing id.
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

public final class LiveItemPartyToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final MarqueeTextView tvDesc;

  private LiveItemPartyToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPic,
      @NonNull MarqueeTextView tvDesc) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise addView below throws.
   */
  @NonNull
  public static LiveItemPartyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_item_party_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyToolBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // Typed as MarqueeTextView, so a plain TextView with this id makes the assignment throw a
      // ClassCastException instead of the missing-view error.
      MarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new LiveItemPartyToolBinding((ConstraintLayout) rootView, ivPic, tvDesc);
    }
    // For example, when ivPic is present but tvDesc is absent, id holds R.id.tvDesc and the
    // message ends in id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
