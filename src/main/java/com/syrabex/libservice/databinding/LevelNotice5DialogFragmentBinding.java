/*
 * Binds the views of the level_notice5_dialog_fragment layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root straight to bind. bind looks up each of the eight required children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing ID. Once built, the instance holds only final references and does no further
 * lookups.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LevelNotice5DialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogBg;

  @NonNull
  public final ImageView endBg;

  @NonNull
  public final ImageView endLevelIcon;

  @NonNull
  public final ImageView liftSymbol;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final ImageView startBg;

  @NonNull
  public final ImageView startLevelIcon;

  @NonNull
  public final TextView submit;

  private LevelNotice5DialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogBg, @NonNull ImageView endBg, @NonNull ImageView endLevelIcon,
      @NonNull ImageView liftSymbol, @NonNull TextView noticeDesc, @NonNull ImageView startBg,
      @NonNull ImageView startLevelIcon, @NonNull TextView submit) {
    this.rootView = rootView;
    this.dialogBg = dialogBg;
    this.endBg = endBg;
    this.endLevelIcon = endLevelIcon;
    this.liftSymbol = liftSymbol;
    this.noticeDesc = noticeDesc;
    this.startBg = startBg;
    this.startLevelIcon = startLevelIcon;
    this.submit = submit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelNotice5DialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelNotice5DialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards. This lets the parent
    // supply layout parameters while the call still returns the layout root rather than the
    // parent. With attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.level_notice5_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelNotice5DialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // Example: if dialog_bg is found but end_bg is not, id still holds R.id.end_bg when the break
    // happens. The message below then names end_bg, and no later views are searched.
    missingId: {
      id = R.id.dialog_bg;
      ImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.end_bg;
      ImageView endBg = ViewBindings.findChildViewById(rootView, id);
      if (endBg == null) {
        break missingId;
      }

      id = R.id.end_level_icon;
      ImageView endLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (endLevelIcon == null) {
        break missingId;
      }

      id = R.id.lift_symbol;
      ImageView liftSymbol = ViewBindings.findChildViewById(rootView, id);
      if (liftSymbol == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.start_bg;
      ImageView startBg = ViewBindings.findChildViewById(rootView, id);
      if (startBg == null) {
        break missingId;
      }

      id = R.id.start_level_icon;
      ImageView startLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (startLevelIcon == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LevelNotice5DialogFragmentBinding((ConstraintLayout) rootView, dialogBg, endBg,
          endLevelIcon, liftSymbol, noticeDesc, startBg, startLevelIcon, submit);
    }
    // Turns the numeric ID into its resource name, in package:id/entry form, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
