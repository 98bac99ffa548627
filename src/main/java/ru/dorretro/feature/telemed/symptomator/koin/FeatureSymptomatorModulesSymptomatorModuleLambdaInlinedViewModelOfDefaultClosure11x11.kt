/*
 * Koin factory that builds the slowing warning view model from just two scope lookups: the saved
 * state handle and the analytics logger.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.dorretro.feature.telemed.symptomator.slowing.SymptomatorSlowingWarningViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x11 : Function2<Scope, ParametersHolder, SymptomatorSlowingWarningViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomatorSlowingWarningViewModel {
        // If Koin has no definition for either type, get throws before construction.
        return SymptomatorSlowingWarningViewModel(scope.get<SavedStateHandle>(), scope.get<AnalyticsLogger>())
    }
}
