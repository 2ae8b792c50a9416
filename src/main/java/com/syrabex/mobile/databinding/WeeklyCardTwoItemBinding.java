/*
 * Wraps an inflated weekly_card_two_item layout and holds typed references to its eleven required
 * child views, so callers read them as fields instead of looking them up. Both inflate variants
 * inflate the layout and pass the root to bind. bind resolves each child by ID in a fixed order
 * and calls the private constructor only after all of them are found. If any child is absent, bind
 * throws instead of returning a partial binding, so every public field is non-null once an
 * instance exists.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardTwoItemBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to LinearLayout, so the layout's top element
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardDescOne;

  @NonNull
  public final TextView awardDescTwo;

  @NonNull
  public final LinearLayout awardInfo;

  @NonNull
  public final ImageView awardOneIcon;

  @NonNull
  public final ImageView awardTwoIcon;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final AppCompatTextView receiveBtn;

  @NonNull
  public final AppCompatTextView receiveCountdown;

  @NonNull
  public final ImageView subscriptIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView userWeeklyCardItemLock;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private WeeklyCardTwoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awardDescOne,
      @NonNull TextView awardDescTwo, @NonNull LinearLayout awardInfo,
      @NonNull ImageView awardOneIcon, @NonNull ImageView awardTwoIcon, @NonNull ImageView itemBg,
      @NonNull AppCompatTextView receiveBtn, @NonNull AppCompatTextView receiveCountdown,
      @NonNull ImageView subscriptIcon, @NonNull TextView title,
      @NonNull ImageView userWeeklyCardItemLock) {
    this.rootView = rootView;
    this.awardDescOne = awardDescOne;
    this.awardDescTwo = awardDescTwo;
    this.awardInfo = awardInfo;
    this.awardOneIcon = awardOneIcon;
    this.awardTwoIcon = awardTwoIcon;
    this.itemBg = itemBg;
    this.receiveBtn = receiveBtn;
    this.receiveCountdown = receiveCountdown;
    this.subscriptIcon = subscriptIcon;
    this.title = title;
    this.userWeeklyCardItemLock = userWeeklyCardItemLock;
  }

  /**
   * Returns the same view that was passed to bind, so the binding can be handed to anything that
   * expects a ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the view is left detached and its XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static WeeklyCardTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root rather than the parent. Any attaching is then done separately by addView. The
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.weekly_card_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardTwoItemBinding bind(@NonNull View rootView) {
    // The first required child that cannot be found is reported by its resource name.
    int id;
    // The labelled block is the single failure exit. Each step stores its ID in id before the
    // lookup, so a break leaves id naming the missing child. For example, if title is absent, id
    // holds R.id.title when control reaches the throw. The lookups run in field order, so only the
    // first missing ID is reported even if several are absent.
    missingId: {
      id = R.id.award_desc_one;
      TextView awardDescOne = ViewBindings.findChildViewById(rootView, id);
      if (awardDescOne == null) {
        break missingId;
      }

      id = R.id.award_desc_two;
      TextView awardDescTwo = ViewBindings.findChildViewById(rootView, id);
      if (awardDescTwo == null) {
        break missingId;
      }

      id = R.id.award_info;
      LinearLayout awardInfo = ViewBindings.findChildViewById(rootView, id);
      if (awardInfo == null) {
        break missingId;
      }

      id = R.id.award_one_icon;
      ImageView awardOneIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardOneIcon == null) {
        break missingId;
      }

      id = R.id.award_two_icon;
      ImageView awardTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardTwoIcon == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      AppCompatTextView receiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (receiveBtn == null) {
        break missingId;
      }

      id = R.id.receive_countdown;
      AppCompatTextView receiveCountdown = ViewBindings.findChildViewById(rootView, id);
      if (receiveCountdown == null) {
        break missingId;
      }

      id = R.id.subscript_icon;
      ImageView subscriptIcon = ViewBindings.findChildViewById(rootView, id);
      if (subscriptIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_weekly_card_item_lock;
      ImageView userWeeklyCardItemLock = ViewBindings.findChildViewById(rootView, id);
      if (userWeeklyCardItemLock == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new WeeklyCardTwoItemBinding((LinearLayout) rootView, awardDescOne, awardDescTwo,
          awardInfo, awardOneIcon, awardTwoIcon, itemBg, receiveBtn, receiveCountdown,
          subscriptIcon, title, userWeeklyCardItemLock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract, because bind never hands back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
