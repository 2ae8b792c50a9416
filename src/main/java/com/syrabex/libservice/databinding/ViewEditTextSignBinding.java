package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;

/**
 * Binding for R.layout.view_edit_text_sign.
 */
public final class ViewEditTextSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutArea;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final EditText etTextSignInput;

  @NonNull
  public final ImageView ivFunction;

  private ViewEditTextSignBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutArea, @NonNull ImageView ivFlag, @NonNull TextView tvAreaCode, @NonNull EditText etTextSignInput, @NonNull ImageView ivFunction) {
    this.rootView = rootView;
    this.layoutArea = layoutArea;
    this.ivFlag = ivFlag;
    this.tvAreaCode = tvAreaCode;
    this.etTextSignInput = etTextSignInput;
    this.ivFunction = ivFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTextSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTextSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_text_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTextSignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutArea;
      LinearLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.etTextSignInput;
      EditText etTextSignInput = ViewBindings.findChildViewById(rootView, id);
      if (etTextSignInput == null) {
        break missingId;
      }

      id = R.id.ivFunction;
      ImageView ivFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivFunction == null) {
        break missingId;
      }

      return new ViewEditTextSignBinding((LinearLayout) rootView, layoutArea, ivFlag, tvAreaCode, etTextSignInput, ivFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
