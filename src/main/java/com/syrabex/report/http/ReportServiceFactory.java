/*
 * Dagger factory that wraps a ReportApiKt in a new ReportApi2 on every get(), reading the
 * ReportApiKt from the provider at that call rather than when the factory is built.
 */
package com.syrabex.report.http;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportServiceFactory implements Factory<ReportApi2> {
  private final Provider<ReportApiKt> reportApiProvider;

  public ReportServiceFactory(Provider<ReportApiKt> reportApiProvider) {
    this.reportApiProvider = reportApiProvider;
  }

  @Override
  public ReportApi2 get() {
    return newInstance(reportApiProvider.get());
  }

  public static ReportServiceFactory create(Provider<ReportApiKt> reportApiProvider) {
    return new ReportServiceFactory(reportApiProvider);
  }

  /**
   * Builds a ReportApi2 directly from a ReportApiKt the caller already holds.
   */
  public static ReportApi2 newInstance(ReportApiKt reportApi) {
    return new ReportApi2(reportApi);
  }
}
