/*
 * Binds a layout whose FrameLayout root holds three text views, either by inflating it or by
 * wrapping a given view. bind looks up tvBlock, tvReport and tvTitle in that order beneath the
 * root and stops at the first one not found, naming its resource in a NullPointerException; a
 * binding is built only when all three exist. blockMeView is the root itself, not a separate
 * child.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserHomeBlackViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockMeView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  private UserHomeBlackViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout blockMeView,
      @NonNull TextView tvBlock, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blockMeView = blockMeView;
    this.tvBlock = tvBlock;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHomeBlackViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHomeBlackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_home_black_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHomeBlackViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      FrameLayout blockMeView = (FrameLayout) rootView;

      id = R.id.tvBlock;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null rather
      // than throwing when the id is absent.
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new UserHomeBlackViewBinding((FrameLayout) rootView, blockMeView, tvBlock, tvReport,
          tvTitle);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, if tvReport
    // is absent, the message names tvReport's resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
