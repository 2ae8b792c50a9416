/*
 * Binds the views of the party input dialog layout to typed fields. The inflate overloads inflate
 * R.layout.live_dialog_party_input and pass the root to bind. bind finds six child views in a
 * fixed order and throws with the name of the first one missing; if none is missing it builds the
 * binding. The seventh field is the root itself, taken without a lookup.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogPartyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etChat;

  @NonNull
  public final ImageView imgClose;

  /**
   * The same object as rootView: bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout inputDialogRootLayout;

  @NonNull
  public final LinearLayout layoutAt;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView tvAtUser;

  @NonNull
  public final TextView tvChatSend;

  private LiveDialogPartyInputBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etChat,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout inputDialogRootLayout,
      @NonNull LinearLayout layoutAt, @NonNull LinearLayout layoutInput,
      @NonNull TextView tvAtUser, @NonNull TextView tvChatSend) {
    this.rootView = rootView;
    this.etChat = etChat;
    this.imgClose = imgClose;
    this.inputDialogRootLayout = inputDialogRootLayout;
    this.layoutAt = layoutAt;
    this.layoutInput = layoutInput;
    this.tvAtUser = tvAtUser;
    this.tvChatSend = tvChatSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPartyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static LiveDialogPartyInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root stays the inflated layout's top view for bind; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.live_dialog_party_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains all six ids, or bind throws.
   */
  @NonNull
  public static LiveDialogPartyInputBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // root and would never match the root's own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, after etChat and imgClose were already found.
      ConstraintLayout inputDialogRootLayout = (ConstraintLayout) rootView;

      id = R.id.layoutAt;
      LinearLayout layoutAt = ViewBindings.findChildViewById(rootView, id);
      if (layoutAt == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tvAtUser;
      TextView tvAtUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAtUser == null) {
        break missingId;
      }

      id = R.id.tvChatSend;
      TextView tvChatSend = ViewBindings.findChildViewById(rootView, id);
      if (tvChatSend == null) {
        break missingId;
      }

      return new LiveDialogPartyInputBinding((ConstraintLayout) rootView, etChat, imgClose,
          inputDialogRootLayout, layoutAt, layoutInput, tvAtUser, tvChatSend);
    }
    // Resolves the id of the first view not found into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
