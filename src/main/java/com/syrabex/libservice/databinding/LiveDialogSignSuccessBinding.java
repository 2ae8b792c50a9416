/*
 * Holds direct references to the views of the live_dialog_sign_success layout, so callers use
 * typed fields instead of repeated id lookups. The two inflate methods build the view tree from
 * that layout and pass its root to bind. bind looks up sixteen child views by id, requires every
 * one of them, and only then calls the private constructor; a missing view ends in an exception
 * that names its id. Once built, an instance does not change, and getRoot hands back the top
 * ConstraintLayout for a dialog or parent to display.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

public final class LiveDialogSignSuccessBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView SignContinuous;

  /**
   * groupListOne and groupListTwo are ConstraintLayout Group helpers: a visibility change on a
   * Group applies to every view it references, so each one shows or hides a set of views together.
   */
  @NonNull
  public final Group groupListOne;

  @NonNull
  public final Group groupListTwo;

  @NonNull
  public final View helpView;

  @NonNull
  public final ImageView imgFrameCenter;

  @NonNull
  public final ImageView imgFrameEnd;

  @NonNull
  public final ImageView imgFrameStart;

  @NonNull
  public final View imgHelp;

  @NonNull
  public final ImageView imgSignSuccess;

  @NonNull
  public final ImageView imgSuccessBg;

  /**
   * A ConstraintLayout nested under rootView, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutConst;

  @NonNull
  public final TextView tvMoreSignReward;

  @NonNull
  public final TextView tvSignSuccessfully;

  @NonNull
  public final View viewFrameCenter;

  @NonNull
  public final View viewFrameEnd;

  @NonNull
  public final View viewFrameStart;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; each final field is assigned exactly once here.
   */
  private LiveDialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView SignContinuous, @NonNull Group groupListOne, @NonNull Group groupListTwo,
      @NonNull View helpView, @NonNull ImageView imgFrameCenter, @NonNull ImageView imgFrameEnd,
      @NonNull ImageView imgFrameStart, @NonNull View imgHelp, @NonNull ImageView imgSignSuccess,
      @NonNull ImageView imgSuccessBg, @NonNull ConstraintLayout layoutConst,
      @NonNull TextView tvMoreSignReward, @NonNull TextView tvSignSuccessfully,
      @NonNull View viewFrameCenter, @NonNull View viewFrameEnd, @NonNull View viewFrameStart) {
    this.rootView = rootView;
    this.SignContinuous = SignContinuous;
    this.groupListOne = groupListOne;
    this.groupListTwo = groupListTwo;
    this.helpView = helpView;
    this.imgFrameCenter = imgFrameCenter;
    this.imgFrameEnd = imgFrameEnd;
    this.imgFrameStart = imgFrameStart;
    this.imgHelp = imgHelp;
    this.imgSignSuccess = imgSignSuccess;
    this.imgSuccessBg = imgSuccessBg;
    this.layoutConst = layoutConst;
    this.tvMoreSignReward = tvMoreSignReward;
    this.tvSignSuccessfully = tvSignSuccessfully;
    this.viewFrameCenter = viewFrameCenter;
    this.viewFrameEnd = viewFrameEnd;
    this.viewFrameStart = viewFrameStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call; this is the view to place in a dialog or
    // container.
    return rootView;
  }

  @NonNull
  public static LiveDialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root itself,
    // while a non-null parent still lets the inflater build matching layout parameters for it.
    View root = inflater.inflate(R.layout.live_dialog_sign_success, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing id can throw after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LiveDialogSignSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id naming exactly the view
      // that failed. Lookups run in field order and stop at the first gap: if SignContinuous and
      // groupListOne are found but groupListTwo is not, the block exits with id equal to
      // R.id.groupListTwo and the remaining thirteen views are never searched.
      id = R.id.SignContinuous;
      // findChildViewById searches inside rootView's children, not rootView itself, and returns
      // null when no view has the id.
      TextView SignContinuous = ViewBindings.findChildViewById(rootView, id);
      if (SignContinuous == null) {
        break missingId;
      }

      id = R.id.groupListOne;
      Group groupListOne = ViewBindings.findChildViewById(rootView, id);
      if (groupListOne == null) {
        break missingId;
      }

      id = R.id.groupListTwo;
      Group groupListTwo = ViewBindings.findChildViewById(rootView, id);
      if (groupListTwo == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.imgFrameCenter;
      ImageView imgFrameCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameCenter == null) {
        break missingId;
      }

      id = R.id.imgFrameEnd;
      ImageView imgFrameEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameEnd == null) {
        break missingId;
      }

      id = R.id.imgFrameStart;
      ImageView imgFrameStart = ViewBindings.findChildViewById(rootView, id);
      if (imgFrameStart == null) {
        break missingId;
      }

      id = R.id.imgHelp;
      View imgHelp = ViewBindings.findChildViewById(rootView, id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.imgSignSuccess;
      ImageView imgSignSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSignSuccess == null) {
        break missingId;
      }

      id = R.id.imgSuccessBg;
      ImageView imgSuccessBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessBg == null) {
        break missingId;
      }

      id = R.id.layoutConst;
      ConstraintLayout layoutConst = ViewBindings.findChildViewById(rootView, id);
      if (layoutConst == null) {
        break missingId;
      }

      id = R.id.tvMoreSignReward;
      TextView tvMoreSignReward = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSignReward == null) {
        break missingId;
      }

      id = R.id.tvSignSuccessfully;
      TextView tvSignSuccessfully = ViewBindings.findChildViewById(rootView, id);
      if (tvSignSuccessfully == null) {
        break missingId;
      }

      id = R.id.viewFrameCenter;
      View viewFrameCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameCenter == null) {
        break missingId;
      }

      id = R.id.viewFrameEnd;
      View viewFrameEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameEnd == null) {
        break missingId;
      }

      id = R.id.viewFrameStart;
      View viewFrameStart = ViewBindings.findChildViewById(rootView, id);
      if (viewFrameStart == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new LiveDialogSignSuccessBinding((ConstraintLayout) rootView, SignContinuous,
          groupListOne, groupListTwo, helpView, imgFrameCenter, imgFrameEnd, imgFrameStart, imgHelp,
          imgSignSuccess, imgSuccessBg, layoutConst, tvMoreSignReward, tvSignSuccessfully,
          viewFrameCenter, viewFrameEnd, viewFrameStart);
    }
    // getResourceName gives the full package:type/entry name of the failing id, such as one ending
    // in id/groupListTwo, so the error points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no throws clause, and an incomplete
    // layout fails at bind time instead of later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
