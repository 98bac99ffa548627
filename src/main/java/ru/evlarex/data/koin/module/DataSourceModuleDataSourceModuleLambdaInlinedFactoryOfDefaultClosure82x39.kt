/*
 * Creates an AnalyticsDataSourceImpl from the analytics API and a repository from the domain
 * pushes package. Both are resolved unqualified from the Koin scope and passed in the order they
 * are looked up.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.analytics.AnalyticsApi
import ru.evlarex.data.net.analytics.AnalyticsDataSourceImpl
import ru.evlarex.domain.pushes.MindboxRepository

internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x39 :
    Function2<Scope, ParametersHolder, AnalyticsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): AnalyticsDataSourceImpl {
    val analyticsApi: AnalyticsApi = scope.get(AnalyticsApi::class, null, null)
    // This lookup runs only after AnalyticsApi resolves.
    val mindboxRepository: MindboxRepository = scope.get(MindboxRepository::class, null, null)
    return AnalyticsDataSourceImpl(analyticsApi, mindboxRepository)
  }
}
