/*
 * Binds the user_fragment_me_guide layout, a LinearLayout root holding a RefreshRecyclerView and a
 * TextView. inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 * bind finds both children by ID, or it throws with the resource name of the first one it could
 * not find.
 */
package com.syrabex.appuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.appuser.R;
import com.syrabex.libbase.widget.recyclerview.RefreshRecyclerView;

// AUTO: ViewBinding 类（布局: user_fragment_me_guide）
public final class UserFragmentMeGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerView recycler;

  @NonNull
  public final TextView tvEarn;

  private UserFragmentMeGuideBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerView recycler, @NonNull TextView tvEarn) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvEarn = tvEarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root and not parent;
    // attaching, if asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.user_fragment_me_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMeGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when recycler is missing the message names recycler and
    // tvEarn is never searched; the message names tvEarn only if recycler was found.
    missingId: {
      id = R.id.recycler;
      RefreshRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEarn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new UserFragmentMeGuideBinding((LinearLayout) rootView, recycler, tvEarn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
