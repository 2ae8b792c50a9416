/*
 * Supplies the GuessNumberService built by GuessNumberModule to Dagger. The factory is one lazily
 * created instance kept in InstanceHolder. The scope metadata marks the binding as singleton, so
 * any caching is done by the component, not by get, which calls the module each time.
 */
package com.syrabex.guessnumber.di;

import com.syrabex.guessnumber.network.GuessNumberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GuessNumberServiceFactory implements Factory<GuessNumberService> {
  @Override
  public GuessNumberService get() {
    return provideGuessNumberService();
  }

  public static GuessNumberServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GuessNumberService provideGuessNumberService() {
    // checkNotNullFromProvides throws if the module returns null, rather than passing null on to
    // dependents.
    return Preconditions.checkNotNullFromProvides(GuessNumberModule.INSTANCE.provideGuessNumberService());
  }

  /**
   * The holder class delays building the instance until create first touches it, and JVM class
   * initialization makes that a one-time step.
   */
  private static final class InstanceHolder {
    private static final GuessNumberServiceFactory INSTANCE = new GuessNumberServiceFactory();
  }
}
