/*
 * Builds a DiariesViewModel on every call from eight scope lookups. These are an explicit
 * MedCardDiariesInput, the subscription, patient and app-event readers, GetHTPatientUseCase,
 * UpdateHTPatientUseCase, the app preferences and the analytics logger.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.healthtracker.GetHTPatientUseCase
import ru.evlarex.domain.healthtracker.UpdateHTPatientUseCase
import ru.evlarex.domain.main.AppPrefsInteractor
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.DiariesViewModel
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardDiariesInput

/**
 * Unlike several sibling factories, this one requests no SavedStateHandle.
 */
class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x5 :
    Function2<Scope, ParametersHolder, DiariesViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DiariesViewModel {
        // The input is requested as MedCardDiariesInput by class, so the scope must hold a binding
        // of exactly that type when this runs. Otherwise construction fails before any use case is
        // resolved.
        return DiariesViewModel(
            input = scope.get(MedCardDiariesInput::class),
            getUserSubscriptionUseCase = scope.get(GetUserSubscriptionUseCase::class),
            getHTPatientUseCase = scope.get(GetHTPatientUseCase::class),
            getPatientUseCase = scope.get(GetPatientUseCase::class),
            getAppEventsUseCase = scope.get(GetAppEventsUseCase::class),
            updateHTPatientUseCase = scope.get(UpdateHTPatientUseCase::class),
            appPrefsInteractor = scope.get(AppPrefsInteractor::class),
            analyticsLogger = scope.get(AnalyticsLogger::class)
        )
    }
}
