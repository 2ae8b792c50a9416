/*
 * Static entry points taking a RecyclerActionListener, with a position for swipe and remove;
 * RecyclerDataHelper.reset routes through dispatchReset.
 */
package com.syrabex.libservice.component.recycler.helper;

public final class RecyclerDispatchUtils {

  public static void dispatchReset(RecyclerActionListener actionListener) {
  }

  public static void dispatchSwipe(RecyclerActionListener actionListener, int position) {
  }

  public static void dispatchRemove(RecyclerActionListener actionListener, int position) {
  }

}
