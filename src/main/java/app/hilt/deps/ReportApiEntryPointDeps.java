/*
 * Exposes ReportApiRepoKtEntryPoint on SingletonComponent, so code outside injected classes can
 * reach application-wide bindings.
 */
package app.hilt.deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.syrabex.report.http.ReportApiRepoKtEntryPoint"
)
public class ReportApiEntryPointDeps {
}
