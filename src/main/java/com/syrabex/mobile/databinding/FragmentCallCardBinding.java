/*
 * Holds typed references to the call card layout, whose root is a ScrollView holding a background
 * image, name, time, count and instructions texts and a BLTextView button. inflate creates the
 * layout and bind resolves all six children by id, throwing with the name of the first one
 * missing, so every field is non-null on a built instance.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;
import com.noober.background.view.BLTextView;

public final class FragmentCallCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final BLTextView tvBtn;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private FragmentCallCardBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBg,
      @NonNull BLTextView tvBtn, @NonNull TextView tvCount, @NonNull TextView tvInstructions,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvBtn = tvBtn;
    this.tvCount = tvCount;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view detached and its root layout attributes without
    // parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so a true attachToParent requires a non-null
    // parent and the binding always wraps the ScrollView root.
    View root = inflater.inflate(R.layout.fragment_call_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so the throw below can name whichever view failed; with ivBg
    // and tvBtn present and tvCount absent, the message names tvCount and the last three are not
    // searched.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      // The view with this id must be a BLTextView or a subclass, else the assignment throws
      // ClassCastException.
      BLTextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ScrollView for this cast to succeed.
      return new FragmentCallCardBinding((ScrollView) rootView, ivBg, tvBtn, tvCount, tvInstructions,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
