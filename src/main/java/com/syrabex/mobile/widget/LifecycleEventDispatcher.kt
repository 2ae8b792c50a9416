/*
 * Forwards each lifecycle callback of the given owner to the matching lambda, and unset lambdas do
 * nothing. The instance registers itself during construction, so creating it is enough. As with
 * any observer added later, the lifecycle first replays the events up to the owner's current
 * state, for example onCreate, onStart and onResume at once for a resumed owner.
 */
package com.syrabex.mobile.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleEventDispatcher(
  lifecycleOwner: LifecycleOwner,
  val onCreate: () -> Unit = {},
  val onStart: () -> Unit = {},
  val onResume: () -> Unit = {},
  val onPause: () -> Unit = {},
  val onStop: () -> Unit = {},
  val onDestroy: () -> Unit = {}
) :
  DefaultLifecycleObserver {
  init {
    lifecycleOwner.lifecycle.addObserver(this)
  }

  override fun onCreate(owner: LifecycleOwner) {
    this.onCreate.invoke()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    this.onDestroy.invoke()
  }

  override fun onPause(owner: LifecycleOwner) {
    this.onPause.invoke()
  }

  override fun onResume(owner: LifecycleOwner) {
    this.onResume.invoke()
  }

  override fun onStart(owner: LifecycleOwner) {
    this.onStart.invoke()
  }

  override fun onStop(owner: LifecycleOwner) {
    this.onStop.invoke()
  }
}
