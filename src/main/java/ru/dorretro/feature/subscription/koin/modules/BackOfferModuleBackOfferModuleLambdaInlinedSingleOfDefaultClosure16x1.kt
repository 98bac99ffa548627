/*
 * Builds the BackOfferAnalyticsLogger instance by wrapping whatever AnalyticsLogger the scope
 * resolves by type.
 */
package ru.dorretro.feature.subscription.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.subscription.backoffer.BackOfferAnalyticsLogger

@Suppress("FunctionName", "ClassName")
class BackOfferModuleBackOfferModuleLambdaInlinedSingleOfDefaultClosure16x1 : Function2<Scope, ParametersHolder, BackOfferAnalyticsLogger> {
  /**
   * The parameters argument is ignored, and the null qualifier selects the unqualified
   * AnalyticsLogger definition.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): BackOfferAnalyticsLogger = BackOfferAnalyticsLogger(scope.get(AnalyticsLogger::class, null, null))
}
