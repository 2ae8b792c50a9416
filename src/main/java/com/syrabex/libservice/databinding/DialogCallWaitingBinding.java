/*
 * Binds the call waiting dialog, a `FrameLayout` root with sixteen required children: one
 * `FrameLayout`, three `LinearLayout`s and twelve `TextView`s. `inflate` builds the tree from
 * `R.layout.dialog_call_waiting` and passes its root to `bind`. `bind` resolves every child in a
 * fixed order before building the holder. A single missing child aborts the whole bind with a
 * `NullPointerException` naming it, so a layout change that drops any of these ids breaks every
 * caller.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class DialogCallWaitingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * `flDes` is a separate `FrameLayout` found by id below the root; it is not the root, even
   * though both have the same type.
   */
  @NonNull
  public final FrameLayout flDes;

  /**
   * The three `LinearLayout` fields and the twelve `TextView` fields are each fixed at
   * construction and refer to views inside the root tree.
   */
  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveWaiting;

  @NonNull
  public final LinearLayout llWaiting;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvApplyNotNumber;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDesLive;

  @NonNull
  public final TextView tvDesLiveWaiting;

  @NonNull
  public final TextView tvDesWaiting;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLiveWaiting;

  @NonNull
  public final TextView tvNotPermission;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Parameters are positional and largely share types (twelve `TextView`s, two `FrameLayout`s
   * counting the root). A misordered argument would compile and silently bind a field to the wrong
   * view, so this list, the assignments and the call in `bind` must stay in the same order.
   */
  private DialogCallWaitingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flDes,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveWaiting,
      @NonNull LinearLayout llWaiting, @NonNull TextView tvApply,
      @NonNull TextView tvApplyNotNumber, @NonNull TextView tvConfirm,
      @NonNull TextView tvDesLive, @NonNull TextView tvDesLiveWaiting,
      @NonNull TextView tvDesWaiting, @NonNull TextView tvLive, @NonNull TextView tvLiveWaiting,
      @NonNull TextView tvNotPermission, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.flDes = flDes;
    this.llLive = llLive;
    this.llLiveWaiting = llLiveWaiting;
    this.llWaiting = llWaiting;
    this.tvApply = tvApply;
    this.tvApplyNotNumber = tvApplyNotNumber;
    this.tvConfirm = tvConfirm;
    this.tvDesLive = tvDesLive;
    this.tvDesLiveWaiting = tvDesLiveWaiting;
    this.tvDesWaiting = tvDesWaiting;
    this.tvLive = tvLive;
    this.tvLiveWaiting = tvLiveWaiting;
    this.tvNotPermission = tvNotPermission;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so `root` is the dialog's own view. The manual `addView`
    // requires a non-null parent whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.dialog_call_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallWaitingBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Sixteen lookups run in the order below, and the first miss ends the block. For example, if
      // `tvLive` and `tvTitle1` are both missing, `id` ends as `tvLive`'s value and `tvTitle1` is
      // never looked up.
      id = R.id.flDes;
      FrameLayout flDes = ViewBindings.findChildViewById(rootView, id);
      if (flDes == null) {
        break missingId;
      }

      id = R.id.llLive;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.llLiveWaiting;
      LinearLayout llLiveWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llLiveWaiting == null) {
        break missingId;
      }

      id = R.id.llWaiting;
      LinearLayout llWaiting = ViewBindings.findChildViewById(rootView, id);
      if (llWaiting == null) {
        break missingId;
      }

      // From here on every child is a `TextView`; each one still gets its own null check, because
      // the holder promises non-null fields.
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvApplyNotNumber;
      TextView tvApplyNotNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNotNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDesLive;
      TextView tvDesLive = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLive == null) {
        break missingId;
      }

      id = R.id.tvDesLiveWaiting;
      TextView tvDesLiveWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvDesLiveWaiting == null) {
        break missingId;
      }

      id = R.id.tvDesWaiting;
      TextView tvDesWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvDesWaiting == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvLiveWaiting;
      TextView tvLiveWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveWaiting == null) {
        break missingId;
      }

      id = R.id.tvNotPermission;
      TextView tvNotPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPermission == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvWaiting;
      TextView tvWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvWaiting == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass. The root must be a `FrameLayout` or the cast
      // throws `ClassCastException`.
      return new DialogCallWaitingBinding((FrameLayout) rootView, flDes, llLive, llLiveWaiting,
          llWaiting, tvApply, tvApplyNotNumber, tvConfirm, tvDesLive, tvDesLiveWaiting, tvDesWaiting,
          tvLive, tvLiveWaiting, tvNotPermission, tvTitle1, tvTitle2, tvWaiting);
    }
    // The message carries the full resource name, such as "Missing required view with ID:
    // <package>:id/tvLive" for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
