/*
 * Binds the service-agreement layout: a LinearLayout root holding a BarView and a
 * CondensedTextView. inflate creates the tree from user_activity_service and passes it to bind.
 * bind looks up barView and then user_tv_service_agreement, and throws on the first one missing.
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

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.CondensedTextView;

public final class UserActivityServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * The field name is the camel-case form of the layout id user_tv_service_agreement; bind looks
   * the view up by that snake-case id.
   */
  @NonNull
  public final CondensedTextView userTvServiceAgreement;

  private UserActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull CondensedTextView userTvServiceAgreement) {
    this.rootView = rootView;
    this.barView = barView;
    this.userTvServiceAgreement = userTvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater, so the view passed to bind is always
    // the layout root. Attachment is done below by addView.
    View root = inflater.inflate(R.layout.user_activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityServiceBinding bind(@NonNull View rootView) {
    // Every lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.user_tv_service_agreement;
      CondensedTextView userTvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userTvServiceAgreement == null) {
        break missingId;
      }

      return new UserActivityServiceBinding((LinearLayout) rootView, barView,
          userTvServiceAgreement);
    }
    // Turns the int id left over from the failed lookup into its readable resource name, so the
    // exception shows which layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
