/*
 * Binds the user_activity_gold_diamond_detail layout to a binding that exposes its
 * ConstraintLayout root plus barView, rvDetail, tvType and tvYear. inflate builds the tree and
 * passes its root to bind. bind looks the four views up in a fixed order and either returns them
 * together or throws for the first one that is absent.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;
import com.syrabex.libservice.component.BarView;

public final class UserActivityGoldDiamondDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final RefreshRecyclerView rvDetail;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYear;

  private UserActivityGoldDiamondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull RefreshRecyclerView rvDetail, @NonNull TextView tvType,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.barView = barView;
    this.rvDetail = rvDetail;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGoldDiamondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and takes no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGoldDiamondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since that would make it return parent
    // instead of the layout root.
    View root = inflater.inflate(R.layout.user_activity_gold_diamond_detail, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGoldDiamondDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barView;
      // findChildViewById takes its return type from this assignment, so a view that has this id
      // but a different class fails here with ClassCastException instead of being skipped.
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.rvDetail;
      RefreshRecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in declaration order, so if both tvType and tvYear are absent, the message
      // names tvType, the first one reached.
      if (tvYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new UserActivityGoldDiamondDetailBinding((ConstraintLayout) rootView, barView,
          rvDetail, tvType, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
