/*
 * Gives typed access to the live_view_party_people layout, whose root is itself a RecyclerView.
 * Because of that, bind does no ID lookup, and partyPeopleRecycler is the same object that getRoot
 * returns.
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

public final class LiveViewPartyPeopleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView partyPeopleRecycler;

  private LiveViewPartyPeopleBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView partyPeopleRecycler) {
    this.rootView = rootView;
    this.partyPeopleRecycler = partyPeopleRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.live_view_party_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyPeopleBinding bind(@NonNull View rootView) {
    // This check gives a null root a clear exception message before the casts run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as the recycler field; a root that is not a RecyclerView throws
    // ClassCastException here.
    RecyclerView partyPeopleRecycler = (RecyclerView) rootView;

    return new LiveViewPartyPeopleBinding((RecyclerView) rootView, partyPeopleRecycler);
  }
}
