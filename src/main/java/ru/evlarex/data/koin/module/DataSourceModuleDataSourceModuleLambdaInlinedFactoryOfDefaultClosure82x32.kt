/*
 * Returns a new RecommendationsDataSourceImpl wrapping the RecommendationsApi resolved from the
 * Koin scope. With a null qualifier and null parameters, the default binding of that type is used,
 * and get throws when none exists.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.recommendation.RecommendationsApi
import ru.evlarex.data.net.recommendation.RecommendationsDataSourceImpl

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x32 : Function2<Scope, ParametersHolder,
    RecommendationsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): RecommendationsDataSourceImpl {
    val recommendationsApi: RecommendationsApi = scope.get(RecommendationsApi::class, null, null)
    return RecommendationsDataSourceImpl(recommendationsApi)
  }
}
