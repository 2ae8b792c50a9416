/*
 * Holds typed references to the views of the live_dialog_party_manage layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves fifteen child views by ID and hands them, with the root, to the private
 * constructor. bind can also be called directly on a view that was inflated elsewhere. Every field
 * is final, so a binding stays tied to the one view tree it was built from. If any expected child
 * is absent, no binding is made and bind throws instead.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

public final class LiveDialogPartyManageBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ImAudioSwitch;

  @NonNull
  public final ImageView ImChatSwitch;

  @NonNull
  public final ImageView ImLockSwitch;

  @NonNull
  public final ImageView ImReportSwitch;

  @NonNull
  public final ImageView ImSeatOff;

  @NonNull
  public final RelativeLayout ReportLayout;

  @NonNull
  public final Switch SwitchAudio;

  @NonNull
  public final Switch SwitchChat;

  @NonNull
  public final RelativeLayout SwitchChatLayout;

  @NonNull
  public final Switch SwitchLock;

  @NonNull
  public final RelativeLayout SwitchLockLayout;

  @NonNull
  public final RelativeLayout SwitchMicrophoneLayout;

  @NonNull
  public final TextView liveMicSwitch;

  @NonNull
  public final RelativeLayout seatOffLayout;

  @NonNull
  public final TextView tvManage;

  /**
   * Private so that instances come only from bind, which has already checked that every view
   * argument was found.
   */
  private LiveDialogPartyManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ImAudioSwitch, @NonNull ImageView ImChatSwitch,
      @NonNull ImageView ImLockSwitch, @NonNull ImageView ImReportSwitch,
      @NonNull ImageView ImSeatOff, @NonNull RelativeLayout ReportLayout,
      @NonNull Switch SwitchAudio, @NonNull Switch SwitchChat,
      @NonNull RelativeLayout SwitchChatLayout, @NonNull Switch SwitchLock,
      @NonNull RelativeLayout SwitchLockLayout, @NonNull RelativeLayout SwitchMicrophoneLayout,
      @NonNull TextView liveMicSwitch, @NonNull RelativeLayout seatOffLayout,
      @NonNull TextView tvManage) {
    this.rootView = rootView;
    this.ImAudioSwitch = ImAudioSwitch;
    this.ImChatSwitch = ImChatSwitch;
    this.ImLockSwitch = ImLockSwitch;
    this.ImReportSwitch = ImReportSwitch;
    this.ImSeatOff = ImSeatOff;
    this.ReportLayout = ReportLayout;
    this.SwitchAudio = SwitchAudio;
    this.SwitchChat = SwitchChat;
    this.SwitchChatLayout = SwitchChatLayout;
    this.SwitchLock = SwitchLock;
    this.SwitchLockLayout = SwitchLockLayout;
    this.SwitchMicrophoneLayout = SwitchMicrophoneLayout;
    this.liveMicSwitch = liveMicSwitch;
    this.seatOffLayout = seatOffLayout;
    this.tvManage = tvManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a hierarchy.
   */
  @NonNull
  public static LiveDialogPartyManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout params while
    // still returning the layout's own root rather than parent. Attaching is then done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.live_dialog_party_manage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyManageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, and the first child not found breaks out of the
      // block, skipping the remaining lookups. findChildViewById searches only below rootView,
      // never rootView itself.
      id = R.id.ImAudioSwitch;
      ImageView ImAudioSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ImAudioSwitch == null) {
        break missingId;
      }

      id = R.id.ImChatSwitch;
      ImageView ImChatSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ImChatSwitch == null) {
        break missingId;
      }

      id = R.id.ImLockSwitch;
      ImageView ImLockSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ImLockSwitch == null) {
        break missingId;
      }

      id = R.id.ImReportSwitch;
      ImageView ImReportSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ImReportSwitch == null) {
        break missingId;
      }

      id = R.id.ImSeatOff;
      ImageView ImSeatOff = ViewBindings.findChildViewById(rootView, id);
      if (ImSeatOff == null) {
        break missingId;
      }

      id = R.id.ReportLayout;
      RelativeLayout ReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (ReportLayout == null) {
        break missingId;
      }

      id = R.id.SwitchAudio;
      Switch SwitchAudio = ViewBindings.findChildViewById(rootView, id);
      if (SwitchAudio == null) {
        break missingId;
      }

      id = R.id.SwitchChat;
      Switch SwitchChat = ViewBindings.findChildViewById(rootView, id);
      if (SwitchChat == null) {
        break missingId;
      }

      id = R.id.SwitchChatLayout;
      RelativeLayout SwitchChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwitchChatLayout == null) {
        break missingId;
      }

      id = R.id.SwitchLock;
      Switch SwitchLock = ViewBindings.findChildViewById(rootView, id);
      if (SwitchLock == null) {
        break missingId;
      }

      id = R.id.SwitchLockLayout;
      RelativeLayout SwitchLockLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwitchLockLayout == null) {
        break missingId;
      }

      id = R.id.SwitchMicrophoneLayout;
      RelativeLayout SwitchMicrophoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (SwitchMicrophoneLayout == null) {
        break missingId;
      }

      id = R.id.liveMicSwitch;
      TextView liveMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (liveMicSwitch == null) {
        break missingId;
      }

      id = R.id.seatOffLayout;
      RelativeLayout seatOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (seatOffLayout == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // supplied view is not a ConstraintLayout.
      return new LiveDialogPartyManageBinding((ConstraintLayout) rootView, ImAudioSwitch,
          ImChatSwitch, ImLockSwitch, ImReportSwitch, ImSeatOff, ReportLayout, SwitchAudio,
          SwitchChat, SwitchChatLayout, SwitchLock, SwitchLockLayout, SwitchMicrophoneLayout,
          liveMicSwitch, seatOffLayout, tvManage);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry.
    // For example, if only tvManage is absent, the message ends with ":id/tvManage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
