/*
 * Binds the home_dialogfragment_system layout, a ConstraintLayout root holding the ImageView
 * ivClose, the LinearLayout llIndicatorGroup and a ViewPager2, into one object. Both inflate
 * methods end in bind, which finds ivClose, llIndicatorGroup and viewPager2 in that order and
 * throws a NullPointerException naming the first id that is missing. Only after all three are
 * found is the root cast to ConstraintLayout and the private constructor called.
 */
package com.syrabex.apphome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.syrabex.apphome.R;

public final class HomeDialogfragmentSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIndicatorGroup;

  @NonNull
  public final ViewPager2 viewPager2;

  private HomeDialogfragmentSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llIndicatorGroup,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llIndicatorGroup = llIndicatorGroup;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogfragmentSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogfragmentSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the root's layout params; attachToParent
    // true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_dialogfragment_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogfragmentSystemBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view; its id is then reported.
    int id;
    // For example, if ivClose is found but llIndicatorGroup is not, id equals
    // R.id.llIndicatorGroup at the break, viewPager2 is never looked up, and the exception names
    // llIndicatorGroup.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llIndicatorGroup;
      LinearLayout llIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
      if (llIndicatorGroup == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new HomeDialogfragmentSystemBinding((ConstraintLayout) rootView, ivClose,
          llIndicatorGroup, viewPager2);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
