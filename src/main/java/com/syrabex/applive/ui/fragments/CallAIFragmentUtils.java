/*
 * Static holder for a hook that receives a CallAIWithFragment init-view listener.
 */
package com.syrabex.applive.ui.fragments;

public final class CallAIFragmentUtils {
  public static void onCallAIEvent(CallAIWithFragment.OnInitViewListener listener) {
  }
}
