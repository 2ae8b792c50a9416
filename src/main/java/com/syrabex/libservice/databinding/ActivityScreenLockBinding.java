/*
 * Binds the screen lock layout, rooted at a RelativeLayout, to an object exposing its BarView, a
 * PasswordView, and the title and forget TextViews. The inflate overloads inflate the layout and
 * pass its root to bind, which resolves barView, screen_lock_forget, screen_lock_psd and
 * screen_lock_title in that order and throws a NullPointerException naming the first one that is
 * absent. Field names are camelCase forms of the snake_case ids they are looked up by.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.PasswordView;

public final class ActivityScreenLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TextView screenLockForget;

  @NonNull
  public final PasswordView screenLockPsd;

  @NonNull
  public final TextView screenLockTitle;

  private ActivityScreenLockBinding(@NonNull RelativeLayout rootView, @NonNull BarView barView,
      @NonNull TextView screenLockForget, @NonNull PasswordView screenLockPsd,
      @NonNull TextView screenLockTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.screenLockForget = screenLockForget;
    this.screenLockPsd = screenLockPsd;
    this.screenLockTitle = screenLockTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws before any lookup runs.
   */
  @NonNull
  public static ActivityScreenLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenLockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      // The ids here are snake_case while the fields are camelCase, so a failure message shows the
      // snake_case name, such as com.syrabex.libservice:id/screen_lock_forget.
      id = R.id.screen_lock_forget;
      TextView screenLockForget = ViewBindings.findChildViewById(rootView, id);
      if (screenLockForget == null) {
        break missingId;
      }

      id = R.id.screen_lock_psd;
      PasswordView screenLockPsd = ViewBindings.findChildViewById(rootView, id);
      if (screenLockPsd == null) {
        break missingId;
      }

      id = R.id.screen_lock_title;
      TextView screenLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenLockTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root class throws a
      // ClassCastException even when all four children were found.
      return new ActivityScreenLockBinding((RelativeLayout) rootView, barView, screenLockForget,
          screenLockPsd, screenLockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
