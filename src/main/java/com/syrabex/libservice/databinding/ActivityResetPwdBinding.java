/*
 * Holds direct references to the views of the activity_reset_pwd layout so callers skip repeated
 * lookups. Either inflate method builds the view tree and passes it to bind. bind finds each
 * required child by id and returns a binding, or throws naming the first id it could not find.
 * getRoot returns the ConstraintLayout that bind casts the root to, so the layout's root must be a
 * ConstraintLayout.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syrabex.libservice.R;
import com.syrabex.libservice.component.BarView;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BarView barView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvEnterHint;

  @NonNull
  public final TextView tvInputHint;

  @NonNull
  public final TextView tvSendHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewUnder;

  private ActivityResetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull BarView barView,
      @NonNull EditText etInput, @NonNull TextView tvBtn, @NonNull TextView tvEnterHint,
      @NonNull TextView tvInputHint, @NonNull TextView tvSendHint, @NonNull TextView tvTitle,
      @NonNull View viewUnder) {
    this.rootView = rootView;
    this.barView = barView;
    this.etInput = etInput;
    this.tvBtn = tvBtn;
    this.tvEnterHint = tvEnterHint;
    this.tvInputHint = tvInputHint;
    this.tvSendHint = tvSendHint;
    this.tvTitle = tvTitle;
    this.viewUnder = viewUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container and
    // the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root by hand, so the parent's layout params
    // still apply; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view; for example, if tvBtn is absent, id holds R.id.tvBtn when control reaches the throw.
    missingId: {
      id = R.id.barView;
      BarView barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvEnterHint;
      TextView tvEnterHint = rootView.findViewById(id);
      if (tvEnterHint == null) {
        break missingId;
      }

      id = R.id.tvInputHint;
      TextView tvInputHint = rootView.findViewById(id);
      if (tvInputHint == null) {
        break missingId;
      }

      id = R.id.tvSendHint;
      TextView tvSendHint = rootView.findViewById(id);
      if (tvSendHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewUnder;
      View viewUnder = rootView.findViewById(id);
      if (viewUnder == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws if the layout root is not a
      // ConstraintLayout.
      return new ActivityResetPwdBinding((ConstraintLayout) rootView, barView, etInput, tvBtn,
          tvEnterHint, tvInputHint, tvSendHint, tvTitle, viewUnder);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the
    // layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
