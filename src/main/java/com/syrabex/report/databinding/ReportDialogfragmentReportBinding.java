/*
 * Gives typed access to the twelve views of the report_dialogfragment_report layout, whose root is
 * a NestedScrollView. inflate builds the tree and hands the root to bind. bind finds each child by
 * id and stops at the first one absent. It either returns a binding with every field set or throws
 * with that id's resource name. Instances come only from bind, and their fields are final.
 */
package com.syrabex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.report.R;

public final class ReportDialogfragmentReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final ScrollView svDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvReasonTitleFlag;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadPicTitle;

  @NonNull
  public final TextView tvUploadPicTitleFlag;

  /**
   * Arguments arrive in the order bind looks them up. Eight of the twelve are TextViews, so
   * swapping two of them would still compile and silently bind the wrong views.
   */
  private ReportDialogfragmentReportBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etReason, @NonNull ImageView ivClose, @NonNull RecyclerView rvPic,
      @NonNull ScrollView svDesc, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvReasonTitle, @NonNull TextView tvReasonTitleFlag,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle, @NonNull TextView tvUploadPicTitle,
      @NonNull TextView tvUploadPicTitleFlag) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.rvPic = rvPic;
    this.svDesc = svDesc;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvReasonTitle = tvReasonTitle;
    this.tvReasonTitleFlag = tvReasonTitleFlag;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvUploadPicTitle = tvUploadPicTitle;
    this.tvUploadPicTitleFlag = tvUploadPicTitleFlag;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogfragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from its layout_ attributes and
    // stays unattached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogfragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and the addView
    // call below attaches when asked. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.report_dialogfragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogfragmentReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etReason;
      // findChildViewById searches the descendants of rootView. Its result is cast to EditText on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // reaching the missing-id path.
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvPic;
      RecyclerView rvPic = ViewBindings.findChildViewById(rootView, id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.svDesc;
      ScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReasonTitle;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tvReasonTitleFlag;
      TextView tvReasonTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitleFlag == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadPicTitle;
      TextView tvUploadPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadPicTitleFlag;
      TextView tvUploadPicTitleFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPicTitleFlag == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The cast throws ClassCastException if
      // the root is not a NestedScrollView.
      return new ReportDialogfragmentReportBinding((NestedScrollView) rootView, etReason, ivClose,
          rvPic, svDesc, tvDesc, tvName, tvReasonTitle, tvReasonTitleFlag, tvSubmit, tvTitle,
          tvUploadPicTitle, tvUploadPicTitleFlag);
    }
    // Lookups run in field order, so when several views are absent the message names the earliest.
    // For example, with etReason present but ivClose and rvPic absent, id is R.id.ivClose here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
