/*
 * Assembles a DorretroPlusAnalyticsProvider from the analytics logger, the work-status and
 * transaction-start use cases, and a CoroutineScope, each fetched from the Koin Scope by type
 * without a qualifier.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.LogAnalyticsTransactionStartUseCase
import ru.evlarex.domain.telemed.GetWorkStatusUseCase
import ru.evlarex.dorretro.presentation.telemed.plus.DorretroPlusAnalyticsProvider

/**
 * Factory definition for DorretroPlusAnalyticsProvider. Each instance gets whatever unqualified
 * CoroutineScope the container holds, not one tied to the provider's own lifetime.
 */
internal class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure44x3 :
    Function2<Scope, ParametersHolder, DorretroPlusAnalyticsProvider> {
  /**
   * Kotlin evaluates arguments left to right, so AnalyticsLogger is resolved first and the
   * CoroutineScope last; a missing CoroutineScope binding fails only after the three earlier
   * lookups have already run. The parameters argument is unused.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DorretroPlusAnalyticsProvider =
      DorretroPlusAnalyticsProvider(scope.get<AnalyticsLogger>(clazz = AnalyticsLogger::class,
      qualifier = null, parameters = null), scope.get<GetWorkStatusUseCase>(clazz =
      GetWorkStatusUseCase::class, qualifier = null, parameters = null),
      scope.get<LogAnalyticsTransactionStartUseCase>(clazz =
      LogAnalyticsTransactionStartUseCase::class, qualifier = null, parameters = null),
      scope.get<CoroutineScope>(clazz = CoroutineScope::class, qualifier = null, parameters = null))
}
