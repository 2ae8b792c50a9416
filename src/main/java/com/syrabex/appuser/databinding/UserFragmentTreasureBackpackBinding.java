/*
 * Binds the user_fragment_treasure_backpack layout: a LinearLayout root holding a
 * ScrollScaleTabLayout and a ViewPager. inflate builds the tree, optionally adds it to parent,
 * then calls bind. bind finds the tab layout and then the pager by ID. It returns a holder only
 * when both exist, otherwise it throws a NullPointerException carrying the missing view's resource
 * name. The tab layout and pager are exposed as separate fields, and nothing here connects them.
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

// AUTO: ViewBinding 类（布局: user_fragment_treasure_backpack）
public final class UserFragmentTreasureBackpackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollScaleTabLayout TreasureBackpackTabLayout;

  @NonNull
  public final ViewPager TreasureBackpackViewPager;

  private UserFragmentTreasureBackpackBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollScaleTabLayout TreasureBackpackTabLayout,
      @NonNull ViewPager TreasureBackpackViewPager) {
    this.rootView = rootView;
    this.TreasureBackpackTabLayout = TreasureBackpackTabLayout;
    this.TreasureBackpackViewPager = TreasureBackpackViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentTreasureBackpackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentTreasureBackpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the layout root itself; a true attachToParent
    // adds it afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_fragment_treasure_backpack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentTreasureBackpackBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order sets which ID the error reports: the tab layout is checked first, so if
    // both views are missing the message names the tab layout.
    missingId: {
      id = R.id.TreasureBackpackTabLayout;
      ScrollScaleTabLayout TreasureBackpackTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (TreasureBackpackTabLayout == null) {
        break missingId;
      }

      id = R.id.TreasureBackpackViewPager;
      ViewPager TreasureBackpackViewPager = ViewBindings.findChildViewById(rootView, id);
      if (TreasureBackpackViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is some other type fails with a
      // ClassCastException even when both children exist.
      return new UserFragmentTreasureBackpackBinding((LinearLayout) rootView,
          TreasureBackpackTabLayout, TreasureBackpackViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
