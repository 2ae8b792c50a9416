/*
 * Binds the short-video fragment layout, live_fragment_short_video, to four typed child views: a
 * guideline, the quick-match view, the refresh layout and a ViewPager2. inflate creates the tree
 * and always delegates to bind. bind resolves each child in turn and fails fast on the first one
 * it cannot find, so a returned binding always has every field set.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.applive.R;
import com.syrabex.applive.ui.widget.QuickMatchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is kept private and exposed through getRoot, typed as ConstraintLayout to match the
 * cast in bind.
 */
public final class LiveFragmentShortVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideView;

  @NonNull
  public final QuickMatchView quickMatchView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewPager2 videoViewPager;

  private LiveFragmentShortVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideView, @NonNull QuickMatchView quickMatchView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewPager2 videoViewPager) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.quickMatchView = quickMatchView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.videoViewPager = videoViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the next step, and only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.live_fragment_short_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentShortVideoBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and each overwrites id first. After a break, id
    // therefore names exactly the view that was missing, and later views are never searched.
    missingId: {
      id = R.id.guideView;
      Guideline guideView = ViewBindings.findChildViewById(rootView, id);
      if (guideView == null) {
        break missingId;
      }

      id = R.id.quickMatchView;
      QuickMatchView quickMatchView = ViewBindings.findChildViewById(rootView, id);
      if (quickMatchView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager2 videoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The refresh layout and the pager are separate fields here; nothing in this class ties one
      // to the other.
      return new LiveFragmentShortVideoBinding((ConstraintLayout) rootView, guideView,
          quickMatchView, smartRefreshLayout, videoViewPager);
    }
    // The message carries the resource name rather than the raw int, so a missing quickMatchView
    // shows up by its readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
