/*
 * Builds AddPhoneCaptchaViewModel for Koin by taking its saved state handle and the OTP request
 * use case from the calling scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.dorretro.presentation.auth.addphone.AddPhoneCaptchaViewModel

class AuthModuleAuthModuleLambdaInlinedViewModelOfDefaultClosure13x1 : Function2<Scope, ParametersHolder, AddPhoneCaptchaViewModel> {
  /**
   * Kotlin evaluates the arguments left to right, so if SavedStateHandle cannot be resolved the
   * use case is never looked up; params is not read.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AddPhoneCaptchaViewModel = AddPhoneCaptchaViewModel(
    scope.get<SavedStateHandle>(SavedStateHandle::class, null, null),
    scope.get<AuthRequestOtpUseCase>(AuthRequestOtpUseCase::class, null, null),
  )
}
