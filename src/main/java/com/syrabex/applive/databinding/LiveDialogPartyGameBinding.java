/*
 * Wraps the live_dialog_party_game layout, whose root view is itself the RecyclerView, so binding
 * needs no child lookup and cannot fail on a missing ID.
 */
package com.syrabex.applive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syrabex.applive.R;

public final class LiveDialogPartyGameBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView partyGameRecycler;

  private LiveDialogPartyGameBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView partyGameRecycler) {
    this.rootView = rootView;
    this.partyGameRecycler = partyGameRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView, so the value passed to bind is always the
    // inflated view rather than the parent.
    View root = inflater.inflate(R.layout.live_dialog_party_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogPartyGameBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // partyGameRecycler and the root are the same object; a root of any other type throws
    // ClassCastException here.
    RecyclerView partyGameRecycler = (RecyclerView) rootView;

    return new LiveDialogPartyGameBinding((RecyclerView) rootView, partyGameRecycler);
  }
}
