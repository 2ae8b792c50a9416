/*
 * View binding for the live_activity_call_ai_video layout. The inflate methods build the layout
 * and pass its root to bind, which finds five required children by id in a fixed order and stores
 * them with the root. If a child is absent, bind stops at the first missing id and throws a
 * NullPointerException naming it. The root must be a ConstraintLayout, because bind casts it.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveActivityCallAiVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flWith;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final ImageView ivPickUp;

  @NonNull
  public final LinearLayout llRecharge;

  private LiveActivityCallAiVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flWith, @NonNull ImageView ivFree, @NonNull ImageView ivHangUp,
      @NonNull ImageView ivPickUp, @NonNull LinearLayout llRecharge) {
    this.rootView = rootView;
    this.flWith = flWith;
    this.ivFree = ivFree;
    this.ivHangUp = ivHangUp;
    this.ivPickUp = ivPickUp;
    this.llRecharge = llRecharge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityCallAiVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityCallAiVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind gets the layout's own root; when
    // requested, attaching happens on the next lines.
    View root = inflater.inflate(R.layout.live_activity_call_ai_video, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityCallAiVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every missing view: a break lands on the throw,
    // and id still holds the id that was not found.
    missingId: {
      id = R.id.flWith;
      FrameLayout flWith = ViewBindings.findChildViewById(rootView, id);
      if (flWith == null) {
        break missingId;
      }

      id = R.id.ivFree;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivHangUp;
      ImageView ivHangUp = ViewBindings.findChildViewById(rootView, id);
      if (ivHangUp == null) {
        break missingId;
      }

      id = R.id.ivPickUp;
      ImageView ivPickUp = ViewBindings.findChildViewById(rootView, id);
      if (ivPickUp == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      LinearLayout llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LiveActivityCallAiVideoBinding((ConstraintLayout) rootView, flWith, ivFree,
          ivHangUp, ivPickUp, llRecharge);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
