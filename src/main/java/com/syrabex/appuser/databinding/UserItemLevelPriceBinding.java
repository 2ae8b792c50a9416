/*
 * Binds one level-price row: a LinearLayout root, an AttributionView, a divider View, a
 * RelativeLayout and two TextViews. bind looks up five children by id in a fixed sequence and
 * reuses the root as layoutLevel. It calls the private constructor only when all five are found.
 * Both inflate overloads inflate the row detached and end in bind.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.AttributionView;

/**
 * A view binding class for the layout user_item_level_price.xml.
 */
public final class UserItemLevelPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttributionView attViewLevel;

  @NonNull
  public final View dividerCenter;

  /**
   * The same object as the root returned by getRoot(), not a distinct child view.
   */
  @NonNull
  public final LinearLayout layoutLevel;

  @NonNull
  public final RelativeLayout levelLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private UserItemLevelPriceBinding(@NonNull LinearLayout rootView,
      @NonNull AttributionView attViewLevel, @NonNull View dividerCenter,
      @NonNull LinearLayout layoutLevel, @NonNull RelativeLayout levelLayout,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attViewLevel = attViewLevel;
    this.dividerCenter = dividerCenter;
    this.layoutLevel = layoutLevel;
    this.levelLayout = levelLayout;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserItemLevelPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row and not parent. Attaching is done by
    // hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_item_level_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserItemLevelPriceBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.attViewLevel;
      // Typed as AttributionView by the cast on assignment, so a view of a different class with
      // this id throws ClassCastException before the null check.
      AttributionView attViewLevel = ViewBindings.findChildViewById(rootView, id);
      if (attViewLevel == null) {
        break missingId;
      }

      id = R.id.dividerCenter;
      View dividerCenter = ViewBindings.findChildViewById(rootView, id);
      if (dividerCenter == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only below it. This cast runs
      // between lookups, so a root that is not a LinearLayout fails here after attViewLevel and
      // dividerCenter were found, before levelLayout is checked.
      LinearLayout layoutLevel = (LinearLayout) rootView;

      id = R.id.levelLayout;
      RelativeLayout levelLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserItemLevelPriceBinding((LinearLayout) rootView, attViewLevel, dividerCenter,
          layoutLevel, levelLayout, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
