/*
 * Koin view-model definition, registered by fullscreenInAppModule, that builds
 * NoSurchargeViewModel from six dependencies resolved by type from the scope, SavedStateHandle
 * included; the caller's parameters are ignored, and any type Koin cannot resolve makes it throw
 * at creation.
 */
package ru.dorretro.feature.inapp.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.inapp.fullscreen.surcharge.NoSurchargeViewModel

class FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x2 :
    Function2<Scope, ParametersHolder, NoSurchargeViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NoSurchargeViewModel {
        return NoSurchargeViewModel(
            savedStateHandle = scope.get(),
            analyticsLogger = scope.get(),
            switchSubscribeUseCase = scope.get(),
            resumeUserSubscriptionUseCase = scope.get(),
            postBannerClickUseCase = scope.get(),
            getUserSubscriptionUseCase = scope.get(),
        )
    }
}
