/*
 * Exposes the four Chip views of the message_activity_test layout, chip11, chip12, chip21 and
 * chip22, under a LinearLayout root. The inflate overloads inflate the layout unattached and pass
 * its root to bind. bind looks up the chips in that order, throws a NullPointerException naming
 * the first one not found, and then casts the root to LinearLayout.
 */
package com.syrabex.appmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.syrabex.appmessage.R;

public final class MessageActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chip11;

  @NonNull
  public final Chip chip12;

  @NonNull
  public final Chip chip21;

  @NonNull
  public final Chip chip22;

  private MessageActivityTestBinding(@NonNull LinearLayout rootView, @NonNull Chip chip11,
      @NonNull Chip chip12, @NonNull Chip chip21, @NonNull Chip chip22) {
    this.rootView = rootView;
    this.chip11 = chip11;
    this.chip12 = chip12;
    this.chip21 = chip21;
    this.chip22 = chip22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root itself, which is what bind
    // expects to receive.
    View root = inflater.inflate(R.layout.message_activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // chip11 is checked first, so if chip11 and chip22 are both absent, only chip11 is reported
      // and the later lookups never run.
      id = R.id.chip11;
      Chip chip11 = ViewBindings.findChildViewById(rootView, id);
      if (chip11 == null) {
        break missingId;
      }

      id = R.id.chip12;
      Chip chip12 = ViewBindings.findChildViewById(rootView, id);
      if (chip12 == null) {
        break missingId;
      }

      id = R.id.chip21;
      Chip chip21 = ViewBindings.findChildViewById(rootView, id);
      if (chip21 == null) {
        break missingId;
      }

      id = R.id.chip22;
      Chip chip22 = ViewBindings.findChildViewById(rootView, id);
      if (chip22 == null) {
        break missingId;
      }

      // All four chips were found by this point; the cast requires the root to be a LinearLayout
      // and throws ClassCastException for any other type.
      return new MessageActivityTestBinding((LinearLayout) rootView, chip11, chip12, chip21,
          chip22);
    }
    // id still holds the last value assigned before the break, which is the id of the chip whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
