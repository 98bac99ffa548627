/*
 * Creates EditPhoneCaptchaViewModel, the captcha step of userInfoModule's phone change, from a
 * SavedStateHandle and AuthRequestOtpUseCase resolved by type from the Koin scope, in constructor
 * order.
 */
package ru.dorretro.feature.settings.koin.modules

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.auth.AuthRequestOtpUseCase
import ru.dorretro.feature.settings.userinfo.phone.EditPhoneCaptchaViewModel

internal class UserInfoModuleUserInfoModuleLambdaInlinedViewModelOfDefaultClosure9x5 :
    Function2<Scope, ParametersHolder, EditPhoneCaptchaViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): EditPhoneCaptchaViewModel {
        return EditPhoneCaptchaViewModel(
            scope.get<SavedStateHandle>(),
            scope.get<AuthRequestOtpUseCase>(),
        )
    }
}
