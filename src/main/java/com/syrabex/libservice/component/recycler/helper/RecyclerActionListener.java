/*
 * List operations that card swipe handling calls on the list owner.
 */
package com.syrabex.libservice.component.recycler.helper;

public interface RecyclerActionListener {

  void reset();

  boolean isEmpty();

  void removeItem(int position);

  void onItemSwiped(int position);
}
