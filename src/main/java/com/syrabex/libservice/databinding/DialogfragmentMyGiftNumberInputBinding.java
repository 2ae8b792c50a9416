/*
 * Gives typed access to the dialogfragment_my_gift_number_input layout, a ConstraintLayout root
 * with three descendants: a BLEditText, a BLTextView and a plain View. inflate creates the tree
 * and passes it to bind. bind finds each descendant by id in the order etNumber, tvComplete,
 * viewBg. It builds the holder only if all are found, else it throws naming the first missing id.
 */
package com.syrabex.libservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.libservice.R;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

public final class DialogfragmentMyGiftNumberInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLEditText etNumber;

  @NonNull
  public final BLTextView tvComplete;

  @NonNull
  public final View viewBg;

  /**
   * Private, so the only path to an instance is bind with every view already resolved.
   */
  private DialogfragmentMyGiftNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLEditText etNumber, @NonNull BLTextView tvComplete, @NonNull View viewBg) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.tvComplete = tvComplete;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentMyGiftNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentMyGiftNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, addView does it, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogfragment_my_gift_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentMyGiftNumberInputBinding bind(@NonNull View rootView) {
    // On a missing required child, id holds the id that was not found.
    int id;
    // If etNumber is found but tvComplete is not, id is R.id.tvComplete at the break, so the
    // message names tvComplete and viewBg is never looked up.
    missingId: {
      id = R.id.etNumber;
      // findChildViewById returns the view with its declared type, so a view with this id that is
      // not a BLEditText would fail with ClassCastException rather than the missing-view error.
      BLEditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tvComplete;
      BLTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // viewBg is typed as View, so any widget with this id satisfies the lookup.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new DialogfragmentMyGiftNumberInputBinding((ConstraintLayout) rootView, etNumber,
          tvComplete, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
