/*
 * Binds the free-match header block: a ConstraintLayout root containing a FrameLayout, three
 * avatar images, an icon, two text labels and a background view. inflate builds and optionally
 * attaches the layout, then bind resolves all eight children by ID in declaration order. Each
 * lookup that returns null breaks out of the labeled block with id set to that child's ID. The
 * code after the block turns it into a NullPointerException naming the resource, so no holder is
 * ever built with a missing view.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appmessage.R;

public final class MessageLayoutHeadFreeMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFreeMatch;

  @NonNull
  public final ImageView ivAvatar1;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivFreeMatchIcon;

  @NonNull
  public final TextView tvFreeMatch;

  @NonNull
  public final TextView tvFreeMatchNum;

  /**
   * Kept as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View vBg;

  private MessageLayoutHeadFreeMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFreeMatch, @NonNull ImageView ivAvatar1, @NonNull ImageView ivAvatar2,
      @NonNull ImageView ivAvatar3, @NonNull ImageView ivFreeMatchIcon,
      @NonNull TextView tvFreeMatch, @NonNull TextView tvFreeMatchNum, @NonNull View vBg) {
    this.rootView = rootView;
    this.flFreeMatch = flFreeMatch;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivFreeMatchIcon = ivFreeMatchIcon;
    this.tvFreeMatch = tvFreeMatch;
    this.tvFreeMatchNum = tvFreeMatchNum;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageLayoutHeadFreeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageLayoutHeadFreeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below runs only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.message_layout_head_free_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageLayoutHeadFreeMatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several views are missing the exception names the
    // earliest, for example flFreeMatch before ivAvatar2.
    missingId: {
      id = R.id.flFreeMatch;
      FrameLayout flFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (flFreeMatch == null) {
        break missingId;
      }

      id = R.id.ivAvatar1;
      ImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.ivAvatar2;
      ImageView ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.ivAvatar3;
      ImageView ivAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.ivFreeMatchIcon;
      ImageView ivFreeMatchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeMatchIcon == null) {
        break missingId;
      }

      id = R.id.tvFreeMatch;
      TextView tvFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMatch == null) {
        break missingId;
      }

      id = R.id.tvFreeMatchNum;
      TextView tvFreeMatchNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeMatchNum == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor means all eight IDs were found under the root.
      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; another type throws ClassCastException even
      // though every child was found.
      return new MessageLayoutHeadFreeMatchBinding((ConstraintLayout) rootView, flFreeMatch,
          ivAvatar1, ivAvatar2, ivAvatar3, ivFreeMatchIcon, tvFreeMatch, tvFreeMatchNum, vBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
