/*
 * Koin view-model definition, registered by fullscreenInAppModule, that builds
 * InAppCustomViewModel from ten dependencies resolved by type from the scope.
 */
package ru.dorretro.feature.inapp.koin.modules

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.inapp.custom.InAppCustomViewModel

class FullscreenInAppModuleFullscreenInAppModuleLambdaInlinedViewModelOfDefaultClosure6x1 :
    Function2<Scope, ParametersHolder, InAppCustomViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): InAppCustomViewModel {
        // The in-app model and SavedStateHandle also come from the scope, not from params, which
        // is ignored; any type Koin cannot resolve makes it throw when the view model is created.
        return InAppCustomViewModel(
            savedStateHandle = scope.get(),
            inApp = scope.get(),
            analyticsLogger = scope.get(),
            postBannerEventUseCase = scope.get(),
            getTariffsUseCase = scope.get(),
            getOnboardingSearchDetailsUseCase = scope.get(),
            createAppEventsUseCase = scope.get(),
            checkEmailUseCase = scope.get(),
            allowEmailConclusionUseCase = scope.get(),
            getUserUseCase = scope.get(),
        )
    }
}
