/*
 * Gives Koin a ServiceDataSourceImpl built around a ServiceApi resolved from the scope passed to
 * invoke.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.service.ServiceApi
import ru.evlarex.data.net.service.ServiceDataSourceImpl

/** Koin factory that builds [ServiceDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
internal class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x16 :
  (Scope, ParametersHolder) -> ServiceDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): ServiceDataSourceImpl {
    // A missing ServiceApi definition makes this get throw, so invoke never returns a data source
    // without its API.
    val api = scope.get<ServiceApi>()
    return ServiceDataSourceImpl(serviceApi = api)
  }
}
