/*
 * Holds typed references to the views of the message_activity_call_record layout: a
 * ConstraintLayout root, a nested binding for the empty-data child, two image views, a
 * RecyclerView and a BarView. Both inflate overloads inflate that layout and pass its root to
 * bind, which can also be called on a view that is already inflated. bind looks up each child by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.appmessage.R;
import com.syrabex.libservice.component.BarView;
import com.syrabex.libservice.databinding.EmptyDataLayoutBinding;

public final class MessageActivityCallRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyDataLayoutBinding emptyData;

  @NonNull
  public final ImageView ivMissedCallRecord;

  @NonNull
  public final ShapeableImageView ivMissedCallRecordFlag;

  @NonNull
  public final RecyclerView rvCallRecord;

  @NonNull
  public final BarView titleBar;

  private MessageActivityCallRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataLayoutBinding emptyData, @NonNull ImageView ivMissedCallRecord,
      @NonNull ShapeableImageView ivMissedCallRecordFlag, @NonNull RecyclerView rvCallRecord,
      @NonNull BarView titleBar) {
    this.rootView = rootView;
    this.emptyData = emptyData;
    this.ivMissedCallRecord = ivMissedCallRecord;
    this.ivMissedCallRecordFlag = ivMissedCallRecordFlag;
    this.rvCallRecord = rvCallRecord;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityCallRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, and the parent only lends its layout params.
    View root = inflater.inflate(R.layout.message_activity_call_record, parent, false);
    if (attachToParent) {
      // The one-argument overload passes null together with false, so any caller that passes true
      // must also supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityCallRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.emptyData;
      View emptyData = ViewBindings.findChildViewById(rootView, id);
      if (emptyData == null) {
        break missingId;
      }
      // The found view is handed to EmptyDataLayoutBinding.bind, and the field keeps that nested
      // binding rather than the raw view.
      EmptyDataLayoutBinding binding_emptyData = EmptyDataLayoutBinding.bind(emptyData);

      id = R.id.ivMissedCallRecord;
      ImageView ivMissedCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivMissedCallRecord == null) {
        break missingId;
      }

      id = R.id.ivMissedCallRecordFlag;
      ShapeableImageView ivMissedCallRecordFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMissedCallRecordFlag == null) {
        break missingId;
      }

      id = R.id.rvCallRecord;
      RecyclerView rvCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvCallRecord == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the cast requires the root to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown.
      return new MessageActivityCallRecordBinding((ConstraintLayout) rootView, binding_emptyData,
          ivMissedCallRecord, ivMissedCallRecordFlag, rvCallRecord, titleBar);
    }
    // For example, if rvCallRecord is absent the block exits at its check and titleBar is never
    // searched; getResourceName then turns the stored id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
