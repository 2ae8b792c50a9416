/*
 * Binds the weekly_card_item layout's eight child views, including a nested RecyclerView for
 * awards and texts for receiving and its countdown, to typed final fields. inflate builds the
 * layout and passes its root to bind; bind can also be called on a root the caller already holds.
 * bind looks up each id in a fixed order and calls the private constructor only when all are
 * present; the first missing id is reported by name in a NullPointerException. The root and
 * award_info are both LinearLayout but are separate fields, the first exposed only through
 * getRoot.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardItemBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awardInfo;

  @NonNull
  public final RecyclerView awardListLayout;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final TextView receiveBtn;

  @NonNull
  public final TextView receiveCountdown;

  @NonNull
  public final ImageView subscriptIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userWeeklyCardItemLock;

  /**
   * Private so only bind, after finding every view, can create an instance; the references are
   * stored without further checks.
   */
  private WeeklyCardItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout awardInfo,
      @NonNull RecyclerView awardListLayout, @NonNull ImageView itemBg,
      @NonNull TextView receiveBtn, @NonNull TextView receiveCountdown,
      @NonNull ImageView subscriptIcon, @NonNull TextView title,
      @NonNull ImageView userWeeklyCardItemLock) {
    this.rootView = rootView;
    this.awardInfo = awardInfo;
    this.awardListLayout = awardListLayout;
    this.itemBg = itemBg;
    this.receiveBtn = receiveBtn;
    this.receiveCountdown = receiveCountdown;
    this.subscriptIcon = subscriptIcon;
    this.title = title;
    this.userWeeklyCardItemLock = userWeeklyCardItemLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so root layout_ attributes get no container params until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static WeeklyCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return this layout's root rather than parent, which bind expects;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.weekly_card_item, parent, false);
    // With attachToParent true, parent must not be null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Order matters for the message: if both item_bg and title are missing, the loop of checks
    // stops at item_bg, so that is the id reported.
    missingId: {
      id = R.id.award_info;
      LinearLayout awardInfo = ViewBindings.findChildViewById(rootView, id);
      if (awardInfo == null) {
        break missingId;
      }

      id = R.id.award_list_layout;
      RecyclerView awardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardListLayout == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      TextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.receive_countdown;
      TextView receiveCountdown = ViewBindings.findChildViewById(rootView, id);
      if (receiveCountdown == null) {
        break missingId;
      }

      id = R.id.subscript_icon;
      ImageView subscriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptIcon == null) {
        break missingId;
      }

      id = R.id.title;
      // Here the view under title is read as a plain TextView, so any TextView subclass in the
      // layout satisfies the assignment cast.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_weekly_card_item_lock;
      ImageView userWeeklyCardItemLock = ViewBindings.findChildViewById(rootView, id);
      if (userWeeklyCardItemLock == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is cast to LinearLayout without a
      // check, so another root type throws ClassCastException.
      return new WeeklyCardItemBinding((LinearLayout) rootView, awardInfo, awardListLayout, itemBg,
          receiveBtn, receiveCountdown, subscriptIcon, title, userWeeklyCardItemLock);
    }
    // Only reached via a break, with id holding the missing view's id; getResourceName turns it
    // into a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
