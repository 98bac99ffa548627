package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.situational.GetSituationalServicesDataUseCase
import ru.evlarex.dorretro.presentation.situational.SituationalServicesViewModel

/**
 * Builds SituationalServicesViewModel; StartFlow is resolved from the scope by type, so it must be
 * bound before creation.
 */
class SituationalModuleSituationalModuleLambdaInlinedViewModelOfDefaultClosure0x1 :
  Function2<Scope, ParametersHolder, SituationalServicesViewModel> {

  override fun invoke(p1: Scope, p2: ParametersHolder): SituationalServicesViewModel = SituationalServicesViewModel(
    startFlow = p1.get<StartFlow>(),
    getSituationalServicesDataUseCase = p1.get<GetSituationalServicesDataUseCase>(),
    createAppEventsUseCase = p1.get<CreateAppEventsUseCase>(),
    analyticsLogger = p1.get<AnalyticsLogger>(),
  )
}
