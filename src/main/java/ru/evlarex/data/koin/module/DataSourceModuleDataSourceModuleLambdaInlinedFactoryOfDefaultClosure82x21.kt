/*
 * Gives Koin a SearchDataSourceImpl wrapping a SearchApi that invoke resolves from the supplied
 * scope.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.search.SearchApi
import ru.evlarex.data.net.search.SearchDataSourceImpl

/** Koin factory that builds [SearchDataSourceImpl] from the dependencies of the given scope. */
@Suppress(
  "RemoveExplicitTypeArguments",
  "unused",
)
class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x21 :
  (Scope, ParametersHolder) -> SearchDataSourceImpl {
  override fun invoke(
    scope: Scope,
    it: ParametersHolder,
  ): SearchDataSourceImpl {
    // Koin throws from get when no SearchApi definition is visible in this scope, so construction
    // never sees a missing API.
    val api = scope.get<SearchApi>()
    return SearchDataSourceImpl(searchApi = api)
  }
}
