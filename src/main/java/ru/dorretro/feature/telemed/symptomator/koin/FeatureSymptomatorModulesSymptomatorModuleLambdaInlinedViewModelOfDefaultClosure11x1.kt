/*
 * Koin factory that builds the main symptomator view model, taking every constructor argument from
 * the given scope by type.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.patients.GetPatientsUseCase
import ru.evlarex.domain.payments.GetUserSubscriptionUseCase
import ru.dorretro.feature.telemed.symptomator.main.SymptomatorMainViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x1 : Function2<Scope, ParametersHolder, SymptomatorMainViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomatorMainViewModel {
        // Arguments are resolved left to right; if any type has no Koin definition, get throws and
        // the view model is never built.
        return SymptomatorMainViewModel(scope.get<SavedStateHandle>(), scope.get<GetUserSubscriptionUseCase>(), scope.get<GetPatientsUseCase>(), scope.get<AnalyticsLogger>())
    }
}
