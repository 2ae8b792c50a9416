/*
 * Builds a FloatRepository from a GuessNumberService. get asks the provider for a service on every
 * call and hands it to newInstance, so each get yields a new repository. The scope metadata is
 * empty, so nothing is cached here. newInstance can be called directly when a service is already
 * at hand.
 */
package com.syrabex.guessnumber.ui.floatad;

import com.syrabex.guessnumber.network.GuessNumberService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FloatRepositoryFactory implements Factory<FloatRepository> {
  private final Provider<GuessNumberService> serviceProvider;

  public FloatRepositoryFactory(Provider<GuessNumberService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FloatRepository get() {
    return newInstance(serviceProvider.get());
  }

  public static FloatRepositoryFactory create(Provider<GuessNumberService> serviceProvider) {
    return new FloatRepositoryFactory(serviceProvider);
  }

  public static FloatRepository newInstance(GuessNumberService service) {
    return new FloatRepository(service);
  }
}
