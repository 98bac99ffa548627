/*
 * Constructs a PatientDetailViewModel per call. It combines the Application, the saved state, an
 * input object, and the patient, med-card and disease use cases, all resolved from one Koin scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import android.app.Application
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetDiseasesUseCase
import ru.evlarex.domain.patients.GetMedCardAnswersUseCase
import ru.evlarex.domain.patients.GetMedCardQuestionsUseCase
import ru.evlarex.domain.patients.GetPatientUseCase
import ru.evlarex.domain.patients.UpdateMedCardAnswersUseCase
import ru.evlarex.domain.patients.UpdatePatientUseCase
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailViewModel

/**
 * Internal visibility limits this factory to the module that declares it.
 */
internal class PatientsModulePatientsModuleLambdaInlinedViewModelOfDefaultClosure8x3 :
    Function2<Scope, ParametersHolder, PatientDetailViewModel> {
    /**
     * Returns a new instance on each call. Any reuse has to come from how the caller registers or
     * caches this factory.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PatientDetailViewModel {
        // savedStateHandle and input call scope.get() with no class argument. Kotlin infers the
        // requested type from each constructor parameter, so changing those parameter types
        // changes what the scope is asked for.
        return PatientDetailViewModel(
            app = scope.get(Application::class),
            savedStateHandle = scope.get(),
            input = scope.get(),
            getPatientUseCase = scope.get(GetPatientUseCase::class),
            updatePatientUseCase = scope.get(UpdatePatientUseCase::class),
            getMedCardQuestionsUseCase = scope.get(GetMedCardQuestionsUseCase::class),
            getMedCardAnswersUseCase = scope.get(GetMedCardAnswersUseCase::class),
            updateMedCardAnswersUseCase = scope.get(UpdateMedCardAnswersUseCase::class),
            getDiseasesUseCase = scope.get(GetDiseasesUseCase::class),
            analyticsLogger = scope.get(AnalyticsLogger::class)
        )
    }
}
