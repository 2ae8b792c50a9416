/*
 * Gives typed access to the child views of the live_fragment_home layout, so callers read one
 * final field per child instead of searching the tree again and again. The two inflate methods
 * build the tree and then call bind; bind also accepts a tree inflated elsewhere. bind looks up
 * each child id in a fixed order and throws at the first one it cannot find. An object is built
 * only when every lookup has succeeded.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.CallOffHintLayout;
import com.syrabex.applive.ui.widget.TipFemaleIncomeView;
import com.syrabex.applive.ui.widget.TipMaleFreeTimeView;
import com.syrabex.libservice.component.level.LevelView;
import com.syrabex.libservice.component.tab.ScrollScaleColorTabLayout;
import com.syrabex.libservice.component.text.MarqueeTextView;

/**
 * The constructor is private and its only caller is bind, which first checks every reference for
 * null, so no field of an instance is ever null.
 */
public final class LiveFragmentHomeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. getRoot narrows the View return
   * type of ViewBinding to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only field here whose lookup id, anchor_level, is spelled differently from the
   * field name.
   */
  @NonNull
  public final LevelView anchorLevel;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottomBtnLayout;

  @NonNull
  public final CallOffHintLayout callOffHintLayout;

  @NonNull
  public final FrameLayout flDiscountCard;

  @NonNull
  public final ImageView flDiscountCardIcon;

  @NonNull
  public final TextView flDiscountCardNum;

  @NonNull
  public final FrameLayout flFreeMatch;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgHi;

  @NonNull
  public final ImageView imgLive;

  @NonNull
  public final ImageView imgRanking;

  @NonNull
  public final ImageView ivFreeMatchIcon;

  @NonNull
  public final LinearLayout layoutSelectCountry;

  @NonNull
  public final LinearLayout llFunction;

  @NonNull
  public final LinearLayout rlFunction;

  @NonNull
  public final ScrollScaleColorTabLayout scrollScaleTabLayout;

  @NonNull
  public final TipFemaleIncomeView tipFemaleIncomeView;

  @NonNull
  public final TipMaleFreeTimeView tipMaleFreeTimeView;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final ImageView tvCountryIcon;

  @NonNull
  public final MarqueeTextView tvDismissCallBottom;

  @NonNull
  public final TextView tvDismissCallHint;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeMatchNum;

  @NonNull
  public final TextView tvFunction;

  @NonNull
  public final MarqueeTextView tvNotContent;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewShader;

  /**
   * Only stores the references and does no lookup or check of its own. Arguments must arrive in
   * parameter order, already resolved by bind.
   */
  private LiveFragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull LevelView anchorLevel,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottomBtnLayout,
      @NonNull CallOffHintLayout callOffHintLayout, @NonNull FrameLayout flDiscountCard,
      @NonNull ImageView flDiscountCardIcon, @NonNull TextView flDiscountCardNum,
      @NonNull FrameLayout flFreeMatch, @NonNull ImageView imgCountry, @NonNull ImageView imgHi,
      @NonNull ImageView imgLive, @NonNull ImageView imgRanking, @NonNull ImageView ivFreeMatchIcon,
      @NonNull LinearLayout layoutSelectCountry, @NonNull LinearLayout llFunction,
      @NonNull LinearLayout rlFunction, @NonNull ScrollScaleColorTabLayout scrollScaleTabLayout,
      @NonNull TipFemaleIncomeView tipFemaleIncomeView, @NonNull TipMaleFreeTimeView tipMaleFreeTimeView,
      @NonNull TextView tvCountryCode, @NonNull ImageView tvCountryIcon,
      @NonNull MarqueeTextView tvDismissCallBottom, @NonNull TextView tvDismissCallHint,
      @NonNull TextView tvFree, @NonNull TextView tvFreeMatchNum, @NonNull TextView tvFunction,
      @NonNull MarqueeTextView tvNotContent, @NonNull ViewPager viewPager,
      @NonNull View viewShader) {
    this.rootView = rootView;
    this.anchorLevel = anchorLevel;
    this.appBarLayout = appBarLayout;
    this.bottomBtnLayout = bottomBtnLayout;
    this.callOffHintLayout = callOffHintLayout;
    this.flDiscountCard = flDiscountCard;
    this.flDiscountCardIcon = flDiscountCardIcon;
    this.flDiscountCardNum = flDiscountCardNum;
    this.flFreeMatch = flFreeMatch;
    this.imgCountry = imgCountry;
    this.imgHi = imgHi;
    this.imgLive = imgLive;
    this.imgRanking = imgRanking;
    this.ivFreeMatchIcon = ivFreeMatchIcon;
    this.layoutSelectCountry = layoutSelectCountry;
    this.llFunction = llFunction;
    this.rlFunction = rlFunction;
    this.scrollScaleTabLayout = scrollScaleTabLayout;
    this.tipFemaleIncomeView = tipFemaleIncomeView;
    this.tipMaleFreeTimeView = tipMaleFreeTimeView;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryIcon = tvCountryIcon;
    this.tvDismissCallBottom = tvDismissCallBottom;
    this.tvDismissCallHint = tvDismissCallHint;
    this.tvFree = tvFree;
    this.tvFreeMatchNum = tvFreeMatchNum;
    this.tvFunction = tvFunction;
    this.tvNotContent = tvNotContent;
    this.viewPager = viewPager;
    this.viewShader = viewShader;
  }

  /**
   * For the inflate paths, this is the root that was just inflated; for bind, it is the view
   * passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   * The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving attachment to the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.live_fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If an id is missing, the exception is thrown while the
    // root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static LiveFragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message reports that id.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below. Only a pass with no
    // misses reaches the return inside it.
    missingId: {
      id = R.id.anchor_level;
      // findChildViewById returns null when no view under rootView has the id. Assigning the
      // result to LevelView casts it, so a view of another class with this id throws
      // ClassCastException instead of taking the break.
      LevelView anchorLevel = ViewBindings.findChildViewById(rootView, id);
      if (anchorLevel == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so a call reports one missing id even when several are
      // absent. If anchor_level is present but appBarLayout is not, the error names appBarLayout
      // and no later id is checked.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottomBtnLayout;
      ConstraintLayout bottomBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLayout == null) {
        break missingId;
      }

      id = R.id.callOffHintLayout;
      CallOffHintLayout callOffHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (callOffHintLayout == null) {
        break missingId;
      }

      id = R.id.flDiscountCard;
      FrameLayout flDiscountCard = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountCard == null) {
        break missingId;
      }

      id = R.id.flDiscountCardIcon;
      ImageView flDiscountCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountCardIcon == null) {
        break missingId;
      }

      id = R.id.flDiscountCardNum;
      TextView flDiscountCardNum = ViewBindings.findChildViewById(rootView, id);
      if (flDiscountCardNum == null) {
        break missingId;
      }

      id = R.id.flFreeMatch;
      FrameLayout flFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (flFreeMatch == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.imgHi;
      ImageView imgHi = ViewBindings.findChildViewById(rootView, id);
      if (imgHi == null) {
        break missingId;
      }

      id = R.id.imgLive;
      ImageView imgLive = ViewBindings.findChildViewById(rootView, id);
      if (imgLive == null) {
        break missingId;
      }

      id = R.id.imgRanking;
      ImageView imgRanking = ViewBindings.findChildViewById(rootView, id);
      if (imgRanking == null) {
        break missingId;
      }

      id = R.id.ivFreeMatchIcon;
      ImageView ivFreeMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMatchIcon == null) {
        break missingId;
      }

      id = R.id.layoutSelectCountry;
      LinearLayout layoutSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCountry == null) {
        break missingId;
      }

      id = R.id.llFunction;
      LinearLayout llFunction = ViewBindings.findChildViewById(rootView, id);
      if (llFunction == null) {
        break missingId;
      }

      id = R.id.rlFunction;
      LinearLayout rlFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlFunction == null) {
        break missingId;
      }

      id = R.id.scrollScaleTabLayout;
      ScrollScaleColorTabLayout scrollScaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollScaleTabLayout == null) {
        break missingId;
      }

      id = R.id.tipFemaleIncomeView;
      TipFemaleIncomeView tipFemaleIncomeView = ViewBindings.findChildViewById(rootView, id);
      if (tipFemaleIncomeView == null) {
        break missingId;
      }

      id = R.id.tipMaleFreeTimeView;
      TipMaleFreeTimeView tipMaleFreeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tipMaleFreeTimeView == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryIcon;
      ImageView tvCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryIcon == null) {
        break missingId;
      }

      id = R.id.tvDismissCallBottom;
      MarqueeTextView tvDismissCallBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissCallBottom == null) {
        break missingId;
      }

      id = R.id.tvDismissCallHint;
      TextView tvDismissCallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissCallHint == null) {
        break missingId;
      }

      id = R.id.tvFree;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tvFreeMatchNum;
      TextView tvFreeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMatchNum == null) {
        break missingId;
      }

      id = R.id.tvFunction;
      TextView tvFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvFunction == null) {
        break missingId;
      }

      id = R.id.tvNotContent;
      MarqueeTextView tvNotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNotContent == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShader;
      // The declared type is View, so this lookup can fail only when the id is absent, never
      // because of the view's class.
      View viewShader = ViewBindings.findChildViewById(rootView, id);
      if (viewShader == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. It runs only after every child
      // is found, so a root of the wrong type fails with ClassCastException, not with the
      // missing-id message.
      return new LiveFragmentHomeBinding((ConstraintLayout) rootView, anchorLevel, appBarLayout,
          bottomBtnLayout, callOffHintLayout, flDiscountCard, flDiscountCardIcon, flDiscountCardNum,
          flFreeMatch, imgCountry, imgHi, imgLive, imgRanking, ivFreeMatchIcon, layoutSelectCountry,
          llFunction, rlFunction, scrollScaleTabLayout, tipFemaleIncomeView, tipMaleFreeTimeView,
          tvCountryCode, tvCountryIcon, tvDismissCallBottom, tvDismissCallHint, tvFree,
          tvFreeMatchNum, tvFunction, tvNotContent, viewPager, viewShader);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. In the
    // example above, the message would end in id/appBarLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A caller that wants to recover from a layout without these
    // ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
