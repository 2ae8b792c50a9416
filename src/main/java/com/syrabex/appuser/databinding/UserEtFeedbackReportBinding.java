/*
 * Holds typed references to the two views inside the text-with-counter layout: the EditText and
 * the count TextView. inflate builds the view tree and passes it to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first one it cannot find. The root
 * is cast to LinearLayout.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;

public final class UserEtFeedbackReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEtFeedbackReport;

  @NonNull
  public final TextView userTvCountText;

  private UserEtFeedbackReportBinding(@NonNull LinearLayout rootView,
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
  public static UserEtFeedbackReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEtFeedbackReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.user_et_feedback_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEtFeedbackReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, if
    // user_tv_count_text is absent, the EditText is found, the break skips the constructor, and
    // the message names user_tv_count_text.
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

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new UserEtFeedbackReportBinding((LinearLayout) rootView, userEtFeedbackReport,
          userTvCountText);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
