/*
 * Builds SituationalServicesViewModel from the start flow, a situational services data use case,
 * an app events use case and the analytics logger, all resolved by type.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.situational.GetSituationalServicesDataUseCase
import ru.evlarex.dorretro.presentation.situational.SituationalServicesViewModel

class SituationalModuleSituationalModuleLambdaInlinedViewModelOfDefaultClosure0x1 :
  Function2<Scope, ParametersHolder, SituationalServicesViewModel> {

  /**
   * StartFlow is fetched from the scope, not params, so the scope must hold a StartFlow definition
   * when this ViewModel is requested. CreateAppEventsUseCase is the same type the search details
   * factory resolves.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): SituationalServicesViewModel = SituationalServicesViewModel(
    startFlow = scope.get<StartFlow>(),
    getSituationalServicesDataUseCase = scope.get<GetSituationalServicesDataUseCase>(),
    createAppEventsUseCase = scope.get<CreateAppEventsUseCase>(),
    analyticsLogger = scope.get<AnalyticsLogger>(),
  )
}
