/*
 * Dagger factory that produces a WeeklyCardDataSource from an AppService, the first link of the
 * chain data source, repository, view model that the other weekly-card factories continue. get()
 * asks its provider for the service and builds a new data source through newInstance on each call.
 */
package com.syrabex.mobile.ui.weeklycard;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WeeklyCardRepositoryFactory implements Factory<WeeklyCardDataSource> {
  private final Provider<AppService> appServiceProvider;

  public WeeklyCardRepositoryFactory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public WeeklyCardDataSource get() {
    return newInstance(appServiceProvider.get());
  }

  public static WeeklyCardRepositoryFactory create(Provider<AppService> appServiceProvider) {
    return new WeeklyCardRepositoryFactory(appServiceProvider);
  }

  public static WeeklyCardDataSource newInstance(AppService appService) {
    return new WeeklyCardDataSource(appService);
  }
}
