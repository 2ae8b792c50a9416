/*
 * Binds the live_fragment_common layout: a ConstraintLayout root holding an image, a
 * RecyclerLoadRefreshView and two included layouts, which bind wraps in
 * LiveLayoutLevelNotEnoughHintBinding and LiveLayoutDismissCallMaxHintBinding. The root also
 * appears as the rootLayout field, so rootLayout and getRoot() return the same object. Both
 * inflate overloads finish in bind, which checks ids in order and throws on the first one that is
 * missing.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class LiveFragmentCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHotGuide;

  /**
   * Typed as the included layout's binding rather than as a View; the view found under
   * R.id.levelNotEnough is passed to that type's bind.
   */
  @NonNull
  public final LiveLayoutLevelNotEnoughHintBinding levelNotEnough;

  @NonNull
  public final LiveLayoutDismissCallMaxHintBinding llDismissCall;

  @NonNull
  public final RecyclerLoadRefreshView loadRefreshView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private LiveFragmentCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHotGuide, @NonNull LiveLayoutLevelNotEnoughHintBinding levelNotEnough,
      @NonNull LiveLayoutDismissCallMaxHintBinding llDismissCall,
      @NonNull RecyclerLoadRefreshView loadRefreshView, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ivHotGuide = ivHotGuide;
    this.levelNotEnough = levelNotEnough;
    this.llDismissCall = llDismissCall;
    this.loadRefreshView = loadRefreshView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_fragment_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentCommonBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.ivHotGuide;
      ImageView ivHotGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivHotGuide == null) {
        break missingId;
      }

      id = R.id.levelNotEnough;
      View levelNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (levelNotEnough == null) {
        break missingId;
      }
      // The include is first looked up as a plain View, so a missing include reports its own id;
      // only then is it handed to the nested binding's bind.
      LiveLayoutLevelNotEnoughHintBinding binding_levelNotEnough = LiveLayoutLevelNotEnoughHintBinding.bind(levelNotEnough);

      id = R.id.llDismissCall;
      View llDismissCall = ViewBindings.findChildViewById(rootView, id);
      if (llDismissCall == null) {
        break missingId;
      }
      LiveLayoutDismissCallMaxHintBinding binding_llDismissCall = LiveLayoutDismissCallMaxHintBinding.bind(llDismissCall);

      id = R.id.loadRefreshView;
      RecyclerLoadRefreshView loadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (loadRefreshView == null) {
        break missingId;
      }

      // No lookup here: rootLayout is the root view itself, so this step cannot take the
      // missing-id path, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LiveFragmentCommonBinding((ConstraintLayout) rootView, ivHotGuide,
          binding_levelNotEnough, binding_llDismissCall, loadRefreshView, rootLayout);
    }
    // id still holds the last id tried; for example, R.id.llDismissCall if ivHotGuide and
    // levelNotEnough were found but llDismissCall was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
