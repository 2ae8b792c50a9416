/*
 * Binds the user_activity_treasure_box layout, a RelativeLayout root, to typed fields for a tab
 * layout, a ViewPager, a bar container, a help image and a back button. Both inflate methods end
 * in bind. bind looks up the five ids in a fixed order and constructs the binding only when all
 * five are present, throwing a NullPointerException that names the first missing id otherwise. No
 * link between the tab layout and the ViewPager is made here, so any coupling between them is left
 * to the caller.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.view.ImagePressedView;
import com.syrabex.libservice.component.tab.ScrollScaleColorTabLayout;

public final class UserActivityTreasureBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the capitalised id TreasureBoxTabLayout exactly, because the field
   * follows the id spelling.
   */
  @NonNull
  public final ScrollScaleColorTabLayout TreasureBoxTabLayout;

  @NonNull
  public final ViewPager TreasureBoxViewPager;

  /**
   * Unlike the other layouts in this package, barView here is a plain RelativeLayout, so bind
   * expects that class under this id.
   */
  @NonNull
  public final RelativeLayout barView;

  @NonNull
  public final ImageView helpView;

  /**
   * An ImagePressedView rather than a plain ImageView, so bind requires that class under the
   * imgBack id.
   */
  @NonNull
  public final ImagePressedView imgBack;

  private UserActivityTreasureBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollScaleColorTabLayout TreasureBoxTabLayout,
      @NonNull ViewPager TreasureBoxViewPager, @NonNull RelativeLayout barView,
      @NonNull ImageView helpView, @NonNull ImagePressedView imgBack) {
    this.rootView = rootView;
    this.TreasureBoxTabLayout = TreasureBoxTabLayout;
    this.TreasureBoxViewPager = TreasureBoxViewPager;
    this.barView = barView;
    this.helpView = helpView;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityTreasureBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityTreasureBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root, which is then added
    // to parent only on request.
    View root = inflater.inflate(R.layout.user_activity_treasure_box, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityTreasureBoxBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.TreasureBoxTabLayout;
      // Each result is cast to the declared type, so a view of the wrong class under this id
      // throws ClassCastException instead of reaching the missing-id path.
      ScrollScaleColorTabLayout TreasureBoxTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (TreasureBoxTabLayout == null) {
        break missingId;
      }

      id = R.id.TreasureBoxViewPager;
      ViewPager TreasureBoxViewPager = ViewBindings.findChildViewById(rootView, id);
      if (TreasureBoxViewPager == null) {
        break missingId;
      }

      id = R.id.barView;
      RelativeLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.helpView;
      ImageView helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImagePressedView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new UserActivityTreasureBoxBinding((RelativeLayout) rootView, TreasureBoxTabLayout,
          TreasureBoxViewPager, barView, helpView, imgBack);
    }
    // The id holds the value from the step that broke out, so the message names that view, for
    // example helpView when the tab layout, pager and bar exist but the help image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
