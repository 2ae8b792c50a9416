/*
 * Gives typed access to the EditText and TextView of the report_et_feedback layout under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks both views up by
 * id. bind returns a binding only when both are present and throws otherwise.
 */
package com.syrabex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.report.R;

public final class ReportEtFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEtFeedbackReport;

  @NonNull
  public final TextView userTvCountText;

  private ReportEtFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText userEtFeedbackReport, @NonNull TextView userTvCountText) {
    this.rootView = rootView;
    this.userEtFeedbackReport = userEtFeedbackReport;
    this.userTvCountText = userTvCountText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportEtFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params come from the root's layout_ attributes and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportEtFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. attachToParent true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.report_et_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportEtFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_et_feedback_report;
      EditText userEtFeedbackReport = ViewBindings.findChildViewById(rootView, id);
      if (userEtFeedbackReport == null) {
        break missingId;
      }

      id = R.id.user_tv_count_text;
      TextView userTvCountText = ViewBindings.findChildViewById(rootView, id);
      if (userTvCountText == null) {
        break missingId;
      }

      return new ReportEtFeedbackBinding((LinearLayout) rootView, userEtFeedbackReport,
          userTvCountText);
    }
    // For example, if user_et_feedback_report is found but user_tv_count_text is not, id holds
    // R.id.user_tv_count_text and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
