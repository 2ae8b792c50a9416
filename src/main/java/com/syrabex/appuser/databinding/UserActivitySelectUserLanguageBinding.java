/*
 * Binds the user-language layout: a BarView, two ProfileTagsLayout views held as myTag and
 * showTag, and a hint TextView, all inside a LinearLayout root. Instances come only from inflate
 * or bind. bind resolves the four ids in field order and either builds a binding with every field
 * non-null or throws, naming the first id it could not find.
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
import com.syrabex.libbase.widget.view.ProfileTagsLayout;
import com.syrabex.libservice.component.BarView;

public final class UserActivitySelectUserLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarView barView;

  /**
   * myTag and showTag share a type, so only their ids tell them apart. Swapping the ids in the
   * layout would swap the fields without any error at bind time.
   */
  @NonNull
  public final ProfileTagsLayout myTag;

  @NonNull
  public final ProfileTagsLayout showTag;

  @NonNull
  public final TextView tvHint;

  private UserActivitySelectUserLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull BarView barView, @NonNull ProfileTagsLayout myTag,
      @NonNull ProfileTagsLayout showTag, @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.barView = barView;
    this.myTag = myTag;
    this.showTag = showTag;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySelectUserLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached and has no layout params until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySelectUserLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_select_user_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivitySelectUserLanguageBinding bind(@NonNull View rootView) {
    // Every lookup jumps to the error below as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.barView;
      BarView barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.myTag;
      ProfileTagsLayout myTag = ViewBindings.findChildViewById(rootView, id);
      if (myTag == null) {
        break missingId;
      }

      id = R.id.showTag;
      ProfileTagsLayout showTag = ViewBindings.findChildViewById(rootView, id);
      if (showTag == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; binding a view of another type throws ClassCastException
      // here, after all child lookups have passed.
      return new UserActivitySelectUserLanguageBinding((LinearLayout) rootView, barView, myTag,
          showTag, tvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
