/*
 * Gives typed access to the views of the report_activity_feedback layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass its root to bind, and bind is
 * the only place an instance is made. bind looks up six child views by id in a fixed order. It
 * either returns a binding holding all six or throws, so a returned binding never holds null. The
 * fields are final and no method reassigns them.
 */
package com.syrabex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.component.BarView;
import com.syrabex.report.R;
import com.syrabex.report.business.feedback.FeedBackEditText;

public final class ReportActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final FeedBackEditText userEtFeedback;

  @NonNull
  public final RecyclerView userRvList;

  @NonNull
  public final TextView userTvSubmit;

  @NonNull
  public final TextView userTvUpload;

  @NonNull
  public final TextView userTvUploadHint;

  private ReportActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull FeedBackEditText userEtFeedback, @NonNull RecyclerView userRvList,
      @NonNull TextView userTvSubmit, @NonNull TextView userTvUpload,
      @NonNull TextView userTvUploadHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.userEtFeedback = userEtFeedback;
    this.userRvList = userRvList;
    this.userTvSubmit = userTvSubmit;
    this.userTvUpload = userTvUpload;
    this.userTvUploadHint = userTvUploadHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params and nothing is
    // attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and the addView below does the attaching. parent is
    // still passed so the root gets layout params of that parent's type. attachToParent true needs
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.report_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.user_et_feedback;
      FeedBackEditText userEtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (userEtFeedback == null) {
        break missingId;
      }

      id = R.id.user_rv_list;
      RecyclerView userRvList = ViewBindings.findChildViewById(rootView, id);
      if (userRvList == null) {
        break missingId;
      }

      id = R.id.user_tv_submit;
      TextView userTvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (userTvSubmit == null) {
        break missingId;
      }

      id = R.id.user_tv_upload;
      TextView userTvUpload = ViewBindings.findChildViewById(rootView, id);
      if (userTvUpload == null) {
        break missingId;
      }

      id = R.id.user_tv_upload_hint;
      TextView userTvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (userTvUploadHint == null) {
        break missingId;
      }

      return new ReportActivityFeedbackBinding((LinearLayout) rootView, barView, userEtFeedback,
          userRvList, userTvSubmit, userTvUpload, userTvUploadHint);
    }
    // For example, if barView and user_et_feedback are found but user_rv_list is not, id still
    // holds R.id.user_rv_list, and getResourceName turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
