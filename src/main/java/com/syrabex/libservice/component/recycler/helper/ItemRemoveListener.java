/*
 * Callback given the adapter index of a swiped item before it is removed.
 */
package com.syrabex.libservice.component.recycler.helper;

public interface ItemRemoveListener {

  void onItemRemoved(int index);

}
