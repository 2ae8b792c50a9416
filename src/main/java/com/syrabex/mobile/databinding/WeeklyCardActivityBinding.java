/*
 * Binds the weekly_card_activity layout's views to typed final fields so callers can reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from calling bind directly on a root the caller already holds. bind looks up
 * fourteen child views in a fixed order and passes them, with the root, to the private constructor
 * only if every one is found. The first view that is absent stops the lookup with an exception
 * naming its id. Fields are assigned once, so they keep pointing at the views found at bind time.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.mobile.R;

public final class WeeklyCardActivityBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as NestedScrollView, so callers get scroll view
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final TextView dailyRewardsContent;

  @NonNull
  public final AppCompatTextView dailyRewardsTitle;

  @NonNull
  public final Space marginSpacer;

  @NonNull
  public final TextView renewalBtn;

  @NonNull
  public final TextView renewalDeadline;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView userWeeklyCardList;

  @NonNull
  public final ImageView userWeeklyCardVip;

  @NonNull
  public final ShapeableImageView vipAvatar;

  @NonNull
  public final ImageView vipAvatarBg;

  @NonNull
  public final AppCompatTextView vipClose;

  @NonNull
  public final AppCompatTextView vipDesc;

  @NonNull
  public final ImageView weeklyCardTopBg;

  /**
   * Private so instances only come from bind, which has already checked that each argument was
   * found; the constructor itself stores the references without checking them.
   */
  private WeeklyCardActivityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView crownIcon,
      @NonNull TextView dailyRewardsContent, @NonNull AppCompatTextView dailyRewardsTitle,
      @NonNull Space marginSpacer, @NonNull TextView renewalBtn, @NonNull TextView renewalDeadline,
      @NonNull MaterialToolbar toolbar, @NonNull RecyclerView userWeeklyCardList,
      @NonNull ImageView userWeeklyCardVip, @NonNull ShapeableImageView vipAvatar,
      @NonNull ImageView vipAvatarBg, @NonNull AppCompatTextView vipClose,
      @NonNull AppCompatTextView vipDesc, @NonNull ImageView weeklyCardTopBg) {
    this.rootView = rootView;
    this.crownIcon = crownIcon;
    this.dailyRewardsContent = dailyRewardsContent;
    this.dailyRewardsTitle = dailyRewardsTitle;
    this.marginSpacer = marginSpacer;
    this.renewalBtn = renewalBtn;
    this.renewalDeadline = renewalDeadline;
    this.toolbar = toolbar;
    this.userWeeklyCardList = userWeeklyCardList;
    this.userWeeklyCardVip = userWeeklyCardVip;
    this.vipAvatar = vipAvatar;
    this.vipAvatarBg = vipAvatarBg;
    this.vipClose = vipClose;
    this.vipDesc = vipDesc;
    this.weeklyCardTopBg = weeklyCardTopBg;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView; the same object bind received is
   * returned.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no layout params from a container and is not attached, so the
   * caller must place getRoot() in a hierarchy or set it as content.
   */
  @NonNull
  public static WeeklyCardActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so LayoutInflater returns the layout's own root rather than
    // parent, which is the view bind needs; parent still supplies layout params. Attaching, when
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.weekly_card_activity, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the
    // earliest: if both toolbar and vip_desc are missing, id still holds R.id.toolbar when the
    // block is left.
    missingId: {
      id = R.id.crown_icon;
      // findChildViewById returns null when no view below rootView has the id; its result is cast
      // to the declared type on assignment, so a view of another class under this id throws
      // ClassCastException here instead of reaching the break.
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.daily_rewards_content;
      TextView dailyRewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardsContent == null) {
        break missingId;
      }

      id = R.id.daily_rewards_title;
      AppCompatTextView dailyRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyRewardsTitle == null) {
        break missingId;
      }

      id = R.id.margin_spacer;
      Space marginSpacer = ViewBindings.findChildViewById(rootView, id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.renewal_btn;
      TextView renewalBtn = ViewBindings.findChildViewById(rootView, id);
      if (renewalBtn == null) {
        break missingId;
      }

      id = R.id.renewal_deadline;
      TextView renewalDeadline = ViewBindings.findChildViewById(rootView, id);
      if (renewalDeadline == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_weekly_card_list;
      RecyclerView userWeeklyCardList = ViewBindings.findChildViewById(rootView, id);
      if (userWeeklyCardList == null) {
        break missingId;
      }

      id = R.id.user_weekly_card_vip;
      ImageView userWeeklyCardVip = ViewBindings.findChildViewById(rootView, id);
      if (userWeeklyCardVip == null) {
        break missingId;
      }

      id = R.id.vip_avatar;
      ShapeableImageView vipAvatar = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatar == null) {
        break missingId;
      }

      id = R.id.vip_avatar_bg;
      ImageView vipAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (vipAvatarBg == null) {
        break missingId;
      }

      id = R.id.vip_close;
      AppCompatTextView vipClose = ViewBindings.findChildViewById(rootView, id);
      if (vipClose == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      AppCompatTextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.weekly_card_top_bg;
      ImageView weeklyCardTopBg = ViewBindings.findChildViewById(rootView, id);
      if (weeklyCardTopBg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The root is cast without a check, so a
      // root that is not a NestedScrollView throws ClassCastException here.
      return new WeeklyCardActivityBinding((NestedScrollView) rootView, crownIcon,
          dailyRewardsContent, dailyRewardsTitle, marginSpacer, renewalBtn, renewalDeadline,
          toolbar, userWeeklyCardList, userWeeklyCardVip, vipAvatar, vipAvatarBg, vipClose, vipDesc,
          weeklyCardTopBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, such as one ending in id/crown_icon, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
