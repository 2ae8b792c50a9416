/*
 * Holds direct references to the views of the dialog_grade layout. inflate builds the tree and
 * hands it to bind, which finds four required children by id. bind then returns the binding, or
 * throws naming the first missing id. The root must be a ConstraintLayout for the cast in bind to
 * succeed.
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

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.flow.EvaluateFlowView;

public final class DialogGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final EvaluateFlowView evaluateFlowView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvTitle;

  private DialogGradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView buttonSubmit,
      @NonNull EvaluateFlowView evaluateFlowView, @NonNull ImageView imgClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonSubmit = buttonSubmit;
    this.evaluateFlowView = evaluateFlowView;
    this.imgClose = imgClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so the parent's layout params are
    // applied; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set just before each search, so breaking out leaves it holding the id that was not
    // found; for example, a layout without img_close reports R.id.img_close.
    missingId: {
      id = R.id.button_submit;
      TextView buttonSubmit = rootView.findViewById(id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.evaluateFlowView;
      EvaluateFlowView evaluateFlowView = rootView.findViewById(id);
      if (evaluateFlowView == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when button_submit, evaluateFlowView, img_close and tv_title are all present.
      return new DialogGradeBinding((ConstraintLayout) rootView, buttonSubmit, evaluateFlowView,
          imgClose, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the failing view can be
    // found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
