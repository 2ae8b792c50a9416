/*
 * Binds R.layout.live_dialog_call_ai_open to a small holder with a ConstraintLayout root, a
 * content container and two text views. inflate creates the view tree and passes it to bind, which
 * resolves the three ids in order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;

/**
 * Fields are filled only by bind through the private constructor, so a returned instance never
 * holds a null view.
 */
public final class LiveDialogCallAiOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  private LiveDialogCallAiOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvConfirm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogCallAiOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogCallAiOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the flag below, not the inflater, decides whether the root
    // joins parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.live_dialog_call_ai_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogCallAiOpenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LiveDialogCallAiOpenBinding((ConstraintLayout) rootView, clContent, tvConfirm,
          tvName);
    }
    // Reached only through a break; for example, when tvName is absent, id equals R.id.tvName and
    // the message ends with id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
