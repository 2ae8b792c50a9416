/*
 * Gives typed access to the live_view_party_result_recommend layout, whose only view is a
 * RecyclerView acting as the root. bind therefore casts the root instead of searching by ID, so
 * getRoot and partyResultRecommendRecycler return the same object.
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

public final class LiveViewPartyResultRecommendBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView partyResultRecommendRecycler;

  private LiveViewPartyResultRecommendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView partyResultRecommendRecycler) {
    this.rootView = rootView;
    this.partyResultRecommendRecycler = partyResultRecommendRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveViewPartyResultRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveViewPartyResultRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. It is added with addView only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_view_party_result_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveViewPartyResultRecommendBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message naming the argument, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same cast is applied twice. Both fields refer to one RecyclerView, and any other root
    // type throws ClassCastException.
    RecyclerView partyResultRecommendRecycler = (RecyclerView) rootView;

    return new LiveViewPartyResultRecommendBinding((RecyclerView) rootView,
        partyResultRecommendRecycler);
  }
}
