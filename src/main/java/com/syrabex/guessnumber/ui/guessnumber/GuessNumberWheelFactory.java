/*
 * Dagger factory for GuessNumberWheel: create() returns one shared, lazily made factory, while
 * get() and newInstance() call the no-argument constructor, so every request yields a distinct
 * wheel.
 */
package com.syrabex.guessnumber.ui.guessnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GuessNumberWheelFactory implements Factory<GuessNumberWheel> {
  @Override
  public GuessNumberWheel get() {
    return newInstance();
  }

  public static GuessNumberWheelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuessNumberWheel newInstance() {
    return new GuessNumberWheel();
  }

  // Loaded only on the first create() call, which gives thread-safe lazy initialisation without
  // locks.
  private static final class InstanceHolder {
    private static final GuessNumberWheelFactory INSTANCE = new GuessNumberWheelFactory();
  }
}
