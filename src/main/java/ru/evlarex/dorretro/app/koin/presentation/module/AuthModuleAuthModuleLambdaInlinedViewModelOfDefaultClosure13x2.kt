/*
 * Creates ChangePhoneMaskViewModel for Koin. It takes the mask input, the analytics logger and the
 * two phone-mask use cases from the scope by type, and passes no qualifier for any of them.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.auth.GetPopularPhoneMasksUseCase
import ru.evlarex.domain.auth.SearchPhoneMasksUseCase
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskInput
import ru.dorretro.core.ui.bottomsheet.phonemask.ChangePhoneMaskViewModel

class AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x2 : Function2<Scope, ParametersHolder, ChangePhoneMaskViewModel> {
  /**
   * ChangePhoneMaskInput is looked up like a service, so a definition for it must be reachable
   * from the scope when this view model is requested; nothing passed through params is used.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): ChangePhoneMaskViewModel = ChangePhoneMaskViewModel(
    scope.get<ChangePhoneMaskInput>(ChangePhoneMaskInput::class, null, null),
    scope.get<AnalyticsLogger>(AnalyticsLogger::class, null, null),
    scope.get<SearchPhoneMasksUseCase>(SearchPhoneMasksUseCase::class, null, null),
    scope.get<GetPopularPhoneMasksUseCase>(GetPopularPhoneMasksUseCase::class, null, null),
  )
}
