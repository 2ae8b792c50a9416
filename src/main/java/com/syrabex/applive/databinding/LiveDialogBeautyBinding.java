/*
 * Wraps the layout R.layout.live_dialog_beauty and exposes typed references to its ten named child
 * views, each found once when the binding is built. Both inflate overloads end in bind. bind looks
 * each view id up under the root and stops with an exception at the first one that is absent;
 * otherwise it builds the binding through the private constructor. Callers take the root from
 * getRoot and reach the seek bar, the three radio-group rows with their scroll views, the type
 * group and the reset controls through the public final fields.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.libservice.component.seekbar.DiscreteSeekBar;

/**
 * Instances come only from bind, because the constructor is private, so every field below is
 * non-null once a binding is returned.
 */
public final class LiveDialogBeautyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, which is the type bind casts the
   * root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar discreteSeekBar;

  @NonNull
  public final RadioGroup faceRadioGroup;

  @NonNull
  public final HorizontalScrollView faceScrollView;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final HorizontalScrollView filterScrollView;

  @NonNull
  public final ImageView imgReset;

  @NonNull
  public final LinearLayout resetLayout;

  @NonNull
  public final RadioGroup shapeRadioGroup;

  @NonNull
  public final HorizontalScrollView shapeScrollView;

  @NonNull
  public final RadioGroup typeGroup;

  /**
   * Stores views that bind has already checked for null; it does no lookups of its own.
   */
  private LiveDialogBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSeekBar discreteSeekBar, @NonNull RadioGroup faceRadioGroup,
      @NonNull HorizontalScrollView faceScrollView, @NonNull RadioGroup filterRadioGroup,
      @NonNull HorizontalScrollView filterScrollView, @NonNull ImageView imgReset,
      @NonNull LinearLayout resetLayout, @NonNull RadioGroup shapeRadioGroup,
      @NonNull HorizontalScrollView shapeScrollView, @NonNull RadioGroup typeGroup) {
    this.rootView = rootView;
    this.discreteSeekBar = discreteSeekBar;
    this.faceRadioGroup = faceRadioGroup;
    this.faceScrollView = faceScrollView;
    this.filterRadioGroup = filterRadioGroup;
    this.filterScrollView = filterScrollView;
    this.imgReset = imgReset;
    this.resetLayout = resetLayout;
    this.shapeRadioGroup = shapeRadioGroup;
    this.shapeScrollView = shapeScrollView;
    this.typeGroup = typeGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, leaving the root detached.
   */
  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only informs the root's layout params
    // and the flag below decides attaching; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.live_dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in field order, and the first absent one ends the search, so only that id
   * is reported even if later ones are missing too.
   */
  @NonNull
  public static LiveDialogBeautyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still naming the view that was not found, skipping the
    // return and falling through to the throw.
    missingId: {
      id = R.id.discreteSeekBar;
      DiscreteSeekBar discreteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (discreteSeekBar == null) {
        break missingId;
      }

      id = R.id.faceRadioGroup;
      RadioGroup faceRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (faceRadioGroup == null) {
        break missingId;
      }

      id = R.id.faceScrollView;
      HorizontalScrollView faceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (faceScrollView == null) {
        break missingId;
      }

      id = R.id.filterRadioGroup;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.filterScrollView;
      HorizontalScrollView filterScrollView = ViewBindings.findChildViewById(rootView, id);
      if (filterScrollView == null) {
        break missingId;
      }

      id = R.id.imgReset;
      ImageView imgReset = ViewBindings.findChildViewById(rootView, id);
      if (imgReset == null) {
        break missingId;
      }

      id = R.id.resetLayout;
      LinearLayout resetLayout = ViewBindings.findChildViewById(rootView, id);
      if (resetLayout == null) {
        break missingId;
      }

      id = R.id.shapeRadioGroup;
      RadioGroup shapeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (shapeRadioGroup == null) {
        break missingId;
      }

      id = R.id.shapeScrollView;
      HorizontalScrollView shapeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shapeScrollView == null) {
        break missingId;
      }

      id = R.id.typeGroup;
      RadioGroup typeGroup = ViewBindings.findChildViewById(rootView, id);
      if (typeGroup == null) {
        break missingId;
      }

      // The cast expects the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new LiveDialogBeautyBinding((LinearLayout) rootView, discreteSeekBar, faceRadioGroup,
          faceScrollView, filterRadioGroup, filterScrollView, imgReset, resetLayout,
          shapeRadioGroup, shapeScrollView, typeGroup);
    }
    // Turns the numeric id back into its resource name; for example, a missing face radio group
    // yields a message ending in id/faceRadioGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
