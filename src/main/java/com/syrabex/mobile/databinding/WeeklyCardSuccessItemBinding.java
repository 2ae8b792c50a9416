/*
 * Gives typed access to the views of one weekly card success list row: gift icon and texts, a use
 * button paired with a progress bar, and a "tomorrow" heading whose parts are tied together by a
 * Group. inflate builds the row from R.layout.weekly_card_success_item, adds it to a parent only
 * on request, and passes the root to bind. bind requires all twelve children to be present. It
 * builds the binding only if every lookup succeeds; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class WeeklyCardSuccessItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView giftDesc;

  @NonNull
  public final ConstraintLayout giftDescLayout;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final TextView giftNum;

  @NonNull
  public final AppCompatTextView giftTime;

  /**
   * An AppCompatTextView rather than a Button, so any click handling must be set on it explicitly
   * by its users.
   */
  @NonNull
  public final AppCompatTextView giftUseBtn;

  /**
   * A ProgressBar held next to giftUseBtn; the binding itself sets neither view's visibility.
   */
  @NonNull
  public final ProgressBar giftUseLoading;

  /**
   * Typed as plain View, so any widget at this id is accepted; the same goes for the two tomorrow
   * title lines.
   */
  @NonNull
  public final View lineSpace;

  @NonNull
  public final AppCompatTextView tomorrowTitle;

  @NonNull
  public final View tomorrowTitleEndLine;

  /**
   * A Group's visibility is applied to every view it references, so setting it once shows or hides
   * the tomorrow heading parts together.
   */
  @NonNull
  public final Group tomorrowTitleGroup;

  @NonNull
  public final View tomorrowTitleStartLine;

  /**
   * Private; only bind constructs instances, after every lookup has returned non-null.
   */
  private WeeklyCardSuccessItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView giftDesc, @NonNull ConstraintLayout giftDescLayout,
      @NonNull ImageView giftIcon, @NonNull TextView giftNum, @NonNull AppCompatTextView giftTime,
      @NonNull AppCompatTextView giftUseBtn, @NonNull ProgressBar giftUseLoading,
      @NonNull View lineSpace, @NonNull AppCompatTextView tomorrowTitle,
      @NonNull View tomorrowTitleEndLine, @NonNull Group tomorrowTitleGroup,
      @NonNull View tomorrowTitleStartLine) {
    this.rootView = rootView;
    this.giftDesc = giftDesc;
    this.giftDescLayout = giftDescLayout;
    this.giftIcon = giftIcon;
    this.giftNum = giftNum;
    this.giftTime = giftTime;
    this.giftUseBtn = giftUseBtn;
    this.giftUseLoading = giftUseLoading;
    this.lineSpace = lineSpace;
    this.tomorrowTitle = tomorrowTitle;
    this.tomorrowTitleEndLine = tomorrowTitleEndLine;
    this.tomorrowTitleGroup = tomorrowTitleGroup;
    this.tomorrowTitleStartLine = tomorrowTitleStartLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyCardSuccessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardSuccessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the row root itself; a parent, when
    // given, only supplies matching LayoutParams.
    View root = inflater.inflate(R.layout.weekly_card_success_item, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardSuccessItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order with id updated first each time. A break leaves the failing id
    // in place, so if both gift_icon and gift_num were missing, the message would name gift_icon.
    missingId: {
      id = R.id.gift_desc;
      AppCompatTextView giftDesc = ViewBindings.findChildViewById(rootView, id);
      if (giftDesc == null) {
        break missingId;
      }

      id = R.id.gift_desc_layout;
      ConstraintLayout giftDescLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftDescLayout == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.gift_num;
      TextView giftNum = ViewBindings.findChildViewById(rootView, id);
      if (giftNum == null) {
        break missingId;
      }

      id = R.id.gift_time;
      AppCompatTextView giftTime = ViewBindings.findChildViewById(rootView, id);
      if (giftTime == null) {
        break missingId;
      }

      id = R.id.gift_use_btn;
      AppCompatTextView giftUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftUseBtn == null) {
        break missingId;
      }

      id = R.id.gift_use_loading;
      ProgressBar giftUseLoading = ViewBindings.findChildViewById(rootView, id);
      if (giftUseLoading == null) {
        break missingId;
      }

      id = R.id.line_space;
      // The declared type View cannot fail the generic cast, so this lookup breaks out only when
      // no view has the id.
      View lineSpace = ViewBindings.findChildViewById(rootView, id);
      if (lineSpace == null) {
        break missingId;
      }

      id = R.id.tomorrow_title;
      AppCompatTextView tomorrowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitle == null) {
        break missingId;
      }

      id = R.id.tomorrow_title_end_line;
      View tomorrowTitleEndLine = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitleEndLine == null) {
        break missingId;
      }

      id = R.id.tomorrow_title_group;
      // A Group found by id like any other child; it is looked up here, not created.
      Group tomorrowTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitleGroup == null) {
        break missingId;
      }

      id = R.id.tomorrow_title_start_line;
      View tomorrowTitleStartLine = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowTitleStartLine == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned views; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new WeeklyCardSuccessItemBinding((ConstraintLayout) rootView, giftDesc, giftDescLayout,
          giftIcon, giftNum, giftTime, giftUseBtn, giftUseLoading, lineSpace, tomorrowTitle,
          tomorrowTitleEndLine, tomorrowTitleGroup, tomorrowTitleStartLine);
    }
    // Turns the int id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
