/*
 * Koin factory for AddSymptomViewModel that resolves the saved state handle, an AddSymptomParams
 * value, the custom suggestion search use case and the analytics logger from the scope.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.SearchSymptomatorCustomSuggestsUseCase
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomParams
import ru.dorretro.feature.telemed.symptomator.add.AddSymptomViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x4 : Function2<Scope, ParametersHolder, AddSymptomViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): AddSymptomViewModel {
        // AddSymptomParams is looked up with scope.get like the other dependencies, so a
        // definition for it must be reachable from this scope.
        return AddSymptomViewModel(scope.get<SavedStateHandle>(), scope.get<AddSymptomParams>(), scope.get<SearchSymptomatorCustomSuggestsUseCase>(), scope.get<AnalyticsLogger>())
    }
}
