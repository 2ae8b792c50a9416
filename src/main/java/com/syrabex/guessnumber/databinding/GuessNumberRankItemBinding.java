/*
 * Wraps the rank item layout, whose root is a ConstraintLayout, and gives callers direct
 * references to ten of its child views. Both inflate methods load the layout and pass the root to
 * bind. bind looks up every child id in a fixed order and throws with the name of the first id it
 * cannot find. Because the constructor is private, every instance comes from bind with all ten
 * views resolved under one root.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.guessnumber.R;
import com.syrabex.libservice.component.AttributionView;

@SuppressWarnings("MissingResourceType")
public final class GuessNumberRankItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout after
   * all lookups succeed, so a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, from a lookup that bind has checked, so none of them
   * is null on a built instance.
   */
  @NonNull
  public final TextView rankAmount;

  @NonNull
  public final AttributionView rankCrownLayout;

  @NonNull
  public final ImageView rankTokenIcon;

  @NonNull
  public final ImageView rankingAvatar;

  @NonNull
  public final ShapeableImageView rankingCountry;

  @NonNull
  public final ImageView rankingIcon;

  @NonNull
  public final AttributionView rankingLoveLayout;

  @NonNull
  public final TextView rankingName;

  @NonNull
  public final AppCompatTextView rankingNickname;

  @NonNull
  public final FrameLayout rankingStart;

  private GuessNumberRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankAmount, @NonNull AttributionView rankCrownLayout,
      @NonNull ImageView rankTokenIcon, @NonNull ImageView rankingAvatar,
      @NonNull ShapeableImageView rankingCountry, @NonNull ImageView rankingIcon,
      @NonNull AttributionView rankingLoveLayout, @NonNull TextView rankingName,
      @NonNull AppCompatTextView rankingNickname, @NonNull FrameLayout rankingStart) {
    this.rootView = rootView;
    this.rankAmount = rankAmount;
    this.rankCrownLayout = rankCrownLayout;
    this.rankTokenIcon = rankTokenIcon;
    this.rankingAvatar = rankingAvatar;
    this.rankingCountry = rankingCountry;
    this.rankingIcon = rankingIcon;
    this.rankingLoveLayout = rankingLoveLayout;
    this.rankingName = rankingName;
    this.rankingNickname = rankingNickname;
    this.rankingStart = rankingStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuessNumberRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent to build layout params are
    // not applied, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params and is told not to attach. This way
    // bind always receives the layout's own root rather than parent. Attaching is done on the next
    // lines.
    View root = inflater.inflate(R.layout.guess_number_rank_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must be non-null then, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuessNumberRankItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup, so on a miss it names the view that failed. If both
      // rank_amount and ranking_name are absent, only rank_amount is reported, because it is
      // checked first.
      id = R.id.rank_amount;
      TextView rankAmount = ViewBindings.findChildViewById(rootView, id);
      if (rankAmount == null) {
        break missingId;
      }

      id = R.id.rank_crown_layout;
      AttributionView rankCrownLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankCrownLayout == null) {
        break missingId;
      }

      id = R.id.rank_token_icon;
      ImageView rankTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankTokenIcon == null) {
        break missingId;
      }

      id = R.id.ranking_avatar;
      ImageView rankingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rankingAvatar == null) {
        break missingId;
      }

      id = R.id.ranking_country;
      ShapeableImageView rankingCountry = ViewBindings.findChildViewById(rootView, id);
      if (rankingCountry == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      id = R.id.ranking_love_layout;
      AttributionView rankingLoveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rankingLoveLayout == null) {
        break missingId;
      }

      id = R.id.ranking_name;
      TextView rankingName = ViewBindings.findChildViewById(rootView, id);
      if (rankingName == null) {
        break missingId;
      }

      id = R.id.ranking_nickname;
      AppCompatTextView rankingNickname = ViewBindings.findChildViewById(rootView, id);
      if (rankingNickname == null) {
        break missingId;
      }

      id = R.id.ranking_start;
      FrameLayout rankingStart = ViewBindings.findChildViewById(rootView, id);
      if (rankingStart == null) {
        break missingId;
      }

      return new GuessNumberRankItemBinding((ConstraintLayout) rootView, rankAmount,
          rankCrownLayout, rankTokenIcon, rankingAvatar, rankingCountry, rankingIcon,
          rankingLoveLayout, rankingName, rankingNickname, rankingStart);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
