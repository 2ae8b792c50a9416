/*
 * Binds the level_notice_dialog_fragment layout, which holds five nested notice sections and a
 * progress FrameLayout. Each section's child view is found under the root and handed at once to
 * that section's own binding class. The returned object therefore gives typed access to the views
 * inside every section as well as to progress. As in the sibling bindings, inflate ends in bind,
 * which checks the children in a fixed order and either builds the instance or throws for the
 * first missing ID.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LevelNoticeDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nested bindings are created during bind and kept for the life of this object. They refer
   * to views inside this same root.
   */
  @NonNull
  public final LevelNotice1DialogFragmentBinding notice1;

  @NonNull
  public final LevelNotice2DialogFragmentBinding notice2;

  @NonNull
  public final LevelNotice3DialogFragmentBinding notice3;

  @NonNull
  public final LevelNotice4DialogFragmentBinding notice4;

  @NonNull
  public final LevelNotice5DialogFragmentBinding notice5;

  @NonNull
  public final FrameLayout progress;

  private LevelNoticeDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LevelNotice1DialogFragmentBinding notice1,
      @NonNull LevelNotice2DialogFragmentBinding notice2,
      @NonNull LevelNotice3DialogFragmentBinding notice3,
      @NonNull LevelNotice4DialogFragmentBinding notice4,
      @NonNull LevelNotice5DialogFragmentBinding notice5, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.notice1 = notice1;
    this.notice2 = notice2;
    this.notice3 = notice3;
    this.notice4 = notice4;
    this.notice5 = notice5;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelNoticeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent's layout parameters apply, then added by hand only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.level_notice_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelNoticeDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Each section is bound right after it is found. A section whose own children are missing
    // therefore throws from its nested bind before later sections or progress are searched, and
    // that exception names the nested ID rather than one of the IDs checked here.
    missingId: {
      id = R.id.notice1;
      View notice1 = ViewBindings.findChildViewById(rootView, id);
      if (notice1 == null) {
        break missingId;
      }
      LevelNotice1DialogFragmentBinding binding_notice1 = LevelNotice1DialogFragmentBinding.bind(notice1);

      id = R.id.notice2;
      View notice2 = ViewBindings.findChildViewById(rootView, id);
      if (notice2 == null) {
        break missingId;
      }
      LevelNotice2DialogFragmentBinding binding_notice2 = LevelNotice2DialogFragmentBinding.bind(notice2);

      id = R.id.notice3;
      View notice3 = ViewBindings.findChildViewById(rootView, id);
      if (notice3 == null) {
        break missingId;
      }
      LevelNotice3DialogFragmentBinding binding_notice3 = LevelNotice3DialogFragmentBinding.bind(notice3);

      id = R.id.notice4;
      View notice4 = ViewBindings.findChildViewById(rootView, id);
      if (notice4 == null) {
        break missingId;
      }
      LevelNotice4DialogFragmentBinding binding_notice4 = LevelNotice4DialogFragmentBinding.bind(notice4);

      id = R.id.notice5;
      View notice5 = ViewBindings.findChildViewById(rootView, id);
      if (notice5 == null) {
        break missingId;
      }
      // LevelNotice5DialogFragmentBinding.bind casts the view it receives to ConstraintLayout, so
      // the notice5 child must be a ConstraintLayout.
      LevelNotice5DialogFragmentBinding binding_notice5 = LevelNotice5DialogFragmentBinding.bind(notice5);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new LevelNoticeDialogFragmentBinding((ConstraintLayout) rootView, binding_notice1,
          binding_notice2, binding_notice3, binding_notice4, binding_notice5, progress);
    }
    // Reached only when one of the six direct children is absent, with id holding the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
