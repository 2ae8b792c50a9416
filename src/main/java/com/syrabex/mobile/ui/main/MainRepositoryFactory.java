/*
 * Dagger factory that yields a MainRepository built around an AppService. get() asks the held
 * provider for an AppService and hands it to newInstance, which calls the constructor, so each
 * get() returns a new repository. create() wraps a provider, and newInstance serves callers that
 * already hold the service.
 */
package com.syrabex.mobile.ui.main;

import com.syrabex.mobile.network.AppService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainRepositoryFactory implements Factory<MainRepository> {
  /**
   * Source of the AppService handed to every repository this factory builds.
   */
  private final Provider<AppService> appServiceProvider;

  public MainRepositoryFactory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public MainRepository get() {
    return newInstance(appServiceProvider.get());
  }

  public static MainRepositoryFactory create(Provider<AppService> appServiceProvider) {
    return new MainRepositoryFactory(appServiceProvider);
  }

  public static MainRepository newInstance(AppService appService) {
    return new MainRepository(appService);
  }
}
