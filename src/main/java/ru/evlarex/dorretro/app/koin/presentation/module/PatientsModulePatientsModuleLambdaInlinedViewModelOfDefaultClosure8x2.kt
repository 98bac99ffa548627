/*
 * Creates a new MedCardViewModel on every invocation. Each dependency, from the saved state handle
 * to the analytics logger, is fetched from the supplied Koin scope by its class. Nothing is cached
 * between calls.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.dorretro.presentation.patients.medcard.MedCardViewModel

/**
 * Takes the same Scope and ParametersHolder pair as the other view model factories here, so each
 * can be used in the same way.
 */
class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x2 :
    Function2<Scope, ParametersHolder, MedCardViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MedCardViewModel {
        // Resolved into a local before the constructor call, so the state handle lookup always
        // happens before any use case lookup.
        val savedStateHandle: SavedStateHandle = scope.get(SavedStateHandle::class)
        // CreateAppEventsUseCase and GetAppEventsUseCase are resolved as two separate bindings.
        // Each must be registered on its own in the scope.
        return MedCardViewModel(
            savedStateHandle = savedStateHandle,
            getPatientUseCase = scope.get(GetPatientUseCase::class),
            getHTPatientUseCase = scope.get(GetHTPatientUseCase::class),
            appPrefsInteractor = scope.get(AppPrefsInteractor::class),
            createAppEventsUseCase = scope.get(CreateAppEventsUseCase::class),
            getAppEventsUseCase = scope.get(GetAppEventsUseCase::class),
            analyticsLogger = scope.get(AnalyticsLogger::class)
        )
    }
}
