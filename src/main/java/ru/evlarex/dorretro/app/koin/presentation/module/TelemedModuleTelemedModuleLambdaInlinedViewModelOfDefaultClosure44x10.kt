/*
 * Produces a StatisticsInfoViewModel whose only constructor argument is a SavedStateHandle taken
 * from the Koin Scope by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.subscription.statistics.StatisticsInfoViewModel

class TelemedModuleTelemedModuleLambdaInlinedViewModelOfDefaultClosure44x10 :
    Function2<Scope, ParametersHolder, StatisticsInfoViewModel> {
  /**
   * The parameters passed to invoke are ignored, so the handle must come from the scope itself.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): StatisticsInfoViewModel =
      StatisticsInfoViewModel(scope.get<SavedStateHandle>(clazz = SavedStateHandle::class,
      qualifier = null, parameters = null))
}
