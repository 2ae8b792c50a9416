/*
 * Binds the live_loading layout, a RelativeLayout root with an ImageView, a nested RelativeLayout,
 * a Space, a MyVerticalViewPager and a TextView. The inflate overloads inflate it unattached, add
 * it to a parent if asked, and pass it to bind. bind finds all five children in a fixed order and
 * throws on the first one missing, so every public field is non-null.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.drag.MyVerticalViewPager;

public final class LiveLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circle;

  @NonNull
  public final RelativeLayout iconLayout;

  /**
   * obstruct is an android.widget.Space, which draws nothing and only takes up layout room.
   */
  @NonNull
  public final Space obstruct;

  @NonNull
  public final MyVerticalViewPager pager;

  @NonNull
  public final TextView text;

  /**
   * Private; bind is the only caller, after all five lookups succeed.
   */
  private LiveLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circle,
      @NonNull RelativeLayout iconLayout, @NonNull Space obstruct, @NonNull MyVerticalViewPager pager,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.circle = circle;
    this.iconLayout = iconLayout;
    this.obstruct = obstruct;
    this.pager = pager;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and applied through addView instead, so a null parent
    // works only with a false flag.
    View root = inflater.inflate(R.layout.live_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups go circle, icon_layout, obstruct, pager, text; the first null one ends the block
      // and is the one reported.
      id = R.id.circle;
      ImageView circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      // The resource id is icon_layout, while the field is iconLayout.
      id = R.id.icon_layout;
      RelativeLayout iconLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconLayout == null) {
        break missingId;
      }

      id = R.id.obstruct;
      Space obstruct = ViewBindings.findChildViewById(rootView, id);
      if (obstruct == null) {
        break missingId;
      }

      id = R.id.pager;
      // The result is assigned to MyVerticalViewPager through findChildViewById's generic return,
      // with no explicit cast.
      MyVerticalViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a check; another root type throws
      // ClassCastException.
      return new LiveLoadingBinding((RelativeLayout) rootView, circle, iconLayout, obstruct, pager,
          text);
    }
    // If circle and icon_layout are found but obstruct is not, id equals R.id.obstruct here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
