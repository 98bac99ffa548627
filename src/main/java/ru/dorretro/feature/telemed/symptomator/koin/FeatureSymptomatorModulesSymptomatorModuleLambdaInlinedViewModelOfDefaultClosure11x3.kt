/*
 * Koin factory for SymptomatorSearchViewModel, resolving the saved state handle, the search and
 * popular suggestion use cases and the analytics logger from the scope.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.GetPopularSymptomatorSuggestsUseCase
import ru.evlarex.domain.telemed.SearchSymptomatorSuggestsUseCase
import ru.dorretro.feature.telemed.symptomator.search.SymptomatorSearchViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x3 : Function2<Scope, ParametersHolder, SymptomatorSearchViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomatorSearchViewModel {
        // The search use case is passed before the popular suggestions use case, matching the
        // constructor's order; each get resolves by type and throws if no definition exists.
        return SymptomatorSearchViewModel(scope.get<SavedStateHandle>(), scope.get<SearchSymptomatorSuggestsUseCase>(), scope.get<GetPopularSymptomatorSuggestsUseCase>(), scope.get<AnalyticsLogger>())
    }
}
