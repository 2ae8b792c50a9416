/*
 * Keeps typed handles to six children of one inflated layout, one image view and five text views,
 * under a BLConstraintLayout root. inflate creates the tree without attaching it, adds it to the
 * parent only on request, and hands it to bind. bind looks the ids up in a fixed order, stopping
 * at the first missing one and throwing with its resource name. Because construction goes only
 * through bind, all fields are non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.noober.background.view.BLConstraintLayout;

public final class LiveDialogfragmentPartyRankRuleBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubContent1;

  @NonNull
  public final TextView tvSubContent2;

  @NonNull
  public final TextView tvSubTitle1;

  @NonNull
  public final TextView tvSubTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that callers go through bind, which has already checked every argument for null.
   */
  private LiveDialogfragmentPartyRankRuleBinding(@NonNull BLConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvSubContent1, @NonNull TextView tvSubContent2,
      @NonNull TextView tvSubTitle1, @NonNull TextView tvSubTitle2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvSubContent1 = tvSubContent1;
    this.tvSubContent2 = tvSubContent2;
    this.tvSubTitle1 = tvSubTitle1;
    this.tvSubTitle2 = tvSubTitle2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogfragmentPartyRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params the inflater can build without a
    // container, and it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogfragmentPartyRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_dialogfragment_party_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogfragmentPartyRankRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // The lookup order matters for reporting: when several views are missing, the earliest one
      // in this sequence is the one named.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvSubContent1;
      TextView tvSubContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent1 == null) {
        break missingId;
      }

      id = R.id.tvSubContent2;
      TextView tvSubContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubContent2 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle1;
      TextView tvSubTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast then requires the root view to
      // be a BLConstraintLayout.
      return new LiveDialogfragmentPartyRankRuleBinding((BLConstraintLayout) rootView, ivBack,
          tvSubContent1, tvSubContent2, tvSubTitle1, tvSubTitle2, tvTitle);
    }
    // Example: with ivBack present and tvSubContent1 absent, the block exits while id is
    // R.id.tvSubContent1, so the exception names it and the remaining four ids go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
