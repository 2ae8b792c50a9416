/*
 * Holds typed references to the views of the feedback screen layout: a title bar, the feedback
 * text widget, a RecyclerView, and the submit, upload and upload-hint text views. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by id and stops at the
 * first one that is absent, throwing a NullPointerException that names that id. Only bind calls
 * the private constructor, and it does so only after every lookup succeeded, so all public fields
 * are non-null. The root is cast to LinearLayout, so the layout's root must be one.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;
import com.syrabex.appuser.component.FeedBackReportEditText;
import com.syrabex.libservice.component.BarView;

public final class UserActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final FeedBackReportEditText userEtFeedback;

  @NonNull
  public final RecyclerView userRvList;

  @NonNull
  public final TextView userTvSubmit;

  @NonNull
  public final TextView userTvUpload;

  @NonNull
  public final TextView userTvUploadHint;

  private UserActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull BarView barView,
      @NonNull FeedBackReportEditText userEtFeedback, @NonNull RecyclerView userRvList,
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
    // Returns the same view that bind received.
    return rootView;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation. The root is added to parent by hand only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first
    // missing view. For example, if user_rv_list is absent, barView and userEtFeedback are found,
    // the break skips the constructor call, and the exception names user_rv_list.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.user_et_feedback;
      FeedBackReportEditText userEtFeedback = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new UserActivityFeedbackBinding((LinearLayout) rootView, barView, userEtFeedback,
          userRvList, userTvSubmit, userTvUpload, userTvUploadHint);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
