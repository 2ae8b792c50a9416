/*
 * Holds typed references to the eight child views of the message_fragment_home layout, plus its
 * ConstraintLayout root, gathered once so screen code can read them as final fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and either returns a complete instance or throws, naming the first id it failed to
 * find. All references are set in the constructor and never change, so one instance stays tied to
 * one inflated view tree.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.syrabex.appmessage.R;
import com.syrabex.appmessage.component.MessageTopRankView;
import com.syrabex.appmessage.ui.view.MessageHeadFreeMatchLayout;
import com.syrabex.libservice.component.banner.PartyBannerView;
import com.syrabex.libservice.component.text.GradientTextView;

public final class MessageFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PartyBannerView bannerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView ivCallRecord;

  @NonNull
  public final ShapeableImageView ivCallRecordFlag;

  @NonNull
  public final MessageHeadFreeMatchLayout messageHeadFreeMatchLayout;

  @NonNull
  public final MessageTopRankView recommendView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final GradientTextView title;

  private MessageFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PartyBannerView bannerView, @NonNull TextView emptyView,
      @NonNull ImageView ivCallRecord, @NonNull ShapeableImageView ivCallRecordFlag,
      @NonNull MessageHeadFreeMatchLayout messageHeadFreeMatchLayout,
      @NonNull MessageTopRankView recommendView, @NonNull RecyclerView recycler,
      @NonNull GradientTextView title) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.emptyView = emptyView;
    this.ivCallRecord = ivCallRecord;
    this.ivCallRecordFlag = ivCallRecordFlag;
    this.messageHeadFreeMatchLayout = messageHeadFreeMatchLayout;
    this.recommendView = recommendView;
    this.recycler = recycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to build layout params for the root. Attachment happens
    // below so that addView runs only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.message_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. id always
    // holds the id last tried, so the message names the view that was missing. For example, if the
    // layout lacks ivCallRecord, bannerView and emptyView resolve, id is set to R.id.ivCallRecord,
    // its lookup returns null, and the exception reads "Missing required view with ID: " followed
    // by that resource's full name.
    missingId: {
      id = R.id.bannerView;
      PartyBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivCallRecord;
      ImageView ivCallRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecord == null) {
        break missingId;
      }

      id = R.id.ivCallRecordFlag;
      ShapeableImageView ivCallRecordFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCallRecordFlag == null) {
        break missingId;
      }

      id = R.id.messageHeadFreeMatchLayout;
      MessageHeadFreeMatchLayout messageHeadFreeMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageHeadFreeMatchLayout == null) {
        break missingId;
      }

      id = R.id.recommendView;
      MessageTopRankView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.title;
      GradientTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another class fails
      // here with ClassCastException rather than at the lookups.
      return new MessageFragmentHomeBinding((ConstraintLayout) rootView, bannerView, emptyView,
          ivCallRecord, ivCallRecordFlag, messageHeadFreeMatchLayout, recommendView, recycler,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
