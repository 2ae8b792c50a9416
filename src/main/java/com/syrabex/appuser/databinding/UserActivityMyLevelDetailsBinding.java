/*
 * Holds typed references to the views of the user_activity_my_level_details layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both paths end in bind, which resolves every child view
 * by its resource ID before the private constructor stores them in final fields. If any required
 * view is absent, no binding is built and bind throws a NullPointerException naming that ID. The
 * instance keeps no other state, and getRoot hands back the same root view that was bound.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.AttributionView;
import com.syrabex.libservice.component.BarView;

/**
 * Every field is final and set once by the private constructor, so a binding always reflects the
 * one view tree it was bound to; binding a different tree needs a new instance from bind.
 */
public final class UserActivityMyLevelDetailsBinding implements ViewBinding {
  /**
   * The root passed to bind, stored as ConstraintLayout because bind casts it to that type; it is
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null by the time a caller can see it, because bind never
   * constructs the binding while any lookup returned null.
   */
  @NonNull
  public final ImageView IvLevelOne;

  @NonNull
  public final ImageView IvLevelThree;

  @NonNull
  public final ImageView IvLevelTwo;

  @NonNull
  public final TextView TvLevelOne;

  @NonNull
  public final TextView TvLevelThree;

  @NonNull
  public final TextView TvLevelTwo;

  @NonNull
  public final TextView TvUserLevelFrame;

  /**
   * The field type is a requirement on the layout: the view with this ID must be an
   * AttributionView or a subclass, since the generic lookup's result is cast to the declared type
   * when bind assigns it.
   */
  @NonNull
  public final AttributionView attViewLevelOne;

  @NonNull
  public final AttributionView attViewLevelThree;

  @NonNull
  public final AttributionView attViewLevelTwo;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ConstraintLayout charmHintLayout;

  @NonNull
  public final ConstraintLayout charmLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout levelLayout;

  /**
   * Like every field here, this is only a reference; this class never changes the view's
   * visibility, value or listeners.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout richLayout;

  @NonNull
  public final NestedScrollView scrollViewLevel;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvCharmLevel;

  @NonNull
  public final TextView tvCurrentValue;

  @NonNull
  public final TextView tvLevelContent;

  @NonNull
  public final TextView tvLevelCurrent;

  @NonNull
  public final TextView tvLevelNext;

  @NonNull
  public final TextView tvRichLevel;

  @NonNull
  public final TextView tvRulesUpdate;

  @NonNull
  public final TextView tvSendGiftLevel;

  @NonNull
  public final TextView tvTabAvatar;

  @NonNull
  public final TextView tvTabCar;

  @NonNull
  public final TextView tvTabGift;

  @NonNull
  public final LinearLayout tvTabLin;

  @NonNull
  public final TextView tvTabNameplate;

  @NonNull
  public final TextView tvTabRoomPrompt;

  @NonNull
  public final TextView tvUserLevelCar;

  @NonNull
  public final TextView tvUserLevelRoomHint;

  @NonNull
  public final ImageView userGiftRoomHint;

  @NonNull
  public final ImageView userLevelCar;

  /**
   * The RecyclerView is only located here and gets no adapter or layout manager from this class,
   * so whoever uses the binding must set those before it can show items.
   */
  @NonNull
  public final RecyclerView userLevelDetailRecycler;

  @NonNull
  public final ImageView userLevelFrame;

  @NonNull
  public final ImageView userLevelRoomHint;

  /**
   * Only bind calls this constructor, after all lookups succeeded. Arguments are positional and
   * many share a type, so a swapped pair of TextViews would still compile but wire the wrong view
   * to a field; the order must match the call in bind exactly.
   */
  private UserActivityMyLevelDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView IvLevelOne, @NonNull ImageView IvLevelThree, @NonNull ImageView IvLevelTwo,
      @NonNull TextView TvLevelOne, @NonNull TextView TvLevelThree, @NonNull TextView TvLevelTwo,
      @NonNull TextView TvUserLevelFrame, @NonNull AttributionView attViewLevelOne,
      @NonNull AttributionView attViewLevelThree, @NonNull AttributionView attViewLevelTwo,
      @NonNull BarView barView, @NonNull ConstraintLayout charmHintLayout,
      @NonNull ConstraintLayout charmLayout, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout levelLayout, @NonNull ProgressBar progress,
      @NonNull ConstraintLayout richLayout, @NonNull NestedScrollView scrollViewLevel,
      @NonNull ConstraintLayout topLayout, @NonNull TextView tvButton,
      @NonNull TextView tvCharmLevel, @NonNull TextView tvCurrentValue,
      @NonNull TextView tvLevelContent, @NonNull TextView tvLevelCurrent,
      @NonNull TextView tvLevelNext, @NonNull TextView tvRichLevel,
      @NonNull TextView tvRulesUpdate, @NonNull TextView tvSendGiftLevel,
      @NonNull TextView tvTabAvatar, @NonNull TextView tvTabCar, @NonNull TextView tvTabGift,
      @NonNull LinearLayout tvTabLin, @NonNull TextView tvTabNameplate,
      @NonNull TextView tvTabRoomPrompt, @NonNull TextView tvUserLevelCar,
      @NonNull TextView tvUserLevelRoomHint, @NonNull ImageView userGiftRoomHint,
      @NonNull ImageView userLevelCar, @NonNull RecyclerView userLevelDetailRecycler,
      @NonNull ImageView userLevelFrame, @NonNull ImageView userLevelRoomHint) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.IvLevelOne = IvLevelOne;
    this.IvLevelThree = IvLevelThree;
    this.IvLevelTwo = IvLevelTwo;
    this.TvLevelOne = TvLevelOne;
    this.TvLevelThree = TvLevelThree;
    this.TvLevelTwo = TvLevelTwo;
    this.TvUserLevelFrame = TvUserLevelFrame;
    this.attViewLevelOne = attViewLevelOne;
    this.attViewLevelThree = attViewLevelThree;
    this.attViewLevelTwo = attViewLevelTwo;
    this.barView = barView;
    this.charmHintLayout = charmHintLayout;
    this.charmLayout = charmLayout;
    this.layoutContent = layoutContent;
    this.levelLayout = levelLayout;
    this.progress = progress;
    this.richLayout = richLayout;
    this.scrollViewLevel = scrollViewLevel;
    this.topLayout = topLayout;
    this.tvButton = tvButton;
    this.tvCharmLevel = tvCharmLevel;
    this.tvCurrentValue = tvCurrentValue;
    this.tvLevelContent = tvLevelContent;
    this.tvLevelCurrent = tvLevelCurrent;
    this.tvLevelNext = tvLevelNext;
    this.tvRichLevel = tvRichLevel;
    this.tvRulesUpdate = tvRulesUpdate;
    this.tvSendGiftLevel = tvSendGiftLevel;
    this.tvTabAvatar = tvTabAvatar;
    this.tvTabCar = tvTabCar;
    this.tvTabGift = tvTabGift;
    this.tvTabLin = tvTabLin;
    this.tvTabNameplate = tvTabNameplate;
    this.tvTabRoomPrompt = tvTabRoomPrompt;
    this.tvUserLevelCar = tvUserLevelCar;
    this.tvUserLevelRoomHint = tvUserLevelRoomHint;
    this.userGiftRoomHint = userGiftRoomHint;
    this.userLevelCar = userLevelCar;
    this.userLevelDetailRecycler = userLevelDetailRecycler;
    this.userLevelFrame = userLevelFrame;
    this.userLevelRoomHint = userLevelRoomHint;
  }

  /**
   * Returns the root that bind received, never a parent passed to inflate, so adding it to a
   * container is the caller's job unless inflate attached it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and the returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static UserActivityMyLevelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static UserActivityMyLevelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent while
    // still returning the inflated view itself; inflating with true would instead return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_activity_my_level_details, parent, false);
    // Attaching here, after inflation, keeps root as the value handed to bind whichever way the
    // flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so the missing-view check also covers freshly inflated
    // trees.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, including one created elsewhere; rootView must be
   * a ConstraintLayout or the cast at construction throws ClassCastException. Lookups search
   * beneath rootView, so the root's own ID is not among them.
   */
  @NonNull
  public static UserActivityMyLevelDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // id is updated before each lookup so that, when a break leaves the block, it still holds
      // the ID whose lookup failed.
      id = R.id.IvLevelOne;
      ImageView IvLevelOne = ViewBindings.findChildViewById(rootView, id);
      // A break skips every later lookup and the constructor, jumping straight to the error path
      // below the block.
      if (IvLevelOne == null) {
        break missingId;
      }

      id = R.id.IvLevelThree;
      ImageView IvLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (IvLevelThree == null) {
        break missingId;
      }

      id = R.id.IvLevelTwo;
      ImageView IvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (IvLevelTwo == null) {
        break missingId;
      }

      id = R.id.TvLevelOne;
      TextView TvLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (TvLevelOne == null) {
        break missingId;
      }

      id = R.id.TvLevelThree;
      TextView TvLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (TvLevelThree == null) {
        break missingId;
      }

      id = R.id.TvLevelTwo;
      TextView TvLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (TvLevelTwo == null) {
        break missingId;
      }

      id = R.id.TvUserLevelFrame;
      TextView TvUserLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (TvUserLevelFrame == null) {
        break missingId;
      }

      id = R.id.attViewLevelOne;
      AttributionView attViewLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (attViewLevelOne == null) {
        break missingId;
      }

      id = R.id.attViewLevelThree;
      AttributionView attViewLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (attViewLevelThree == null) {
        break missingId;
      }

      id = R.id.attViewLevelTwo;
      AttributionView attViewLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (attViewLevelTwo == null) {
        break missingId;
      }

      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.charmHintLayout;
      ConstraintLayout charmHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmHintLayout == null) {
        break missingId;
      }

      id = R.id.charmLayout;
      ConstraintLayout charmLayout = ViewBindings.findChildViewById(rootView, id);
      if (charmLayout == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.levelLayout;
      LinearLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.richLayout;
      ConstraintLayout richLayout = ViewBindings.findChildViewById(rootView, id);
      if (richLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewLevel;
      NestedScrollView scrollViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewLevel == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCharmLevel;
      TextView tvCharmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevel == null) {
        break missingId;
      }

      id = R.id.tvCurrentValue;
      TextView tvCurrentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentValue == null) {
        break missingId;
      }

      id = R.id.tvLevelContent;
      TextView tvLevelContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelContent == null) {
        break missingId;
      }

      id = R.id.tvLevelCurrent;
      TextView tvLevelCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelCurrent == null) {
        break missingId;
      }

      id = R.id.tvLevelNext;
      TextView tvLevelNext = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNext == null) {
        break missingId;
      }

      id = R.id.tvRichLevel;
      TextView tvRichLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRichLevel == null) {
        break missingId;
      }

      id = R.id.tvRulesUpdate;
      TextView tvRulesUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvRulesUpdate == null) {
        break missingId;
      }

      id = R.id.tvSendGiftLevel;
      TextView tvSendGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSendGiftLevel == null) {
        break missingId;
      }

      id = R.id.tvTabAvatar;
      TextView tvTabAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabAvatar == null) {
        break missingId;
      }

      id = R.id.tvTabCar;
      TextView tvTabCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCar == null) {
        break missingId;
      }

      id = R.id.tvTabGift;
      TextView tvTabGift = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGift == null) {
        break missingId;
      }

      id = R.id.tvTabLin;
      LinearLayout tvTabLin = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLin == null) {
        break missingId;
      }

      id = R.id.tvTabNameplate;
      TextView tvTabNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNameplate == null) {
        break missingId;
      }

      id = R.id.tvTabRoomPrompt;
      TextView tvTabRoomPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRoomPrompt == null) {
        break missingId;
      }

      id = R.id.tvUserLevelCar;
      TextView tvUserLevelCar = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelCar == null) {
        break missingId;
      }

      id = R.id.tvUserLevelRoomHint;
      TextView tvUserLevelRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelRoomHint == null) {
        break missingId;
      }

      id = R.id.userGiftRoomHint;
      ImageView userGiftRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (userGiftRoomHint == null) {
        break missingId;
      }

      id = R.id.userLevelCar;
      ImageView userLevelCar = ViewBindings.findChildViewById(rootView, id);
      if (userLevelCar == null) {
        break missingId;
      }

      id = R.id.userLevelDetailRecycler;
      RecyclerView userLevelDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userLevelDetailRecycler == null) {
        break missingId;
      }

      id = R.id.userLevelFrame;
      ImageView userLevelFrame = ViewBindings.findChildViewById(rootView, id);
      if (userLevelFrame == null) {
        break missingId;
      }

      id = R.id.userLevelRoomHint;
      ImageView userLevelRoomHint = ViewBindings.findChildViewById(rootView, id);
      if (userLevelRoomHint == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. Lookups run in field order, so when several
      // views are missing only the earliest is reported: with both tvButton and tvRulesUpdate
      // absent, the break after tvButton fires first and the message names tvButton.
      return new UserActivityMyLevelDetailsBinding((ConstraintLayout) rootView, IvLevelOne,
          IvLevelThree, IvLevelTwo, TvLevelOne, TvLevelThree, TvLevelTwo, TvUserLevelFrame,
          attViewLevelOne, attViewLevelThree, attViewLevelTwo, barView, charmHintLayout,
          charmLayout, layoutContent, levelLayout, progress, richLayout, scrollViewLevel,
          topLayout, tvButton, tvCharmLevel, tvCurrentValue, tvLevelContent, tvLevelCurrent,
          tvLevelNext, tvRichLevel, tvRulesUpdate, tvSendGiftLevel, tvTabAvatar, tvTabCar,
          tvTabGift, tvTabLin, tvTabNameplate, tvTabRoomPrompt, tvUserLevelCar, tvUserLevelRoomHint,
          userGiftRoomHint, userLevelCar, userLevelDetailRecycler, userLevelFrame, userLevelRoomHint
          );
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; the local shares its name with the block label, which Java allows because labels
    // have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every public field non-null; a caller that must
    // tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
