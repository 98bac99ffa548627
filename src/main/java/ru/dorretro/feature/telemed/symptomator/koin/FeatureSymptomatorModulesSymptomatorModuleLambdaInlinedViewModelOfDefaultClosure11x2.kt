/*
 * Koin factory for SymptomsViewModel that pulls nine dependencies from the scope: the saved state
 * handle, use cases for related symptoms, for creating and updating the symptomator profile, for
 * creating questions, for creating and updating drafts and for reading draft connect time, and the
 * analytics logger.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.telemed.CreateDraftUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.CreateSymptomatorQuestionsUseCase
import ru.evlarex.domain.telemed.GetDraftConnectTimeUseCase
import ru.evlarex.domain.telemed.GetRelatedSymptomsUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.dorretro.feature.telemed.symptomator.symptoms.SymptomsViewModel

/**
 * Koin invokes this with a scope and a parameters holder to create an instance; in this body only
 * the scope supplies the constructor arguments.
 */
class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x2 : Function2<Scope, ParametersHolder, SymptomsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomsViewModel {
        return SymptomsViewModel(scope.get<SavedStateHandle>(), scope.get<GetRelatedSymptomsUseCase>(), scope.get<CreateSymptomatorProfileUseCase>(), scope.get<UpdateSymptomatorProfileUseCase>(), scope.get<CreateSymptomatorQuestionsUseCase>(), scope.get<UpdateDraftUseCase>(), scope.get<CreateDraftUseCase>(), scope.get<GetDraftConnectTimeUseCase>(), scope.get<AnalyticsLogger>())
    }
}
