/*
 * Binds the user_activity_photo_premium layout to three typed fields: a bar, an empty-state text
 * and a UserPhotoPremiumListView. inflate builds the view tree and forwards its root to bind. bind
 * looks each child up by ID and then calls the private constructor. A missing child stops bind
 * with an exception naming its ID.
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
import com.syrabex.appuser.ui.view.UserPhotoPremiumListView;
import com.syrabex.libservice.component.BarView;

public final class UserActivityPhotoPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final UserPhotoPremiumListView userPhotoPremiumListView;

  private UserActivityPhotoPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull BarView barView, @NonNull TextView tvEmptyText,
      @NonNull UserPhotoPremiumListView userPhotoPremiumListView) {
    this.rootView = rootView;
    this.barView = barView;
    this.tvEmptyText = tvEmptyText;
    this.userPhotoPremiumListView = userPhotoPremiumListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPhotoPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityPhotoPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root and
    // makes inflate return the root itself, which bind then searches.
    View root = inflater.inflate(R.layout.user_activity_photo_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPhotoPremiumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so the break carries out the ID that failed; if all three
    // lookups succeed, the return inside this block ends the method.
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.userPhotoPremiumListView;
      UserPhotoPremiumListView userPhotoPremiumListView = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoPremiumListView == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException at this cast.
      return new UserActivityPhotoPremiumBinding((ConstraintLayout) rootView, barView, tvEmptyText,
          userPhotoPremiumListView);
    }
    // For example, if tvEmptyText is missing, barView is found first, id then holds
    // R.id.tvEmptyText, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
