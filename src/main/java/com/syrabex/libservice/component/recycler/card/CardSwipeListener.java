/*
 * Callbacks for a card's swipe progress with a percentage and direction, a move between adapter
 * positions, and a reset.
 */
package com.syrabex.libservice.component.recycler.card;

import androidx.recyclerview.widget.RecyclerView;

public interface CardSwipeListener {

  void onSwiping(RecyclerView.ViewHolder itemView, float joinPercent, int joinDirection);

  void onMove(RecyclerView.ViewHolder itemView, int fromAdapterPosition, int toAdapterPosition);

  void onReset();

}
