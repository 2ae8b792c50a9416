/*
 * Binds the user_activity_translate layout, a LinearLayout root holding a BarView and two Switch
 * widgets, into typed final fields. Both inflate methods end in bind, which looks up barView,
 * user_sw_chat and user_sw_studio in that order. It builds the binding only when all three are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

public final class UserActivityTranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * Filled from the id user_sw_chat; the field name is the camel-case form of that id.
   */
  @NonNull
  public final Switch userSwChat;

  @NonNull
  public final Switch userSwStudio;

  private UserActivityTranslateBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull Switch userSwChat, @NonNull Switch userSwStudio) {
    this.rootView = rootView;
    this.barView = barView;
    this.userSwChat = userSwChat;
    this.userSwStudio = userSwStudio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the LinearLayout root itself is returned; parent, if
    // given, only supplies the root's layout params until the addView below.
    View root = inflater.inflate(R.layout.user_activity_translate, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityTranslateBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.user_sw_chat;
      Switch userSwChat = ViewBindings.findChildViewById(rootView, id);
      if (userSwChat == null) {
        break missingId;
      }

      id = R.id.user_sw_studio;
      Switch userSwStudio = ViewBindings.findChildViewById(rootView, id);
      if (userSwStudio == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new UserActivityTranslateBinding((LinearLayout) rootView, barView, userSwChat,
          userSwStudio);
    }
    // The id still holds the value from the failed step, so the message names that view, for
    // example user_sw_studio when only the second switch is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
