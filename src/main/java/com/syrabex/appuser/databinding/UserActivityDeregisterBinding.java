/*
 * Turns the user_activity_deregister layout into typed references: a BarView, an ImageView, three
 * TextViews and a ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * checks the five children in order and returns the binding only when all of them are found. A
 * missing child stops the lookup with a NullPointerException naming its id.
 */
package com.syrabex.appuser.databinding;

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

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.BarView;

/**
 * Instances are immutable holders. Each public field is final and non-null once bind has returned.
 */
public final class UserActivityDeregisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeregister;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null. The parameter order must
   * follow the call at the end of bind.
   */
  private UserActivityDeregisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull ImageView imgIcon, @NonNull TextView tvContent,
      @NonNull TextView tvDeregister, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.barView = barView;
    this.imgIcon = imgIcon;
    this.tvContent = tvContent;
    this.tvDeregister = tvDeregister;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDeregisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDeregisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent only shapes layout params. The attach step below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_deregister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDeregisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order barView, imgIcon, tvContent, tvDeregister, tvTitle. If imgIcon and
    // tvTitle are both missing, the error names imgIcon, since the first break ends the block.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeregister;
      TextView tvDeregister = ViewBindings.findChildViewById(rootView, id);
      if (tvDeregister == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike several other layouts in this package, this root is a ConstraintLayout. The cast is
      // unchecked, so a different root type throws ClassCastException here.
      return new UserActivityDeregisterBinding((ConstraintLayout) rootView, barView, imgIcon,
          tvContent, tvDeregister, tvTitle);
    }
    // Builds the message from the resource name of whichever id was last assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
