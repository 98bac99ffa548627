/*
 * Builds CheckupDetailViewModel from a checkup input and a time slot use case, both resolved from
 * the scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.schedule.GetTimeSlotsUseCase
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailViewModel
import ru.evlarex.dorretro.presentation.search.details.checkup.CheckupDetailsInput

class SearchDetailsModuleSearchDetailsModuleLambdaInlinedViewModelOfDefaultClosure13x4 :
  Function2<Scope, ParametersHolder, CheckupDetailViewModel> {

  /**
   * Neither argument comes from params. CheckupDetailsInput needs a scope definition when the
   * ViewModel is requested, or creation fails.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CheckupDetailViewModel = CheckupDetailViewModel(
    input = scope.get<CheckupDetailsInput>(),
    getTimeSlotsUseCase = scope.get<GetTimeSlotsUseCase>(),
  )
}
