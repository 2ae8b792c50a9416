/*
 * Gives typed access to four ImageViews of the report_item_feedback_pic layout under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which finds each view
 * by id in turn. bind either returns a binding with all four set or throws on the first one
 * absent.
 */
package com.syrabex.report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.report.R;

public final class ReportItemFeedbackPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userIvForeground;

  @NonNull
  public final ImageView userIvItem;

  @NonNull
  public final ImageView userIvPhotoAdd;

  @NonNull
  public final ImageView userIvPhotoClose;

  /**
   * All four arguments are ImageViews, so the compiler cannot catch two being swapped. They must
   * stay in the order bind passes them.
   */
  private ReportItemFeedbackPicBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userIvForeground, @NonNull ImageView userIvItem,
      @NonNull ImageView userIvPhotoAdd, @NonNull ImageView userIvPhotoClose) {
    this.rootView = rootView;
    this.userIvForeground = userIvForeground;
    this.userIvItem = userIvItem;
    this.userIvPhotoAdd = userIvPhotoAdd;
    this.userIvPhotoClose = userIvPhotoClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from its layout_ attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemFeedbackPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that addView below controls attaching. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.report_item_feedback_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemFeedbackPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.user_iv_foreground;
      ImageView userIvForeground = ViewBindings.findChildViewById(rootView, id);
      if (userIvForeground == null) {
        break missingId;
      }

      id = R.id.user_iv_item;
      ImageView userIvItem = ViewBindings.findChildViewById(rootView, id);
      if (userIvItem == null) {
        break missingId;
      }

      id = R.id.user_iv_photo_add;
      ImageView userIvPhotoAdd = ViewBindings.findChildViewById(rootView, id);
      if (userIvPhotoAdd == null) {
        break missingId;
      }

      id = R.id.user_iv_photo_close;
      ImageView userIvPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (userIvPhotoClose == null) {
        break missingId;
      }

      return new ReportItemFeedbackPicBinding((RelativeLayout) rootView, userIvForeground,
          userIvItem, userIvPhotoAdd, userIvPhotoClose);
    }
    // With user_iv_foreground and user_iv_item found but user_iv_photo_add absent, the break
    // leaves id at R.id.user_iv_photo_add, which is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
