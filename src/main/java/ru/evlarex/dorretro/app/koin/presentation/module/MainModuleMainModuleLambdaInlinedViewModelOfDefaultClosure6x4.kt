package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.VerifyPhoneNumberUseCase
import ru.evlarex.dorretro.presentation.main.home.ActualizeMobilePhoneBottomSheetViewModel

/**
 * Koin factory for ActualizeMobilePhoneBottomSheetViewModel. The phone number is resolved as a
 * bare String definition from the scope, not from the call-site parameters; any String registered
 * in that scope would be injected.
 */
class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x4 :
  Function2<Scope, ParametersHolder, ActualizeMobilePhoneBottomSheetViewModel> {
  override fun invoke(
    parametersHolder: Scope,
    it: ParametersHolder,
  ): ActualizeMobilePhoneBottomSheetViewModel {
    // Named arguments map the scope lookups onto the constructor. The AnalyticsLogger instance is
    // passed to the parameter named analyticsService.
    return ActualizeMobilePhoneBottomSheetViewModel(
      application = parametersHolder.get<Application>(),
      newVerifiedPhoneNumber = parametersHolder.get<String>(),
      coroutineScope = parametersHolder.get<CoroutineScope>(),
      analyticsService = parametersHolder.get<AnalyticsLogger>(),
      verifyPhoneNumberUseCase = parametersHolder.get<VerifyPhoneNumberUseCase>(),
    )
  }
}
