/*
 * Produces an ActualizeMobilePhoneBottomSheetViewModel from five values, each resolved by type in
 * the Koin scope, without reading the passed parameters.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.user.VerifyPhoneNumberUseCase
import ru.evlarex.dorretro.presentation.main.home.ActualizeMobilePhoneBottomSheetViewModel

class MainModuleMainModuleLambdaInlinedViewModelOfDefaultClosure6x4 :
  Function2<Scope, ParametersHolder, ActualizeMobilePhoneBottomSheetViewModel> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder,
  ): ActualizeMobilePhoneBottomSheetViewModel {
    // newVerifiedPhoneNumber is requested as a plain String with no qualifier. The view model
    // therefore receives whichever String the scope resolves, not a value read from params.
    return ActualizeMobilePhoneBottomSheetViewModel(
      application = scope.get<Application>(),
      newVerifiedPhoneNumber = scope.get<String>(),
      coroutineScope = scope.get<CoroutineScope>(),
      analyticsService = scope.get<AnalyticsLogger>(),
      verifyPhoneNumberUseCase = scope.get<VerifyPhoneNumberUseCase>(),
    )
  }
}
