/*
 * Dagger factory that produces a WeeklyCardSuccessRepository from an AppService. get() asks the
 * provider for the service and passes it to newInstance, which calls the constructor, so each call
 * returns a new repository. create() wraps a provider, and newInstance builds from a service
 * already in hand.
 */
package com.syrabex.mobile.ui.weeklycardaward;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyCardSuccessRepositoryFactory implements Factory<WeeklyCardSuccessRepository> {
  /**
   * Source of the AppService given to each repository this factory builds.
   */
  private final Provider<AppService> appServiceProvider;

  public WeeklyCardSuccessRepositoryFactory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public WeeklyCardSuccessRepository get() {
    return newInstance(appServiceProvider.get());
  }

  public static WeeklyCardSuccessRepositoryFactory create(
      Provider<AppService> appServiceProvider) {
    return new WeeklyCardSuccessRepositoryFactory(appServiceProvider);
  }

  public static WeeklyCardSuccessRepository newInstance(AppService appService) {
    return new WeeklyCardSuccessRepository(appService);
  }
}
