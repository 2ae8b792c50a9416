/*
 * Binds R.layout.live_activity_rank: a back ImageView, a ScrollScaleTabLayout and a ViewPager
 * below a ConstraintLayout root. inflate passes the inflated root to bind, which checks the three
 * child ids in turn, and the private constructor stores them. Unlike the other fields, rootLayout
 * is not looked up; it is the root itself.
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
import androidx.viewpager.widget.ViewPager;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.tab.ScrollScaleTabLayout;

public final class LiveActivityRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * The same object that getRoot returns, exposed as a second public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollScaleTabLayout scrollScaleTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private LiveActivityRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout rootLayout, @NonNull ScrollScaleTabLayout scrollScaleTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rootLayout = rootLayout;
    this.scrollScaleTabLayout = scrollScaleTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, addView is called on parent, so a null parent fails there.
   */
  @NonNull
  public static LiveActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover only the views below rootView. That is why the root is cast rather than searched
   * for by id.
   */
  @NonNull
  public static LiveActivityRankBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A missing view breaks out past the return, and id still holds the id that failed.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Taken straight from rootView, with no null check, because the root is always present. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollScaleTabLayout;
      ScrollScaleTabLayout scrollScaleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollScaleTabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and rootLayout are passed as the same object. Both end up referring to the one
      // root.
      return new LiveActivityRankBinding((ConstraintLayout) rootView, imgBack, rootLayout,
          scrollScaleTabLayout, viewPager);
    }
    // For example, if imgBack is present but scrollScaleTabLayout is missing, id is still the
    // scrollScaleTabLayout id, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
