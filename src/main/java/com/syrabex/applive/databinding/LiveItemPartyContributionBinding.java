/*
 * Holds the nine required child views of the live_item_party_contribution layout as final fields,
 * together with the root that contains them. A holder can come from either inflate method or from
 * bind on a view that already exists, and both inflate methods end in bind. bind looks up every
 * child by ID and builds the holder only when all of them are found. The constructor is private,
 * so every holder comes from bind, and each field is a view found under that same root. If any
 * child is absent, bind throws a NullPointerException that names the missing resource, so no
 * holder is ever partly filled.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.PortraitImageView;
import com.syrabex.libservice.component.image.FlagRectView;
import com.syrabex.libservice.component.text.GenderAgeView;

public final class LiveItemPartyContributionBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, narrowed to ConstraintLayout, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AttributionView attrCharm;

  @NonNull
  public final AttributionView attrRich;

  @NonNull
  public final FlagRectView flagView;

  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final PortraitImageView ivAvatar;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRankScore;

  @NonNull
  public final TextView tvRankSort;

  private LiveItemPartyContributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttributionView attrCharm, @NonNull AttributionView attrRich,
      @NonNull FlagRectView flagView, @NonNull GenderAgeView genderAgeView,
      @NonNull PortraitImageView ivAvatar, @NonNull LinearLayout llFlag,
      @NonNull TextView tvNickname, @NonNull TextView tvRankScore, @NonNull TextView tvRankSort) {
    this.rootView = rootView;
    this.attrCharm = attrCharm;
    this.attrRich = attrRich;
    this.flagView = flagView;
    this.genderAgeView = genderAgeView;
    this.ivAvatar = ivAvatar;
    this.llFlag = llFlag;
    this.tvNickname = tvNickname;
    this.tvRankScore = tvRankScore;
    this.tvRankSort = tvRankSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveItemPartyContributionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root from a parent, and the
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveItemPartyContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing the parent still lets it size the root's
    // layout params for that parent, and the attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.live_item_party_contribution, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveItemPartyContributionBinding bind(@NonNull View rootView) {
    int id;
    // Inside this labeled block, any failed lookup breaks straight to the throw after the block.
    // Because id is set before each lookup, on a break it holds the ID of the first child that was
    // not found.
    missingId: {
      id = R.id.attrCharm;
      // findChildViewById searches the descendants of rootView, so a view whose ID matches
      // rootView itself is not returned.
      AttributionView attrCharm = ViewBindings.findChildViewById(rootView, id);
      if (attrCharm == null) {
        break missingId;
      }

      id = R.id.attrRich;
      AttributionView attrRich = ViewBindings.findChildViewById(rootView, id);
      // For example, if attrCharm is found but attrRich is not, control leaves the block here with
      // id equal to R.id.attrRich, and the lookups from flagView onward never run.
      if (attrRich == null) {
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

      id = R.id.ivAvatar;
      PortraitImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llFlag;
      LinearLayout llFlag = ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRankScore;
      TextView tvRankScore = ViewBindings.findChildViewById(rootView, id);
      if (tvRankScore == null) {
        break missingId;
      }

      id = R.id.tvRankSort;
      TextView tvRankSort = ViewBindings.findChildViewById(rootView, id);
      if (tvRankSort == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups have returned a view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new LiveItemPartyContributionBinding((ConstraintLayout) rootView, attrCharm, attrRich,
          flagView, genderAgeView, ivAvatar, llFlag, tvNickname, tvRankScore, tvRankSort);
    }
    // The failing integer ID is turned into its full resource name, so the exception message shows
    // which child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
