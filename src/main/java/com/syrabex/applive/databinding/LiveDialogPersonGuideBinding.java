/*
 * Binds the views of the live_dialog_person_guide layout: a RelativeLayout root holding a
 * RoundRelativeLayout, four TextViews and a BLView. Callers either inflate through this class or
 * pass an already inflated root to bind, and both routes end in the same ID checks. bind resolves
 * six children in a fixed order. It then either builds the binding, whose fields cannot be
 * reassigned, or throws with the resource name of the first missing child.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libbase.widget.layout.RoundRelativeLayout;
import com.noober.background.view.BLView;

public final class LiveDialogPersonGuideBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout layoutContent;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvJoinParty;

  @NonNull
  public final TextView tvRewardMultiple;

  @NonNull
  public final TextView tvRewardTips;

  @NonNull
  public final BLView viewHint;

  private LiveDialogPersonGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout layoutContent, @NonNull TextView tvHello,
      @NonNull TextView tvJoinParty, @NonNull TextView tvRewardMultiple,
      @NonNull TextView tvRewardTips, @NonNull BLView viewHint) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.tvHello = tvHello;
    this.tvJoinParty = tvJoinParty;
    this.tvRewardMultiple = tvRewardMultiple;
    this.tvRewardTips = tvRewardTips;
    this.viewHint = viewHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPersonGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, is returned; attaching, which needs a
    // non-null parent, happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_person_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPersonGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return straight to the error path, so the block is left normally only
    // through that return.
    missingId: {
      id = R.id.layoutContent;
      RoundRelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvHello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvJoinParty;
      TextView tvJoinParty = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinParty == null) {
        break missingId;
      }

      id = R.id.tvRewardMultiple;
      TextView tvRewardMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMultiple == null) {
        break missingId;
      }

      id = R.id.tvRewardTips;
      TextView tvRewardTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTips == null) {
        break missingId;
      }

      id = R.id.viewHint;
      BLView viewHint = ViewBindings.findChildViewById(rootView, id);
      if (viewHint == null) {
        break missingId;
      }

      // All six children were found. The cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new LiveDialogPersonGuideBinding((RelativeLayout) rootView, layoutContent, tvHello,
          tvJoinParty, tvRewardMultiple, tvRewardTips, viewHint);
    }
    // Uses the last value stored in id; for example, a missing tvRewardTips gives a message ending
    // in ":id/tvRewardTips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
