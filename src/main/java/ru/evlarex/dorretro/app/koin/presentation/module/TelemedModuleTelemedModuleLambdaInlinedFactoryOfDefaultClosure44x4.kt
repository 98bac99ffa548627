/*
 * Creates an ExaminationsAnalyticsProvider whose single dependency, AnalyticsLogger, is resolved
 * from the given Koin Scope by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.telemed.examinations.ExaminationsAnalyticsProvider

class TelemedModuleTelemedModuleLambdaInlinedFactoryOfDefaultClosure44x4 :
    Function2<Scope, ParametersHolder, ExaminationsAnalyticsProvider> {
  /**
   * The ParametersHolder is ignored, so the result depends only on the AnalyticsLogger binding.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): ExaminationsAnalyticsProvider =
      ExaminationsAnalyticsProvider(scope.get<AnalyticsLogger>(clazz = AnalyticsLogger::class,
      qualifier = null, parameters = null))
}
