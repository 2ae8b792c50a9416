/*
 * Supplies ApiService by delegating to FaceDetectorModule.INSTANCE.provideApiService(). get() and
 * the static provideApiService() follow that same path. The Singleton scope annotation is only
 * metadata: get() calls the module every time and caches nothing itself.
 */
package com.syrabex.feature.facedetector.di;

import com.syrabex.feature.facedetector.http.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class ApiServiceFactory implements Factory<ApiService> {
  @Override
  public ApiService get() {
    return provideApiService();
  }

  public static ApiServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiService provideApiService() {
    return Preconditions.checkNotNullFromProvides(FaceDetectorModule.INSTANCE.provideApiService());
  }

  /**
   * The holder class is initialized on the first create() call, so the single factory is built
   * lazily and published thread-safely by class initialization.
   */
  private static final class InstanceHolder {
    private static final ApiServiceFactory INSTANCE = new ApiServiceFactory();
  }
}
