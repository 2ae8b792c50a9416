/*
 * Builds a DetectorRepository from an ApiService. get() asks the injected Provider for an
 * ApiService on every call and passes it to newInstance(), which callers that already hold an
 * ApiService can also use directly.
 */
package com.syrabex.feature.facedetector.ui.detector;

import com.syrabex.feature.facedetector.http.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetectorRepositoryFactory implements Factory<DetectorRepository> {
  /**
   * Held as a Provider so the ApiService is resolved at each get() call, not when the factory is
   * constructed.
   */
  private final Provider<ApiService> apiService;

  public DetectorRepositoryFactory(Provider<ApiService> apiService) {
    this.apiService = apiService;
  }

  @Override
  public DetectorRepository get() {
    return newInstance(apiService.get());
  }

  public static DetectorRepositoryFactory create(Provider<ApiService> apiService) {
    return new DetectorRepositoryFactory(apiService);
  }

  public static DetectorRepository newInstance(ApiService apiService) {
    return new DetectorRepository(apiService);
  }
}
