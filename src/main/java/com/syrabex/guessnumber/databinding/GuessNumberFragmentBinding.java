/*
 * Binds the views of the guess_number_fragment layout to typed final fields, so callers reach each
 * child without their own findViewById calls and casts. Either inflate method builds the view tree
 * with LayoutInflater, may add it to a parent, and then hands the root to bind; bind can also be
 * called directly on a view inflated elsewhere. bind looks up each child by its R.id value in a
 * fixed order, stops at the first one not found and throws, so an instance exists only when every
 * field holds a view. The confirm dialog part is wrapped in its own
 * GuessNumberConfirmDialogBinding rather than kept as a plain view, and after construction the
 * object holds no other state.
 */
package com.syrabex.guessnumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.syrabex.guessnumber.R;

/**
 * Implements ViewBinding by returning the ConstraintLayout passed to bind from getRoot; the class
 * is final and its only constructor is private, so bind is the single place an instance is
 * created.
 */
public final class GuessNumberFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the view bind was given, cast to
   * ConstraintLayout, so a layout whose top-level element is another type fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field is final and assigned once by the constructor; the NonNull marks hold because bind
   * returns an instance only after each lookup found a view.
   */
  @NonNull
  public final ConstraintLayout confirmDialog;

  /**
   * Unlike the other fields this holds a binding object, not a view: the plain View found under
   * R.id.confirm_dialog_layout is not stored here, only the object
   * GuessNumberConfirmDialogBinding.bind returns for it.
   */
  @NonNull
  public final GuessNumberConfirmDialogBinding confirmDialogLayout;

  @NonNull
  public final ImageView dialogBgBottom;

  @NonNull
  public final ImageView dialogBgTop;

  @NonNull
  public final TextView guessNumberAmount;

  /**
   * Container views such as this one are exposed as fields, so a caller can change visibility or
   * layout on the container as a unit; which of the other fields sit inside it is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final LinearLayout guessNumberAmountLayout;

  /**
   * Declared as AppCompatTextView rather than TextView, so callers can use AppCompat methods
   * without a cast; the layout must use that class or a subclass under this id for bind to
   * succeed.
   */
  @NonNull
  public final AppCompatTextView guessNumberBetting;

  @NonNull
  public final ImageView guessNumberBettingAdd;

  /**
   * This class attaches no adapter to this RecyclerView or to any other RecyclerView field, so
   * each list shows nothing until the caller sets one up.
   */
  @NonNull
  public final RecyclerView guessNumberBettingList;

  @NonNull
  public final RecyclerView guessNumberBettingListBg;

  @NonNull
  public final ImageView guessNumberBettingRemove;

  @NonNull
  public final RecyclerView guessNumberBettingStatistics;

  @NonNull
  public final ConstraintLayout guessNumberBettingStatisticsGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast, and bind accepts a
   * view of any class under this id.
   */
  @NonNull
  public final View guessNumberBettingStatisticsMask;

  @NonNull
  public final ImageView guessNumberBettingStatisticsMore;

  @NonNull
  public final ImageView guessNumberBg;

  @NonNull
  public final ImageView guessNumberCenter;

  @NonNull
  public final ImageView guessNumberCenterDefault;

  @NonNull
  public final RecyclerView guessNumberCenterNum;

  @NonNull
  public final ConstraintLayout guessNumberDashboard;

  @NonNull
  public final ConstraintLayout guessNumberDefaultGroup;

  @NonNull
  public final FrameLayout guessNumberDialogBg;

  @NonNull
  public final ImageView guessNumberEnd;

  @NonNull
  public final ImageView guessNumberEndDefault;

  @NonNull
  public final RecyclerView guessNumberEndNum;

  @NonNull
  public final ImageView guessNumberExit;

  @NonNull
  public final ImageView guessNumberFullBg;

  @NonNull
  public final ImageView guessNumberHelp;

  @NonNull
  public final ImageView guessNumberHistory;

  @NonNull
  public final ImageView guessNumberIcon;

  @NonNull
  public final ImageView guessNumberLoseBg;

  @NonNull
  public final ConstraintLayout guessNumberLoseGroup;

  @NonNull
  public final ImageView guessNumberLoseOutBg;

  @NonNull
  public final TextView guessNumberLoseResultDesc;

  @NonNull
  public final ImageView guessNumberLoseTopIcon;

  @NonNull
  public final TextView guessNumberQuickB;

  @NonNull
  public final ImageView guessNumberQuickBg;

  @NonNull
  public final TextView guessNumberQuickE;

  /**
   * A ConstraintLayout Guideline is a positioning helper that is not drawn; holding it as a field
   * lets callers move it at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guessNumberQuickGuideline;

  @NonNull
  public final TextView guessNumberQuickO;

  /**
   * Space views draw nothing and only take up room, so only their layout params or visibility have
   * any effect on screen.
   */
  @NonNull
  public final Space guessNumberQuickOSpace;

  @NonNull
  public final TextView guessNumberQuickS;

  @NonNull
  public final Space guessNumberQuickSSpace;

  @NonNull
  public final ImageView guessNumberRank;

  @NonNull
  public final TextView guessNumberResultAward;

  @NonNull
  public final ImageView guessNumberResultAwardToken;

  @NonNull
  public final TextView guessNumberResultDesc;

  @NonNull
  public final ImageView guessNumberStart;

  @NonNull
  public final ImageView guessNumberStartDefault;

  @NonNull
  public final RecyclerView guessNumberStartNum;

  @NonNull
  public final ImageView guessNumberWinBg;

  @NonNull
  public final ImageView guessNumberWinEnd;

  @NonNull
  public final Space guessNumberWinEndSpace;

  @NonNull
  public final ConstraintLayout guessNumberWinGroup;

  @NonNull
  public final ImageView guessNumberWinOutBg;

  @NonNull
  public final ImageView guessNumberWinStart;

  @NonNull
  public final Space guessNumberWinStartSpace;

  @NonNull
  public final ImageView guessNumberWinSun;

  @NonNull
  public final ImageView guessNumberWinTopIcon;

  /**
   * Also typed as plain View; calls beyond View's own need a cast by the caller, and that cast is
   * not checked by bind.
   */
  @NonNull
  public final View loadingLayout;

  /**
   * Held as MaterialToolbar, so a view under R.id.toolbar that is some other Toolbar class, not a
   * MaterialToolbar, makes bind fail with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView userToken;

  @NonNull
  public final ImageView userTokenIcon;

  @NonNull
  public final LinearLayout userTokenLayout;

  @NonNull
  public final ImageView userTokenMore;

  /**
   * Private and fed only by bind, with parameters in the same order as the fields; many arguments
   * share a type (ImageView, TextView, RecyclerView), so swapping two of them in the call at the
   * end of bind would raise no type error yet wire the wrong view to a field.
   */
  private GuessNumberFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmDialog,
      @NonNull GuessNumberConfirmDialogBinding confirmDialogLayout,
      @NonNull ImageView dialogBgBottom, @NonNull ImageView dialogBgTop,
      @NonNull TextView guessNumberAmount, @NonNull LinearLayout guessNumberAmountLayout,
      @NonNull AppCompatTextView guessNumberBetting, @NonNull ImageView guessNumberBettingAdd,
      @NonNull RecyclerView guessNumberBettingList,
      @NonNull RecyclerView guessNumberBettingListBg,
      @NonNull ImageView guessNumberBettingRemove,
      @NonNull RecyclerView guessNumberBettingStatistics,
      @NonNull ConstraintLayout guessNumberBettingStatisticsGroup,
      @NonNull View guessNumberBettingStatisticsMask,
      @NonNull ImageView guessNumberBettingStatisticsMore, @NonNull ImageView guessNumberBg,
      @NonNull ImageView guessNumberCenter, @NonNull ImageView guessNumberCenterDefault,
      @NonNull RecyclerView guessNumberCenterNum,
      @NonNull ConstraintLayout guessNumberDashboard,
      @NonNull ConstraintLayout guessNumberDefaultGroup,
      @NonNull FrameLayout guessNumberDialogBg, @NonNull ImageView guessNumberEnd,
      @NonNull ImageView guessNumberEndDefault, @NonNull RecyclerView guessNumberEndNum,
      @NonNull ImageView guessNumberExit, @NonNull ImageView guessNumberFullBg,
      @NonNull ImageView guessNumberHelp, @NonNull ImageView guessNumberHistory,
      @NonNull ImageView guessNumberIcon, @NonNull ImageView guessNumberLoseBg,
      @NonNull ConstraintLayout guessNumberLoseGroup,
      @NonNull ImageView guessNumberLoseOutBg, @NonNull TextView guessNumberLoseResultDesc,
      @NonNull ImageView guessNumberLoseTopIcon, @NonNull TextView guessNumberQuickB,
      @NonNull ImageView guessNumberQuickBg, @NonNull TextView guessNumberQuickE,
      @NonNull Guideline guessNumberQuickGuideline, @NonNull TextView guessNumberQuickO,
      @NonNull Space guessNumberQuickOSpace, @NonNull TextView guessNumberQuickS,
      @NonNull Space guessNumberQuickSSpace, @NonNull ImageView guessNumberRank,
      @NonNull TextView guessNumberResultAward,
      @NonNull ImageView guessNumberResultAwardToken,
      @NonNull TextView guessNumberResultDesc, @NonNull ImageView guessNumberStart,
      @NonNull ImageView guessNumberStartDefault, @NonNull RecyclerView guessNumberStartNum,
      @NonNull ImageView guessNumberWinBg, @NonNull ImageView guessNumberWinEnd,
      @NonNull Space guessNumberWinEndSpace, @NonNull ConstraintLayout guessNumberWinGroup,
      @NonNull ImageView guessNumberWinOutBg, @NonNull ImageView guessNumberWinStart,
      @NonNull Space guessNumberWinStartSpace, @NonNull ImageView guessNumberWinSun,
      @NonNull ImageView guessNumberWinTopIcon, @NonNull View loadingLayout,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView topIcon,
      @NonNull TextView userToken, @NonNull ImageView userTokenIcon,
      @NonNull LinearLayout userTokenLayout, @NonNull ImageView userTokenMore) {
    // Plain stores with no checks of their own; each argument comes from a lookup in bind that
    // already passed its null check.
    this.rootView = rootView;
    this.confirmDialog = confirmDialog;
    this.confirmDialogLayout = confirmDialogLayout;
    this.dialogBgBottom = dialogBgBottom;
    this.dialogBgTop = dialogBgTop;
    this.guessNumberAmount = guessNumberAmount;
    this.guessNumberAmountLayout = guessNumberAmountLayout;
    this.guessNumberBetting = guessNumberBetting;
    this.guessNumberBettingAdd = guessNumberBettingAdd;
    this.guessNumberBettingList = guessNumberBettingList;
    this.guessNumberBettingListBg = guessNumberBettingListBg;
    this.guessNumberBettingRemove = guessNumberBettingRemove;
    this.guessNumberBettingStatistics = guessNumberBettingStatistics;
    this.guessNumberBettingStatisticsGroup = guessNumberBettingStatisticsGroup;
    this.guessNumberBettingStatisticsMask = guessNumberBettingStatisticsMask;
    this.guessNumberBettingStatisticsMore = guessNumberBettingStatisticsMore;
    this.guessNumberBg = guessNumberBg;
    this.guessNumberCenter = guessNumberCenter;
    this.guessNumberCenterDefault = guessNumberCenterDefault;
    this.guessNumberCenterNum = guessNumberCenterNum;
    this.guessNumberDashboard = guessNumberDashboard;
    this.guessNumberDefaultGroup = guessNumberDefaultGroup;
    this.guessNumberDialogBg = guessNumberDialogBg;
    this.guessNumberEnd = guessNumberEnd;
    this.guessNumberEndDefault = guessNumberEndDefault;
    this.guessNumberEndNum = guessNumberEndNum;
    this.guessNumberExit = guessNumberExit;
    this.guessNumberFullBg = guessNumberFullBg;
    this.guessNumberHelp = guessNumberHelp;
    this.guessNumberHistory = guessNumberHistory;
    this.guessNumberIcon = guessNumberIcon;
    this.guessNumberLoseBg = guessNumberLoseBg;
    this.guessNumberLoseGroup = guessNumberLoseGroup;
    this.guessNumberLoseOutBg = guessNumberLoseOutBg;
    this.guessNumberLoseResultDesc = guessNumberLoseResultDesc;
    this.guessNumberLoseTopIcon = guessNumberLoseTopIcon;
    this.guessNumberQuickB = guessNumberQuickB;
    this.guessNumberQuickBg = guessNumberQuickBg;
    this.guessNumberQuickE = guessNumberQuickE;
    this.guessNumberQuickGuideline = guessNumberQuickGuideline;
    this.guessNumberQuickO = guessNumberQuickO;
    this.guessNumberQuickOSpace = guessNumberQuickOSpace;
    this.guessNumberQuickS = guessNumberQuickS;
    this.guessNumberQuickSSpace = guessNumberQuickSSpace;
    this.guessNumberRank = guessNumberRank;
    this.guessNumberResultAward = guessNumberResultAward;
    this.guessNumberResultAwardToken = guessNumberResultAwardToken;
    this.guessNumberResultDesc = guessNumberResultDesc;
    this.guessNumberStart = guessNumberStart;
    this.guessNumberStartDefault = guessNumberStartDefault;
    this.guessNumberStartNum = guessNumberStartNum;
    this.guessNumberWinBg = guessNumberWinBg;
    this.guessNumberWinEnd = guessNumberWinEnd;
    this.guessNumberWinEndSpace = guessNumberWinEndSpace;
    this.guessNumberWinGroup = guessNumberWinGroup;
    this.guessNumberWinOutBg = guessNumberWinOutBg;
    this.guessNumberWinStart = guessNumberWinStart;
    this.guessNumberWinStartSpace = guessNumberWinStartSpace;
    this.guessNumberWinSun = guessNumberWinSun;
    this.guessNumberWinTopIcon = guessNumberWinTopIcon;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
    this.topIcon = topIcon;
    this.userToken = userToken;
    this.userTokenIcon = userTokenIcon;
    this.userTokenLayout = userTokenLayout;
    this.userTokenMore = userTokenMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, so for the inflate methods it is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static GuessNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML are not turned into
    // LayoutParams; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuessNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater and attaches by hand below; a non-null parent still
    // lets the inflater build LayoutParams from the root's layout_ attributes, which addView then
    // uses. When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.guess_number_fragment, parent, false);
    if (attachToParent) {
      // The add happens before bind, so if bind then throws for a missing view, the root is
      // already a child of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so the missing-view check and exception of bind apply to
    // freshly inflated layouts as well.
    return bind(root);
  }

  /**
   * Binds an existing view tree. Each child is found with ViewBindings.findChildViewById under
   * rootView and assigned to a local of the field's declared type; that helper is generic, so a
   * view with the right id but the wrong class throws ClassCastException at its assignment instead
   * of reaching the missing-view message at the end.
   */
  @NonNull
  public static GuessNumberFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // The labelled block holds every lookup and the final return; the only ways out are that
    // return, an exception, or a break, so reaching the first statement after the block means some
    // lookup came back null.
    missingId: {
      // id is set before each lookup, so at a break it still holds the failing one; for example,
      // if both toolbar and top_icon were absent, the toolbar lookup runs first and breaks, and
      // top_icon is never looked at.
      id = R.id.confirm_dialog;
      ConstraintLayout confirmDialog = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialog == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_layout;
      // Found as a plain View because it is only handed on to the nested binding below, not stored
      // itself.
      View confirmDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogLayout == null) {
        break missingId;
      }
      // Binds the nested part right away, before any later lookup runs; an exception from
      // GuessNumberConfirmDialogBinding.bind leaves this method at once, ahead of any missing
      // views further down the list.
      GuessNumberConfirmDialogBinding binding_confirmDialogLayout = GuessNumberConfirmDialogBinding.bind(confirmDialogLayout);

      id = R.id.dialog_bg_bottom;
      ImageView dialogBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgBottom == null) {
        break missingId;
      }

      id = R.id.dialog_bg_top;
      ImageView dialogBgTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogBgTop == null) {
        break missingId;
      }

      id = R.id.guess_number_amount;
      TextView guessNumberAmount = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberAmount == null) {
        break missingId;
      }

      id = R.id.guess_number_amount_layout;
      LinearLayout guessNumberAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberAmountLayout == null) {
        break missingId;
      }

      id = R.id.guess_number_betting;
      // Here the assignment target is AppCompatTextView, so a plain TextView under this id is
      // found but then fails the cast.
      AppCompatTextView guessNumberBetting = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBetting == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_add;
      ImageView guessNumberBettingAdd = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingAdd == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_list;
      RecyclerView guessNumberBettingList = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingList == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_list_bg;
      RecyclerView guessNumberBettingListBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingListBg == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_remove;
      ImageView guessNumberBettingRemove = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingRemove == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_statistics;
      RecyclerView guessNumberBettingStatistics = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingStatistics == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_statistics_group;
      ConstraintLayout guessNumberBettingStatisticsGroup = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingStatisticsGroup == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_statistics_mask;
      // Declared as View, so this check only requires that some view with the id exists; its class
      // is never checked.
      View guessNumberBettingStatisticsMask = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingStatisticsMask == null) {
        break missingId;
      }

      id = R.id.guess_number_betting_statistics_more;
      ImageView guessNumberBettingStatisticsMore = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBettingStatisticsMore == null) {
        break missingId;
      }

      id = R.id.guess_number_bg;
      ImageView guessNumberBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberBg == null) {
        break missingId;
      }

      id = R.id.guess_number_center;
      ImageView guessNumberCenter = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberCenter == null) {
        break missingId;
      }

      id = R.id.guess_number_center_default;
      ImageView guessNumberCenterDefault = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberCenterDefault == null) {
        break missingId;
      }

      id = R.id.guess_number_center_num;
      RecyclerView guessNumberCenterNum = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberCenterNum == null) {
        break missingId;
      }

      id = R.id.guess_number_dashboard;
      ConstraintLayout guessNumberDashboard = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberDashboard == null) {
        break missingId;
      }

      id = R.id.guess_number_default_group;
      ConstraintLayout guessNumberDefaultGroup = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberDefaultGroup == null) {
        break missingId;
      }

      id = R.id.guess_number_dialog_bg;
      // Requires a FrameLayout or a subclass of it under this id.
      FrameLayout guessNumberDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberDialogBg == null) {
        break missingId;
      }

      id = R.id.guess_number_end;
      ImageView guessNumberEnd = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberEnd == null) {
        break missingId;
      }

      id = R.id.guess_number_end_default;
      ImageView guessNumberEndDefault = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberEndDefault == null) {
        break missingId;
      }

      id = R.id.guess_number_end_num;
      RecyclerView guessNumberEndNum = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberEndNum == null) {
        break missingId;
      }

      id = R.id.guess_number_exit;
      ImageView guessNumberExit = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberExit == null) {
        break missingId;
      }

      id = R.id.guess_number_full_bg;
      ImageView guessNumberFullBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberFullBg == null) {
        break missingId;
      }

      id = R.id.guess_number_help;
      ImageView guessNumberHelp = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberHelp == null) {
        break missingId;
      }

      id = R.id.guess_number_history;
      ImageView guessNumberHistory = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberHistory == null) {
        break missingId;
      }

      id = R.id.guess_number_icon;
      ImageView guessNumberIcon = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberIcon == null) {
        break missingId;
      }

      id = R.id.guess_number_lose_bg;
      ImageView guessNumberLoseBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLoseBg == null) {
        break missingId;
      }

      id = R.id.guess_number_lose_group;
      ConstraintLayout guessNumberLoseGroup = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLoseGroup == null) {
        break missingId;
      }

      id = R.id.guess_number_lose_out_bg;
      ImageView guessNumberLoseOutBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLoseOutBg == null) {
        break missingId;
      }

      id = R.id.guess_number_lose_result_desc;
      TextView guessNumberLoseResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLoseResultDesc == null) {
        break missingId;
      }

      id = R.id.guess_number_lose_top_icon;
      ImageView guessNumberLoseTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberLoseTopIcon == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_b;
      TextView guessNumberQuickB = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickB == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_bg;
      ImageView guessNumberQuickBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickBg == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_e;
      TextView guessNumberQuickE = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickE == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_guideline;
      // Guideline extends View, so it is found like any other child even though it is not drawn.
      Guideline guessNumberQuickGuideline = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickGuideline == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_o;
      TextView guessNumberQuickO = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickO == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_o_space;
      // A Space is also an ordinary View for lookup purposes; an absent one breaks out just like a
      // visible widget.
      Space guessNumberQuickOSpace = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickOSpace == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_s;
      TextView guessNumberQuickS = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickS == null) {
        break missingId;
      }

      id = R.id.guess_number_quick_s_space;
      Space guessNumberQuickSSpace = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberQuickSSpace == null) {
        break missingId;
      }

      id = R.id.guess_number_rank;
      ImageView guessNumberRank = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberRank == null) {
        break missingId;
      }

      id = R.id.guess_number_result_award;
      TextView guessNumberResultAward = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberResultAward == null) {
        break missingId;
      }

      id = R.id.guess_number_result_award_token;
      ImageView guessNumberResultAwardToken = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberResultAwardToken == null) {
        break missingId;
      }

      id = R.id.guess_number_result_desc;
      TextView guessNumberResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberResultDesc == null) {
        break missingId;
      }

      id = R.id.guess_number_start;
      ImageView guessNumberStart = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberStart == null) {
        break missingId;
      }

      id = R.id.guess_number_start_default;
      ImageView guessNumberStartDefault = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberStartDefault == null) {
        break missingId;
      }

      id = R.id.guess_number_start_num;
      RecyclerView guessNumberStartNum = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberStartNum == null) {
        break missingId;
      }

      id = R.id.guess_number_win_bg;
      ImageView guessNumberWinBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinBg == null) {
        break missingId;
      }

      id = R.id.guess_number_win_end;
      ImageView guessNumberWinEnd = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinEnd == null) {
        break missingId;
      }

      id = R.id.guess_number_win_end_space;
      Space guessNumberWinEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinEndSpace == null) {
        break missingId;
      }

      id = R.id.guess_number_win_group;
      ConstraintLayout guessNumberWinGroup = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinGroup == null) {
        break missingId;
      }

      id = R.id.guess_number_win_out_bg;
      ImageView guessNumberWinOutBg = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinOutBg == null) {
        break missingId;
      }

      id = R.id.guess_number_win_start;
      ImageView guessNumberWinStart = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinStart == null) {
        break missingId;
      }

      id = R.id.guess_number_win_start_space;
      Space guessNumberWinStartSpace = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinStartSpace == null) {
        break missingId;
      }

      id = R.id.guess_number_win_sun;
      ImageView guessNumberWinSun = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinSun == null) {
        break missingId;
      }

      id = R.id.guess_number_win_top_icon;
      ImageView guessNumberWinTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (guessNumberWinTopIcon == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      // As with the mask above, any view class passes here; only absence triggers the break.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.user_token;
      TextView userToken = ViewBindings.findChildViewById(rootView, id);
      if (userToken == null) {
        break missingId;
      }

      id = R.id.user_token_icon;
      ImageView userTokenIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTokenIcon == null) {
        break missingId;
      }

      id = R.id.user_token_layout;
      LinearLayout userTokenLayout = ViewBindings.findChildViewById(rootView, id);
      if (userTokenLayout == null) {
        break missingId;
      }

      id = R.id.user_token_more;
      // Last lookup; once it succeeds, every local is non-null and control falls through to the
      // return.
      ImageView userTokenMore = ViewBindings.findChildViewById(rootView, id);
      if (userTokenMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; no lookup above checks
      // that, so another root type throws ClassCastException here, after all child lookups have
      // passed. Arguments must stay in the constructor's parameter order.
      return new GuessNumberFragmentBinding((ConstraintLayout) rootView, confirmDialog,
          binding_confirmDialogLayout, dialogBgBottom, dialogBgTop, guessNumberAmount,
          guessNumberAmountLayout, guessNumberBetting, guessNumberBettingAdd,
          guessNumberBettingList, guessNumberBettingListBg, guessNumberBettingRemove,
          guessNumberBettingStatistics, guessNumberBettingStatisticsGroup,
          guessNumberBettingStatisticsMask, guessNumberBettingStatisticsMore, guessNumberBg,
          guessNumberCenter, guessNumberCenterDefault, guessNumberCenterNum, guessNumberDashboard,
          guessNumberDefaultGroup, guessNumberDialogBg, guessNumberEnd, guessNumberEndDefault,
          guessNumberEndNum, guessNumberExit, guessNumberFullBg, guessNumberHelp, guessNumberHistory,
          guessNumberIcon, guessNumberLoseBg, guessNumberLoseGroup, guessNumberLoseOutBg,
          guessNumberLoseResultDesc, guessNumberLoseTopIcon, guessNumberQuickB, guessNumberQuickBg,
          guessNumberQuickE, guessNumberQuickGuideline, guessNumberQuickO, guessNumberQuickOSpace,
          guessNumberQuickS, guessNumberQuickSSpace, guessNumberRank, guessNumberResultAward,
          guessNumberResultAwardToken, guessNumberResultDesc, guessNumberStart,
          guessNumberStartDefault, guessNumberStartNum, guessNumberWinBg, guessNumberWinEnd,
          guessNumberWinEndSpace, guessNumberWinGroup, guessNumberWinOutBg, guessNumberWinStart,
          guessNumberWinStartSpace, guessNumberWinSun, guessNumberWinTopIcon, loadingLayout, toolbar,
          topIcon, userToken, userTokenIcon, userTokenLayout, userTokenMore);
    }
    // Turns the numeric id of the first absent view into its full resource name for the message.
    // For example, a missing toolbar yields "Missing required view with ID:
    // com.syrabex.guessnumber:id/toolbar", in Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so it also passes out through both inflate methods;
    // getResourceName on the previous line throws Resources.NotFoundException for an id the
    // resources do not know, in which case this line is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
