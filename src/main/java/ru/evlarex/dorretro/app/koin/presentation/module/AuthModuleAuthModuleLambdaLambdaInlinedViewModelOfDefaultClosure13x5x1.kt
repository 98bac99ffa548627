package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.evlarex.dorretro.presentation.auth.phone.AuthCaptchaViewModel
import ru.dorretro.core.ui.managers.LoginManager

/**
 * Builds AuthCaptchaViewModel from the saved state, the login manager and the OTP request use
 * case. The saved state comes from the view model's creation parameters: the definition lives in
 * the phone flow's scope, which a screen's own scope only links to, so a scope lookup would not
 * reach it.
 */
class AuthModuleAuthModuleLambdaLambdaInlinedViewModelOfDefaultClosure13x5x1 : Function2<Scope, ParametersHolder, AuthCaptchaViewModel> {
  /**
   * Argument order must match the constructor. Adding a parameter there needs a matching lookup
   * here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): AuthCaptchaViewModel = AuthCaptchaViewModel(
    params.get<SavedStateHandle>(),
    scope.get<LoginManager>(LoginManager::class, null, null),
    scope.get<AuthRequestOtpUseCase>(AuthRequestOtpUseCase::class, null, null),
  )
}
