/*
 * Holds typed references to the match card hint dialog layout: title, icon, description and submit
 * button under a ConstraintLayout root. inflate creates the layout and passes it to bind, which
 * finds the four children by id and throws naming the first missing one, so the fields are never
 * null on a built instance.
 */
package com.syrabex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.mobile.R;

public final class MatchCardHintDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView title;

  private MatchCardHintDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardDesc, @NonNull ImageView cardIcon, @NonNull TextView submitBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardDesc = cardDesc;
    this.cardIcon = cardIcon;
    this.submitBtn = submitBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCardHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the dialog view stays detached and its root layout attributes have no
    // parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCardHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since the view is added after inflation
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.match_card_hint_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCardHintDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With card_desc and card_icon found but submit_btn absent, id is left at submit_btn's id, the
    // title is never searched, and the exception names submit_btn.
    missingId: {
      id = R.id.card_desc;
      TextView cardDesc = ViewBindings.findChildViewById(rootView, id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws.
      return new MatchCardHintDialogFragmentBinding((ConstraintLayout) rootView, cardDesc,
          cardIcon, submitBtn, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
