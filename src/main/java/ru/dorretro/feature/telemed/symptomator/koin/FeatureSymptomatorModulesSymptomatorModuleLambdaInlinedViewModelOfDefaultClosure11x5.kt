/*
 * Koin factory for RelatedSymptomsViewModel, resolving the saved state handle, the profile update,
 * question creation, draft connect time and draft update use cases, and the analytics logger from
 * the scope.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.dorretro.feature.telemed.symptomator.related.RelatedSymptomsViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x5 : Function2<Scope, ParametersHolder, RelatedSymptomsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): RelatedSymptomsViewModel {
        // Here the draft connect time use case comes before the draft update use case, which must
        // match this constructor's parameter order.
        return RelatedSymptomsViewModel(scope.get<SavedStateHandle>(), scope.get<UpdateSymptomatorProfileUseCase>(), scope.get<CreateSymptomatorQuestionsUseCase>(), scope.get<GetDraftConnectTimeUseCase>(), scope.get<UpdateDraftUseCase>(), scope.get<AnalyticsLogger>())
    }
}
