/*
 * Wraps the views of the home_activity_home layout in one object whose public final fields each
 * hold a view the layout must contain. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up all thirty required views in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. Only when every lookup succeeds is the
 * private constructor called, so a returned object never holds a null view, and the root itself
 * must be a RelativeLayout.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.syrabex.apphome.R;
import com.syrabex.apphome.component.OffRechargeView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, after each
 * view has been checked for null.
 */
public final class HomeActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clOffRechargeFirst;

  @NonNull
  public final ConstraintLayout clOffRechargeRedo;

  /**
   * Declared as OffRechargeView rather than ConstraintLayout like its two siblings, so a view of
   * another type under this id makes bind fail with a ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final OffRechargeView clOffRechargeSpecial;

  @NonNull
  public final FrameLayout flHome;

  @NonNull
  public final ImageView ivLiveNew;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout tabBottom;

  /**
   * Five tabs (Live, Main, Message, Mine and Party) each bind a ConstraintLayout and a
   * LottieAnimationView, but only Main, Message, Mine and Party also bind an ImageView ending in
   * White, so code that handles all tabs alike must allow for Live having no such image.
   */
  @NonNull
  public final ConstraintLayout tabLiveLayout;

  @NonNull
  public final LottieAnimationView tabLiveLottie;

  @NonNull
  public final ConstraintLayout tabMainLayout;

  @NonNull
  public final LottieAnimationView tabMainLottie;

  @NonNull
  public final ImageView tabMainWhite;

  @NonNull
  public final ConstraintLayout tabMessageLayout;

  @NonNull
  public final LottieAnimationView tabMessageLottie;

  @NonNull
  public final ImageView tabMessageWhite;

  @NonNull
  public final ConstraintLayout tabMineLayout;

  @NonNull
  public final LottieAnimationView tabMineLottie;

  @NonNull
  public final ImageView tabMineWhite;

  @NonNull
  public final ConstraintLayout tabPartyLayout;

  @NonNull
  public final LottieAnimationView tabPartyLottie;

  @NonNull
  public final ImageView tabPartyWhite;

  @NonNull
  public final TextView tvOffFirst;

  @NonNull
  public final TextView tvOffRedo;

  @NonNull
  public final TextView tvOffRedoOff;

  @NonNull
  public final TextView tvTimeFirst;

  @NonNull
  public final TextView tvTimeFirstOff;

  @NonNull
  public final TextView tvTimeRedo;

  /**
   * userDotView, vSpace and vSpace2 are bound only as plain View, so anything beyond View methods
   * needs a cast at the call site.
   */
  @NonNull
  public final View userDotView;

  @NonNull
  public final View vSpace;

  @NonNull
  public final View vSpace2;

  /**
   * Takes the views in the same order as bind looks them up; being private, it can only receive
   * arguments that bind has already found non-null.
   */
  private HomeActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOffRechargeFirst, @NonNull ConstraintLayout clOffRechargeRedo,
      @NonNull OffRechargeView clOffRechargeSpecial, @NonNull FrameLayout flHome,
      @NonNull ImageView ivLiveNew, @NonNull TextView number, @NonNull LinearLayout tabBottom,
      @NonNull ConstraintLayout tabLiveLayout, @NonNull LottieAnimationView tabLiveLottie,
      @NonNull ConstraintLayout tabMainLayout, @NonNull LottieAnimationView tabMainLottie,
      @NonNull ImageView tabMainWhite, @NonNull ConstraintLayout tabMessageLayout,
      @NonNull LottieAnimationView tabMessageLottie, @NonNull ImageView tabMessageWhite,
      @NonNull ConstraintLayout tabMineLayout, @NonNull LottieAnimationView tabMineLottie,
      @NonNull ImageView tabMineWhite, @NonNull ConstraintLayout tabPartyLayout,
      @NonNull LottieAnimationView tabPartyLottie, @NonNull ImageView tabPartyWhite,
      @NonNull TextView tvOffFirst, @NonNull TextView tvOffRedo, @NonNull TextView tvOffRedoOff,
      @NonNull TextView tvTimeFirst, @NonNull TextView tvTimeFirstOff, @NonNull TextView tvTimeRedo,
      @NonNull View userDotView, @NonNull View vSpace, @NonNull View vSpace2) {
    this.rootView = rootView;
    this.clOffRechargeFirst = clOffRechargeFirst;
    this.clOffRechargeRedo = clOffRechargeRedo;
    this.clOffRechargeSpecial = clOffRechargeSpecial;
    this.flHome = flHome;
    this.ivLiveNew = ivLiveNew;
    this.number = number;
    this.tabBottom = tabBottom;
    this.tabLiveLayout = tabLiveLayout;
    this.tabLiveLottie = tabLiveLottie;
    this.tabMainLayout = tabMainLayout;
    this.tabMainLottie = tabMainLottie;
    this.tabMainWhite = tabMainWhite;
    this.tabMessageLayout = tabMessageLayout;
    this.tabMessageLottie = tabMessageLottie;
    this.tabMessageWhite = tabMessageWhite;
    this.tabMineLayout = tabMineLayout;
    this.tabMineLottie = tabMineLottie;
    this.tabMineWhite = tabMineWhite;
    this.tabPartyLayout = tabPartyLayout;
    this.tabPartyLottie = tabPartyLottie;
    this.tabPartyWhite = tabPartyWhite;
    this.tvOffFirst = tvOffFirst;
    this.tvOffRedo = tvOffRedo;
    this.tvOffRedoOff = tvOffRedoOff;
    this.tvTimeFirst = tvTimeFirst;
    this.tvTimeFirstOff = tvTimeFirstOff;
    this.tvTimeRedo = tvTimeRedo;
    this.userDotView = userDotView;
    this.vSpace = vSpace;
    this.vSpace2 = vSpace2;
  }

  /**
   * Returns the RelativeLayout type rather than View, so callers get the root's concrete type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes are not resolved against any container
   * and the returned root is not attached anywhere.
   */
  @NonNull
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always tells the inflater not to attach, so parent only supplies layout params for the root;
   * the root is then added with addView when attachToParent is true. In that case parent must be
   * non-null, otherwise parent.addView throws a NullPointerException. Because the root is attached
   * before bind runs, a missing id throws while the root is already a child of parent.
   */
  @NonNull
  public static HomeActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each lookup the id about to be searched is stored in id, so a break leaves id naming
   * the view that failed. For example, if clOffRechargeFirst and clOffRechargeRedo are found but
   * clOffRechargeSpecial is not, id equals R.id.clOffRechargeSpecial at the break, the remaining
   * 27 lookups are skipped, and the message names that resource. findChildViewById searches only
   * below rootView, so a root that is not a ViewGroup fails at the first lookup and is reported as
   * clOffRechargeFirst.
   */
  @NonNull
  public static HomeActivityHomeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported.
    int id;
    // The block ends in a return, so the code after it can only be reached through a break.
    missingId: {
      id = R.id.clOffRechargeFirst;
      ConstraintLayout clOffRechargeFirst = ViewBindings.findChildViewById(rootView, id);
      if (clOffRechargeFirst == null) {
        break missingId;
      }

      id = R.id.clOffRechargeRedo;
      ConstraintLayout clOffRechargeRedo = ViewBindings.findChildViewById(rootView, id);
      if (clOffRechargeRedo == null) {
        break missingId;
      }

      id = R.id.clOffRechargeSpecial;
      OffRechargeView clOffRechargeSpecial = ViewBindings.findChildViewById(rootView, id);
      if (clOffRechargeSpecial == null) {
        break missingId;
      }

      // The id here is fl_home while the field is flHome, and the same split holds for tab_bottom
      // and tabBottom, so searching the layout for the field name will not find either view.
      id = R.id.fl_home;
      FrameLayout flHome = ViewBindings.findChildViewById(rootView, id);
      if (flHome == null) {
        break missingId;
      }

      id = R.id.ivLiveNew;
      ImageView ivLiveNew = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveNew == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tab_bottom;
      LinearLayout tabBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabBottom == null) {
        break missingId;
      }

      id = R.id.tabLiveLayout;
      ConstraintLayout tabLiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveLayout == null) {
        break missingId;
      }

      id = R.id.tabLiveLottie;
      LottieAnimationView tabLiveLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabLiveLottie == null) {
        break missingId;
      }

      id = R.id.tabMainLayout;
      ConstraintLayout tabMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMainLayout == null) {
        break missingId;
      }

      id = R.id.tabMainLottie;
      LottieAnimationView tabMainLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabMainLottie == null) {
        break missingId;
      }

      id = R.id.tabMainWhite;
      ImageView tabMainWhite = ViewBindings.findChildViewById(rootView, id);
      if (tabMainWhite == null) {
        break missingId;
      }

      id = R.id.tabMessageLayout;
      ConstraintLayout tabMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageLayout == null) {
        break missingId;
      }

      id = R.id.tabMessageLottie;
      LottieAnimationView tabMessageLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageLottie == null) {
        break missingId;
      }

      id = R.id.tabMessageWhite;
      ImageView tabMessageWhite = ViewBindings.findChildViewById(rootView, id);
      if (tabMessageWhite == null) {
        break missingId;
      }

      id = R.id.tabMineLayout;
      ConstraintLayout tabMineLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMineLayout == null) {
        break missingId;
      }

      id = R.id.tabMineLottie;
      LottieAnimationView tabMineLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabMineLottie == null) {
        break missingId;
      }

      id = R.id.tabMineWhite;
      ImageView tabMineWhite = ViewBindings.findChildViewById(rootView, id);
      if (tabMineWhite == null) {
        break missingId;
      }

      id = R.id.tabPartyLayout;
      ConstraintLayout tabPartyLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabPartyLayout == null) {
        break missingId;
      }

      id = R.id.tabPartyLottie;
      LottieAnimationView tabPartyLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabPartyLottie == null) {
        break missingId;
      }

      id = R.id.tabPartyWhite;
      ImageView tabPartyWhite = ViewBindings.findChildViewById(rootView, id);
      if (tabPartyWhite == null) {
        break missingId;
      }

      id = R.id.tvOffFirst;
      TextView tvOffFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvOffFirst == null) {
        break missingId;
      }

      id = R.id.tvOffRedo;
      TextView tvOffRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvOffRedo == null) {
        break missingId;
      }

      id = R.id.tvOffRedoOff;
      TextView tvOffRedoOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOffRedoOff == null) {
        break missingId;
      }

      id = R.id.tvTimeFirst;
      TextView tvTimeFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirst == null) {
        break missingId;
      }

      id = R.id.tvTimeFirstOff;
      TextView tvTimeFirstOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeFirstOff == null) {
        break missingId;
      }

      id = R.id.tvTimeRedo;
      TextView tvTimeRedo = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRedo == null) {
        break missingId;
      }

      id = R.id.userDotView;
      View userDotView = ViewBindings.findChildViewById(rootView, id);
      if (userDotView == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      id = R.id.vSpace2;
      View vSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (vSpace2 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all thirty lookups succeed, so a ViewGroup root
      // of another type throws a ClassCastException here rather than a missing-view error.
      return new HomeActivityHomeBinding((RelativeLayout) rootView, clOffRechargeFirst,
          clOffRechargeRedo, clOffRechargeSpecial, flHome, ivLiveNew, number, tabBottom,
          tabLiveLayout, tabLiveLottie, tabMainLayout, tabMainLottie, tabMainWhite,
          tabMessageLayout, tabMessageLottie, tabMessageWhite, tabMineLayout, tabMineLottie,
          tabMineWhite, tabPartyLayout, tabPartyLottie, tabPartyWhite, tvOffFirst, tvOffRedo,
          tvOffRedoOff, tvTimeFirst, tvTimeFirstOff, tvTimeRedo, userDotView, vSpace, vSpace2);
    }
    // Reached only through a break; getResourceName turns the numeric id held in id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
