/*
 * Dagger factory for ReportApiKt: get() and static provideReportApi() both return what
 * ReportDiModule.INSTANCE.provideReportApi() builds, while getInstance() returns one factory that
 * the holder class creates on first use.
 */
package com.syrabex.report.di;

import com.syrabex.report.http.ReportApiKt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReportApiProvider implements Factory<ReportApiKt> {
  @Override
  public ReportApiKt get() {
    return provideReportApi();
  }

  public static ReportApiProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static ReportApiKt provideReportApi() {
    // A null from the module becomes a NullPointerException here rather than later.
    return Preconditions.checkNotNullFromProvides(ReportDiModule.INSTANCE.provideReportApi());
  }

  private static final class SingletonHolder {
    private static final ReportApiProvider INSTANCE = new ReportApiProvider();
  }
}
