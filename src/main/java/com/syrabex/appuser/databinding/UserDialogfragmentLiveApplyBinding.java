/*
 * Binds the two required children of the user_dialogfragment_live_apply layout, a BLTextView and a
 * BLView, to fields under a ConstraintLayout root. inflate loads the layout and passes its root to
 * bind. bind checks tvConfirm, then viewBg, and throws a NullPointerException naming the first id
 * not found.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class UserDialogfragmentLiveApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvConfirm;

  @NonNull
  public final BLView viewBg;

  private UserDialogfragmentLiveApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvConfirm, @NonNull BLView viewBg) {
    this.rootView = rootView;
    this.tvConfirm = tvConfirm;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogfragmentLiveApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogfragmentLiveApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root gets parent's layout params while the root itself is
    // returned.
    View root = inflater.inflate(R.layout.user_dialogfragment_live_apply, parent, false);
    // A true attachToParent needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogfragmentLiveApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tvConfirm;
      BLTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when tvConfirm was found, so a missing viewBg is reported only if tvConfirm
      // exists.
      id = R.id.viewBg;
      BLView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new UserDialogfragmentLiveApplyBinding((ConstraintLayout) rootView, tvConfirm, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
