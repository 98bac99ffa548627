/*
 * Builds a PagedPromotionsDataSourceImpl from two unqualified scope lookups, PromotionsApi and
 * then AnalyticsLogger, passed to the constructor in the same order.
 */
package ru.evlarex.data.koin.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.data.net.promotions.PromotionsApi
import ru.evlarex.data.net.promotions.paged.PagedPromotionsDataSourceImpl
import ru.evlarex.domain.analytics.AnalyticsLogger

class DataSourceModuleDataSourceModuleLambdaInlinedFactoryOfDefaultClosure82x31 : Function2<Scope, ParametersHolder,
    PagedPromotionsDataSourceImpl> {
  override fun invoke(scope: Scope, params: ParametersHolder): PagedPromotionsDataSourceImpl {
    val promotionsApi: PromotionsApi = scope.get(PromotionsApi::class, null, null)
    // This lookup runs only after PromotionsApi resolves. A failure in either get propagates out
    // of invoke.
    val analyticsLogger: AnalyticsLogger = scope.get(AnalyticsLogger::class, null, null)
    return PagedPromotionsDataSourceImpl(promotionsApi, analyticsLogger)
  }
}
