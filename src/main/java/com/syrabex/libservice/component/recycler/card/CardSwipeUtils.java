/*
 * Static entry points that take a CardSwipeListener and a view holder, together with either swipe
 * progress and direction or a drag state and animation duration.
 */
package com.syrabex.libservice.component.recycler.card;

import androidx.recyclerview.widget.RecyclerView;

public final class CardSwipeUtils {

  public static void onSwipeProgress(CardSwipeListener listener, RecyclerView.ViewHolder viewHolder, float joinPercent, int joinDirection) {
  }

  public static void onDragStateChanged(CardSwipeListener listener, RecyclerView.ViewHolder viewHolder, int actionState, int joinAnimateDuration) {
  }

}
