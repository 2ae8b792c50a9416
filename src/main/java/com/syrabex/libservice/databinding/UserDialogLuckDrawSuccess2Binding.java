/*
 * Binds the user_dialog_luck_draw_success2 layout, whose FrameLayout root holds a ClipLayout, two
 * images and three text views. The inflate overloads load that layout and pass its root to bind.
 * bind resolves the six children by id in field order and returns a binding, or throws a
 * NullPointerException carrying the resource name of the first absent child.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.ClipLayout;

public final class UserDialogLuckDrawSuccess2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ClipLayout; the assignment in bind checks that the view found under R.id.clipLayout
   * is of that class and throws ClassCastException if not.
   */
  @NonNull
  public final ClipLayout clipLayout;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFreeCount2;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; bind supplies every argument after confirming each is non-null.
   */
  private UserDialogLuckDrawSuccess2Binding(@NonNull FrameLayout rootView,
      @NonNull ClipLayout clipLayout, @NonNull ImageView ivHeadBg, @NonNull ImageView ivIcon,
      @NonNull TextView tvConfirm, @NonNull TextView tvFreeCount2, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.clipLayout = clipLayout;
    this.ivHeadBg = ivHeadBg;
    this.ivIcon = ivIcon;
    this.tvConfirm = tvConfirm;
    this.tvFreeCount2 = tvFreeCount2;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogLuckDrawSuccess2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogLuckDrawSuccess2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached separately below.
    View root = inflater.inflate(R.layout.user_dialog_luck_draw_success2, parent, false);
    // attachToParent true needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogLuckDrawSuccess2Binding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Six lookups run in sequence; if tvConfirm and tvTitle1 are both missing, the search stops at
    // tvConfirm and only that id is reported.
    missingId: {
      id = R.id.clipLayout;
      ClipLayout clipLayout = ViewBindings.findChildViewById(rootView, id);
      if (clipLayout == null) {
        break missingId;
      }

      id = R.id.ivHeadBg;
      ImageView ivHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFreeCount2;
      TextView tvFreeCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCount2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // Root must be a FrameLayout; any other type fails here with ClassCastException.
      return new UserDialogLuckDrawSuccess2Binding((FrameLayout) rootView, clipLayout, ivHeadBg,
          ivIcon, tvConfirm, tvFreeCount2, tvTitle1);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
