/*
 * Gives typed access to the views of the weekly card rewards dialog layout, so callers can reach
 * them without repeated id lookups. inflate builds the tree from
 * R.layout.weekly_card_rewards_dialog_fragment, adds it to a parent if asked, and passes the root
 * to bind. bind looks up each required child by id and then either builds the binding or throws,
 * naming the first id it could not find. Every field is final, so an instance always points at the
 * tree it was bound to and never searches it again.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;
import com.syrabex.mobile.widget.GradientLineView;
import com.syrabex.mobile.widget.GradientShapeView;

public final class WeeklyCardRewardsDialogFragmentBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awardAmount;

  @NonNull
  public final TextView awardDesc;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling this
   * one shows or hides several views at once.
   */
  @NonNull
  public final Group awardGroup;

  @NonNull
  public final TextView dailyRewardsSubmit;

  @NonNull
  public final GradientShapeView descBg;

  @NonNull
  public final GradientLineView descBgBottomLine;

  @NonNull
  public final GradientLineView descBgTopLine;

  @NonNull
  public final TextView immediatelyDesc;

  @NonNull
  public final Group immediatelyGroup;

  @NonNull
  public final ImageView immediatelyIcon;

  @NonNull
  public final TextView renewalDesc;

  @NonNull
  public final RecyclerView rewardsList;

  /**
   * The same object as rootView, because bind passes the cast root for both arguments rather than
   * looking this one up by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView tokenIcon;

  /**
   * Private, so instances come only from bind, which checks every view argument for null before
   * calling.
   */
  private WeeklyCardRewardsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardAmount, @NonNull TextView awardDesc, @NonNull Group awardGroup,
      @NonNull TextView dailyRewardsSubmit, @NonNull GradientShapeView descBg,
      @NonNull GradientLineView descBgBottomLine, @NonNull GradientLineView descBgTopLine,
      @NonNull TextView immediatelyDesc, @NonNull Group immediatelyGroup,
      @NonNull ImageView immediatelyIcon, @NonNull TextView renewalDesc,
      @NonNull RecyclerView rewardsList, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView title, @NonNull ImageView tokenIcon) {
    this.rootView = rootView;
    this.awardAmount = awardAmount;
    this.awardDesc = awardDesc;
    this.awardGroup = awardGroup;
    this.dailyRewardsSubmit = dailyRewardsSubmit;
    this.descBg = descBg;
    this.descBgBottomLine = descBgBottomLine;
    this.descBgTopLine = descBgTopLine;
    this.immediatelyDesc = immediatelyDesc;
    this.immediatelyGroup = immediatelyGroup;
    this.immediatelyIcon = immediatelyIcon;
    this.renewalDesc = renewalDesc;
    this.rewardsList = rewardsList;
    this.rootLayout = rootLayout;
    this.title = title;
    this.tokenIcon = tokenIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static WeeklyCardRewardsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's layout_ attributes
    // against, so they do not become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardRewardsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself instead of parent, while a
    // non-null parent still lets the root get matching LayoutParams.
    View root = inflater.inflate(R.layout.weekly_card_rewards_dialog_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardRewardsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching. After a break, id therefore names exactly
    // the view that failed, and the lookup order decides which one is reported when several are
    // missing.
    missingId: {
      id = R.id.award_amount;
      TextView awardAmount = ViewBindings.findChildViewById(rootView, id);
      if (awardAmount == null) {
        break missingId;
      }

      id = R.id.award_desc;
      TextView awardDesc = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.award_group;
      Group awardGroup = ViewBindings.findChildViewById(rootView, id);
      if (awardGroup == null) {
        break missingId;
      }

      id = R.id.daily_rewards_submit;
      TextView dailyRewardsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardsSubmit == null) {
        break missingId;
      }

      id = R.id.desc_bg;
      GradientShapeView descBg = ViewBindings.findChildViewById(rootView, id);
      if (descBg == null) {
        break missingId;
      }

      id = R.id.desc_bg_bottom_line;
      GradientLineView descBgBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (descBgBottomLine == null) {
        break missingId;
      }

      id = R.id.desc_bg_top_line;
      GradientLineView descBgTopLine = ViewBindings.findChildViewById(rootView, id);
      if (descBgTopLine == null) {
        break missingId;
      }

      id = R.id.immediately_desc;
      TextView immediatelyDesc = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyDesc == null) {
        break missingId;
      }

      id = R.id.immediately_group;
      Group immediatelyGroup = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyGroup == null) {
        break missingId;
      }

      id = R.id.immediately_icon;
      ImageView immediatelyIcon = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyIcon == null) {
        break missingId;
      }

      id = R.id.renewal_desc;
      TextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }

      id = R.id.rewards_list;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after the first twelve lookups have passed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.token_icon;
      ImageView tokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (tokenIcon == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view.
      return new WeeklyCardRewardsDialogFragmentBinding((ConstraintLayout) rootView, awardAmount,
          awardDesc, awardGroup, dailyRewardsSubmit, descBg, descBgBottomLine, descBgTopLine,
          immediatelyDesc, immediatelyGroup, immediatelyIcon, renewalDesc, rewardsList, rootLayout,
          title, tokenIcon);
    }
    // getResourceName returns the package:type/entry form, so a missing title view ends the
    // message with :id/title.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, because it would break the non-null
    // contract of the binding's fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
