/*
 * Gives typed access to the dialog_invitation_rule layout. inflate builds the view tree, and bind
 * looks up the layoutRoot and tvDes4 children by id. bind either returns the binding or throws
 * with the resource name of the first id not found. The root is cast to ConstraintLayout, so the
 * layout's top view must be one.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class DialogInvitationRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView tvDes4;

  private DialogInvitationRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull TextView tvDes4) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tvDes4 = tvDes4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout's own root; when attaching is requested,
    // the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_invitation_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationRuleBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Labelled block: a break skips the return and falls to the error path, so only a successful
    // lookup of every child yields a result.
    missingId: {
      id = R.id.layoutRoot;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tvDes4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      return new DialogInvitationRuleBinding((ConstraintLayout) rootView, layoutRoot, tvDes4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
