/*
 * Dagger factory whose every get() or newInstance() call builds a new BettingController with its
 * no-argument constructor, while create() always returns the one shared factory.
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
public final class BettingListHelperFactory implements Factory<BettingController> {
  @Override
  public BettingController get() {
    return newInstance();
  }

  public static BettingListHelperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BettingController newInstance() {
    return new BettingController();
  }

  // Holder class, so INSTANCE is built on the first create() call, and the JVM's
  // class-initialisation lock makes that happen only once.
  private static final class InstanceHolder {
    private static final BettingListHelperFactory INSTANCE = new BettingListHelperFactory();
  }
}
