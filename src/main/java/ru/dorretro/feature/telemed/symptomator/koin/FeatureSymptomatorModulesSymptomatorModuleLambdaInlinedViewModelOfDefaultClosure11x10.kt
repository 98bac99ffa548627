/*
 * Koin factory for the peak hours view model: it resolves a saved state handle, two app event use
 * cases, the draft connect time use case and the analytics logger from the scope.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.events.CreateAppEventsUseCase
import ru.evlarex.domain.events.GetAppEventsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.dorretro.feature.telemed.symptomator.peak.SymptomatorPeakHoursViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x10 : Function2<Scope, ParametersHolder, SymptomatorPeakHoursViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomatorPeakHoursViewModel {
        // Every type here is distinct, so this order must match the constructor's parameter order
        // or the call will not compile.
        return SymptomatorPeakHoursViewModel(scope.get<SavedStateHandle>(), scope.get<CreateAppEventsUseCase>(), scope.get<GetAppEventsUseCase>(), scope.get<GetDraftConnectTimeUseCase>(), scope.get<AnalyticsLogger>())
    }
}
