/*
 * Gives typed access to a form layout with a BarView, two VerifyEditText fields, a TextView held
 * as btnComplete and a background ImageView, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout, add it to a parent when asked, then call bind. bind looks up the
 * five children by id in order and builds the instance only if all are present. The first absent
 * id ends bind with a NullPointerException carrying that id's resource name.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.text.VerifyEditText;

public final class UserActivityRechargeDlocalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TextView btnComplete;

  /**
   * editEmail and editName share the VerifyEditText type, so swapping their ids in the layout
   * would still bind without error; only the ids tell them apart.
   */
  @NonNull
  public final VerifyEditText editEmail;

  @NonNull
  public final VerifyEditText editName;

  @NonNull
  public final ImageView ivBg;

  private UserActivityRechargeDlocalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull TextView btnComplete, @NonNull VerifyEditText editEmail,
      @NonNull VerifyEditText editName, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnComplete = btnComplete;
    this.editEmail = editEmail;
    this.editName = editName;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRechargeDlocalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRechargeDlocalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned root is the inflated view and not the parent.
    // Attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_activity_recharge_dlocal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRechargeDlocalInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      TextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.editEmail;
      VerifyEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editName;
      VerifyEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Built only after all five lookups succeed, with the root cast to ConstraintLayout; a root
      // of another class would throw ClassCastException here.
      return new UserActivityRechargeDlocalInfoBinding((ConstraintLayout) rootView, barView,
          btnComplete, editEmail, editName, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
