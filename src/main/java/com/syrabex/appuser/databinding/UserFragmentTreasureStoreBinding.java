/*
 * Binds the user_fragment_treasure_store layout, a LinearLayout root holding a
 * ScrollScaleTabLayout and a ViewPager. Each inflate overload creates the tree and hands its root
 * to bind. bind looks up the tab layout and then the pager by ID. If either is absent, it throws a
 * NullPointerException naming the first missing ID. Otherwise it returns a holder whose fields are
 * all non-null.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.tab.ScrollScaleTabLayout;

// AUTO: ViewBinding 类（布局: user_fragment_treasure_store）
public final class UserFragmentTreasureStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollScaleTabLayout TreasureStoreTabLayout;

  @NonNull
  public final ViewPager TreasureStoreViewPager;

  private UserFragmentTreasureStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollScaleTabLayout TreasureStoreTabLayout,
      @NonNull ViewPager TreasureStoreViewPager) {
    this.rootView = rootView;
    this.TreasureStoreTabLayout = TreasureStoreTabLayout;
    this.TreasureStoreViewPager = TreasureStoreViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTreasureStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTreasureStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root is the layout's own root view. When attachToParent
    // is true it is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.user_fragment_treasure_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTreasureStoreBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the ID that failed. With the
    // tab layout present and the pager absent, the message names TreasureStoreViewPager.
    missingId: {
      id = R.id.TreasureStoreTabLayout;
      ScrollScaleTabLayout TreasureStoreTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (TreasureStoreTabLayout == null) {
        break missingId;
      }

      id = R.id.TreasureStoreViewPager;
      ViewPager TreasureStoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (TreasureStoreViewPager == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; the cast then requires the layout
      // root to be a LinearLayout.
      return new UserFragmentTreasureStoreBinding((LinearLayout) rootView, TreasureStoreTabLayout,
          TreasureStoreViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
