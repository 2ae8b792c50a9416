/*
 * Binds the live_fragment_discover layout: a ConstraintLayout root with a mask View, a
 * RoundFrameLayout, two ImageViews, a StyledPlayerView, a RecyclerLoadRefreshView, a
 * GradientTextView and one include typed as LiveLayoutDismissCallMaxHintBinding, the same include
 * type that LiveFragmentCommonBinding binds. Either inflate overload ends in bind, which tries the
 * eight ids in field order. It constructs the binding only when all eight are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.syrabex.applive.R;
import com.syrabex.libbase.widget.layout.RoundFrameLayout;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;
import com.syrabex.libservice.component.text.GradientTextView;

public final class LiveFragmentDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View discoverMaskView;

  @NonNull
  public final RoundFrameLayout holderLayout;

  @NonNull
  public final ImageView imgCallMatch;

  @NonNull
  public final ImageView imgCallWait;

  /**
   * Holds the include's binding rather than its root View; bind wraps the view found under
   * R.id.llDismissCall.
   */
  @NonNull
  public final LiveLayoutDismissCallMaxHintBinding llDismissCall;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final RecyclerLoadRefreshView recyclerLoadRefreshView;

  @NonNull
  public final GradientTextView tvTitle;

  /**
   * Private and reached only from bind after all eight lookups succeed, so no field is ever null.
   */
  private LiveFragmentDiscoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull View discoverMaskView, @NonNull RoundFrameLayout holderLayout,
      @NonNull ImageView imgCallMatch, @NonNull ImageView imgCallWait,
      @NonNull LiveLayoutDismissCallMaxHintBinding llDismissCall,
      @NonNull StyledPlayerView playerView,
      @NonNull RecyclerLoadRefreshView recyclerLoadRefreshView, @NonNull GradientTextView tvTitle) {
    this.rootView = rootView;
    this.discoverMaskView = discoverMaskView;
    this.holderLayout = holderLayout;
    this.imgCallMatch = imgCallMatch;
    this.imgCallWait = imgCallWait;
    this.llDismissCall = llDismissCall;
    this.playerView = playerView;
    this.recyclerLoadRefreshView = recyclerLoadRefreshView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are ignored, as LayoutInflater does
    // with a null root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps bind working on this
    // layout's root, instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.live_fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentDiscoverBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.discoverMaskView;
      View discoverMaskView = ViewBindings.findChildViewById(rootView, id);
      if (discoverMaskView == null) {
        break missingId;
      }

      id = R.id.holderLayout;
      // A view with this id that is not a RoundFrameLayout throws ClassCastException at this
      // assignment, which the missing-id report does not catch.
      RoundFrameLayout holderLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderLayout == null) {
        break missingId;
      }

      id = R.id.imgCallMatch;
      ImageView imgCallMatch = ViewBindings.findChildViewById(rootView, id);
      if (imgCallMatch == null) {
        break missingId;
      }

      id = R.id.imgCallWait;
      ImageView imgCallWait = ViewBindings.findChildViewById(rootView, id);
      if (imgCallWait == null) {
        break missingId;
      }

      id = R.id.llDismissCall;
      View llDismissCall = ViewBindings.findChildViewById(rootView, id);
      if (llDismissCall == null) {
        break missingId;
      }
      // The include's View is checked for null before wrapping, so a missing include is reported
      // by its own id, R.id.llDismissCall.
      LiveLayoutDismissCallMaxHintBinding binding_llDismissCall = LiveLayoutDismissCallMaxHintBinding.bind(llDismissCall);

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.recyclerLoadRefreshView;
      RecyclerLoadRefreshView recyclerLoadRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLoadRefreshView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      GradientTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LiveFragmentDiscoverBinding((ConstraintLayout) rootView, discoverMaskView,
          holderLayout, imgCallMatch, imgCallWait, binding_llDismissCall, playerView,
          recyclerLoadRefreshView, tvTitle);
    }
    // Reached only through a break; for example, with every view present except tvTitle, all seven
    // earlier lookups succeed and the message names tvTitle's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
