/*
 * Binds the weekly_card_one_item layout's nine child views to typed final fields; where
 * WeeklyCardItemBinding holds a RecyclerView of awards, this layout holds a single award icon and
 * description. inflate builds the layout and passes its root to bind, or bind is called on an
 * existing root. bind looks up each id in a fixed order and constructs the binding only when every
 * view exists; the first one not found ends the lookup with a NullPointerException carrying its
 * resource name. The receive button and countdown are typed AppCompatTextView here, while the
 * other item binding types them as TextView.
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

public final class WeeklyCardOneItemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout so no cast is needed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awardDesc;

  @NonNull
  public final ImageView awardIcon;

  @NonNull
  public final LinearLayout awardInfo;

  @NonNull
  public final ImageView itemBg;

  @NonNull
  public final ImageView itemLock;

  @NonNull
  public final AppCompatTextView receiveBtn;

  @NonNull
  public final AppCompatTextView receiveCountdown;

  @NonNull
  public final ImageView subscriptIcon;

  @NonNull
  public final TextView title;

  /**
   * Private so instances come only from bind, after each view has been found; values are stored
   * without checks.
   */
  private WeeklyCardOneItemBinding(@NonNull LinearLayout rootView, @NonNull TextView awardDesc,
      @NonNull ImageView awardIcon, @NonNull LinearLayout awardInfo, @NonNull ImageView itemBg,
      @NonNull ImageView itemLock, @NonNull AppCompatTextView receiveBtn,
      @NonNull AppCompatTextView receiveCountdown, @NonNull ImageView subscriptIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.awardDesc = awardDesc;
    this.awardIcon = awardIcon;
    this.awardInfo = awardInfo;
    this.itemBg = itemBg;
    this.itemLock = itemLock;
    this.receiveBtn = receiveBtn;
    this.receiveCountdown = receiveCountdown;
    this.subscriptIcon = subscriptIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root is left detached and its layout_ attributes get no container
   * params until the caller attaches it.
   */
  @NonNull
  public static WeeklyCardOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyCardOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view this layout's root instead of parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.weekly_card_one_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyCardOneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Checks run in field order, so with both item_lock and title missing, id holds R.id.item_lock
    // when the block is left and that is the name reported.
    missingId: {
      id = R.id.award_desc;
      TextView awardDesc = ViewBindings.findChildViewById(rootView, id);
      if (awardDesc == null) {
        break missingId;
      }

      id = R.id.award_icon;
      ImageView awardIcon = ViewBindings.findChildViewById(rootView, id);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.award_info;
      LinearLayout awardInfo = ViewBindings.findChildViewById(rootView, id);
      if (awardInfo == null) {
        break missingId;
      }

      id = R.id.item_bg;
      ImageView itemBg = ViewBindings.findChildViewById(rootView, id);
      if (itemBg == null) {
        break missingId;
      }

      id = R.id.item_lock;
      ImageView itemLock = ViewBindings.findChildViewById(rootView, id);
      if (itemLock == null) {
        break missingId;
      }

      id = R.id.receive_btn;
      // The view found under receive_btn is cast to AppCompatTextView on assignment; a view of
      // another class there throws ClassCastException rather than the missing-view exception.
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

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout unchecked, so
      // another root type throws ClassCastException.
      return new WeeklyCardOneItemBinding((LinearLayout) rootView, awardDesc, awardIcon, awardInfo,
          itemBg, itemLock, receiveBtn, receiveCountdown, subscriptIcon, title);
    }
    // Only reached through a break; getResourceName converts the numeric id into a
    // package:id/entry name so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
