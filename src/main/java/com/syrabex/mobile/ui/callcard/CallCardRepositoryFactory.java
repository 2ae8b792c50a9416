/*
 * Dagger factory that builds CallCardRepository from an AppService. The AppService is taken from
 * the supplied provider on each get call. Nothing is cached here, so every get constructs a new
 * repository.
 */
package com.syrabex.mobile.ui.callcard;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallCardRepositoryFactory implements Factory<CallCardRepository> {
  /**
   * The provider is read inside get rather than in the constructor, so AppService is resolved only
   * when a repository is requested.
   */
  private final Provider<AppService> appServiceProvider;

  public CallCardRepositoryFactory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public CallCardRepository get() {
    return provideRepository(appServiceProvider.get());
  }

  public static CallCardRepositoryFactory create(Provider<AppService> appServiceProvider) {
    return new CallCardRepositoryFactory(appServiceProvider);
  }

  public static CallCardRepository provideRepository(AppService appService) {
    return new CallCardRepository(appService);
  }
}
