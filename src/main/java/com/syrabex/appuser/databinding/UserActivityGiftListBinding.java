/*
 * Binds the user_activity_gift_list layout, whose root must be a LinearLayout, to a binding that
 * holds that root and its single RecyclerLoadRefreshView, giftListRecyclerView. inflate builds the
 * tree and passes its root to bind, which either returns a filled instance or throws naming the
 * absent id.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libservice.component.recycler.view.RecyclerLoadRefreshView;

public final class UserActivityGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerLoadRefreshView giftListRecyclerView;

  private UserActivityGiftListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerLoadRefreshView giftListRecyclerView) {
    this.rootView = rootView;
    this.giftListRecyclerView = giftListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout's own root rather than parent, so bind
    // receives the view it expects.
    View root = inflater.inflate(R.layout.user_activity_gift_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.giftListRecyclerView;
      // This is the only lookup that can take the error path, so any missing-view message names
      // giftListRecyclerView's id.
      RecyclerLoadRefreshView giftListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftListRecyclerView == null) {
        break missingId;
      }

      return new UserActivityGiftListBinding((LinearLayout) rootView, giftListRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
