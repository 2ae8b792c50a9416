/*
 * Builds a DetectorViewModel from a DetectorRepository. get() makes one Provider request per call
 * and hands the result to newInstance(). newInstance() always constructs a new view model, so
 * nothing is cached here.
 */
package com.syrabex.feature.facedetector.ui.detector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DetectorViewModelFactory implements Factory<DetectorViewModel> {
  /**
   * Resolved only when get() runs, not when the factory is built.
   */
  private final Provider<DetectorRepository> repository;

  public DetectorViewModelFactory(Provider<DetectorRepository> repository) {
    this.repository = repository;
  }

  @Override
  public DetectorViewModel get() {
    return newInstance(repository.get());
  }

  public static DetectorViewModelFactory create(Provider<DetectorRepository> repository) {
    return new DetectorViewModelFactory(repository);
  }

  public static DetectorViewModel newInstance(DetectorRepository repository) {
    return new DetectorViewModel(repository);
  }
}
