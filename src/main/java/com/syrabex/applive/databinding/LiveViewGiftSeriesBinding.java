/*
 * Binds the gift series layout into a parent. inflate adds R.layout.live_view_gift_series to the
 * given parent and binds that parent, which becomes the root. bind fetches three
 * GiftSeriesItemView children, item1 to item3, and then three StrokeTextView children, number1 to
 * number3, in that order. It stops at the first missing id with a NullPointerException naming it.
 * Item and number fields share an index suffix, but nothing in this class links them, so callers
 * pair them by name.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrabex.applive.R;
import com.syrabex.applive.component.live.GiftSeriesItemView;
import com.syrabex.libbase.widget.StrokeTextView;

public final class LiveViewGiftSeriesBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GiftSeriesItemView item1;

  @NonNull
  public final GiftSeriesItemView item2;

  @NonNull
  public final GiftSeriesItemView item3;

  @NonNull
  public final StrokeTextView number1;

  @NonNull
  public final StrokeTextView number2;

  @NonNull
  public final StrokeTextView number3;

  /**
   * The six children are stored as public finals; rootView stays private and is reachable only
   * through getRoot.
   */
  private LiveViewGiftSeriesBinding(@NonNull View rootView, @NonNull GiftSeriesItemView item1,
      @NonNull GiftSeriesItemView item2, @NonNull GiftSeriesItemView item3,
      @NonNull StrokeTextView number1, @NonNull StrokeTextView number2,
      @NonNull StrokeTextView number3) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewGiftSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null early, since parent both receives the inflated views and is returned as
    // getRoot().
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches to parent, so calling this again on
    // the same parent adds a second copy of the views.
    inflater.inflate(R.layout.live_view_gift_series, parent);
    return bind(parent);
  }

  @NonNull
  public static LiveViewGiftSeriesBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out with its id for the error message.
    int id;
    // Lookups follow field order. If item1 to item3 exist but number1 does not, id is R.id.number1
    // when the block is left, and the message names it.
    missingId: {
      id = R.id.item1;
      GiftSeriesItemView item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      GiftSeriesItemView item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      GiftSeriesItemView item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.number1;
      StrokeTextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = R.id.number2;
      StrokeTextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = R.id.number3;
      StrokeTextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      // Returned only after all six lookups succeed, so no field of a binding is ever null.
      return new LiveViewGiftSeriesBinding(rootView, item1, item2, item3, number1, number2,
          number3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
