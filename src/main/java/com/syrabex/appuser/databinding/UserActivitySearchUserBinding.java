/*
 * Wraps the search-user screen layout so callers reach its fifteen child views through typed final
 * fields instead of repeated id lookups. The constructor is private, so instances come only from
 * the inflate methods or bind. inflate builds the tree from user_activity_search_user and hands
 * its root to bind. bind looks up every child by id in a fixed order and either returns a binding
 * with every field non-null or throws. getRoot returns the ConstraintLayout that bind received.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;

public final class UserActivitySearchUserBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which overrides ViewBinding.getRoot with the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView TvHistory;

  @NonNull
  public final EditText edSearchUser;

  @NonNull
  public final View helpView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final ImageView imgCleanContent;

  @NonNull
  public final ImageView imgCleanHistory;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgUserPortrait;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSearchContent;

  @NonNull
  public final ConstraintLayout layoutSearchResult;

  @NonNull
  public final TextView tvDone;

  /**
   * Declared as ImageView, so the view with id tvFinish must be an ImageView; if the layout gives
   * that id another element type, bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final ImageView tvFinish;

  @NonNull
  public final TextView tvUserID;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is already non-null.
   */
  private UserActivitySearchUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TvHistory, @NonNull EditText edSearchUser, @NonNull View helpView,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView imgCleanContent,
      @NonNull ImageView imgCleanHistory, @NonNull ImageView imgSearch,
      @NonNull ImageView imgUserPortrait, @NonNull RelativeLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchContent, @NonNull ConstraintLayout layoutSearchResult,
      @NonNull TextView tvDone, @NonNull ImageView tvFinish, @NonNull TextView tvUserID,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.TvHistory = TvHistory;
    this.edSearchUser = edSearchUser;
    this.helpView = helpView;
    this.historyRecyclerView = historyRecyclerView;
    this.imgCleanContent = imgCleanContent;
    this.imgCleanHistory = imgCleanHistory;
    this.imgSearch = imgSearch;
    this.imgUserPortrait = imgUserPortrait;
    this.layoutSearch = layoutSearch;
    this.layoutSearchContent = layoutSearchContent;
    this.layoutSearchResult = layoutSearchResult;
    this.tvDone = tvDone;
    this.tvFinish = tvFinish;
    this.tvUserID = tvUserID;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not turn the root's layout_ attributes into layout
    // params, so the returned root is detached and has no params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent only supplies matching layout params, and
    // attaching is done by hand below, because LayoutInflater returns the parent when it attaches
    // itself and bind must receive the layout root.
    View root = inflater.inflate(R.layout.user_activity_search_user, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySearchUserBinding bind(@NonNull View rootView) {
    // Every lookup jumps to the error below as soon as a required view is missing.
    int id;
    // On a break, id still holds the id that was just tried and nothing after it is checked. Only
    // the first missing view in this order is reported, even if several are absent.
    missingId: {
      id = R.id.TvHistory;
      TextView TvHistory = ViewBindings.findChildViewById(rootView, id);
      if (TvHistory == null) {
        break missingId;
      }

      id = R.id.edSearchUser;
      EditText edSearchUser = ViewBindings.findChildViewById(rootView, id);
      if (edSearchUser == null) {
        break missingId;
      }

      id = R.id.helpView;
      View helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.imgCleanContent;
      ImageView imgCleanContent = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanContent == null) {
        break missingId;
      }

      id = R.id.imgCleanHistory;
      ImageView imgCleanHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgCleanHistory == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.imgUserPortrait;
      ImageView imgUserPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPortrait == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchContent;
      ConstraintLayout layoutSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchContent == null) {
        break missingId;
      }

      id = R.id.layoutSearchResult;
      ConstraintLayout layoutSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; binding another view type throws
      // ClassCastException here, after all child lookups have passed.
      return new UserActivitySearchUserBinding((ConstraintLayout) rootView, TvHistory, edSearchUser,
          helpView, historyRecyclerView, imgCleanContent, imgCleanHistory, imgSearch,
          imgUserPortrait, layoutSearch, layoutSearchContent, layoutSearchResult, tvDone, tvFinish,
          tvUserID, tvUserName);
    }
    // Example: if every view up to layoutSearch is found but layoutSearchContent is not, id equals
    // R.id.layoutSearchContent, so the message ends with a name of the form
    // package:id/layoutSearchContent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a broken layout surfaces at inflate or bind time rather than
    // as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
