/*
 * Holds typed references to the views of the report screen layout: a title bar, the report
 * category view, the report text widget, a RecyclerView, a subtitle, and the submit, upload and
 * upload-hint text views. inflate builds the view tree from the layout and passes it to bind. bind
 * searches for the eight required children in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names that id. Only bind calls the private
 * constructor, and only after every lookup succeeded, so all public fields are non-null. The root
 * is cast to FrameLayout, so the layout's root must be a FrameLayout.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.appuser.component.FeedBackReportEditText;
import com.syrabex.appuser.ui.view.ReportFlowView;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.component.SubTitle;

public final class UserActivityReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ReportFlowView reportFlowView;

  @NonNull
  public final FeedBackReportEditText userEtReport;

  @NonNull
  public final RecyclerView userRvReport;

  @NonNull
  public final SubTitle userTvReportTitle;

  @NonNull
  public final TextView userTvSubmit;

  @NonNull
  public final TextView userTvUpload;

  @NonNull
  public final TextView userTvUploadHint;

  private UserActivityReportBinding(@NonNull FrameLayout rootView, @NonNull BarView barView,
      @NonNull ReportFlowView reportFlowView, @NonNull FeedBackReportEditText userEtReport,
      @NonNull RecyclerView userRvReport, @NonNull SubTitle userTvReportTitle,
      @NonNull TextView userTvSubmit, @NonNull TextView userTvUpload,
      @NonNull TextView userTvUploadHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.reportFlowView = reportFlowView;
    this.userEtReport = userEtReport;
    this.userRvReport = userRvReport;
    this.userTvReportTitle = userTvReportTitle;
    this.userTvSubmit = userTvSubmit;
    this.userTvUpload = userTvUpload;
    this.userTvUploadHint = userTvUploadHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, typed as FrameLayout.
    return rootView;
  }

  @NonNull
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The root is added to parent by hand only when
    // asked, so parent must be non-null whenever attachToParent is true; a null parent there
    // throws before bind runs.
    View root = inflater.inflate(R.layout.user_activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first
    // missing view. For example, if barView and reportFlowView are found but user_et_report is
    // absent, the break skips the remaining five lookups and the constructor, and the exception
    // names user_et_report.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.reportFlowView;
      // findChildViewById is generic, so the declared type decides the view's type here; a view
      // with this id of another class fails when assigned.
      ReportFlowView reportFlowView = ViewBindings.findChildViewById(rootView, id);
      if (reportFlowView == null) {
        break missingId;
      }

      id = R.id.user_et_report;
      FeedBackReportEditText userEtReport = ViewBindings.findChildViewById(rootView, id);
      if (userEtReport == null) {
        break missingId;
      }

      id = R.id.user_rv_report;
      RecyclerView userRvReport = ViewBindings.findChildViewById(rootView, id);
      if (userRvReport == null) {
        break missingId;
      }

      id = R.id.user_tv_report_title;
      SubTitle userTvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTvReportTitle == null) {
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

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new UserActivityReportBinding((FrameLayout) rootView, barView, reportFlowView,
          userEtReport, userRvReport, userTvReportTitle, userTvSubmit, userTvUpload,
          userTvUploadHint);
    }
    // getResourceName turns the numeric id left by the last lookup into its resource name, so the
    // message points at the layout entry to add or fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
