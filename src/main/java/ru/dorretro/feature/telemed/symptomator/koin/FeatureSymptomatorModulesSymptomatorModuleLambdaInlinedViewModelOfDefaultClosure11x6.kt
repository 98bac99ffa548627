/*
 * Koin factory for SymptomatorQuestionsViewModel, which has the largest set of dependencies of
 * these factories: besides the saved state handle and the analytics logger, it takes the
 * Application, a CoroutineScope, the symptomator profile and draft update use cases, use cases for
 * creating and updating the survey profile and for reading its results, an extended subscription
 * use case, and use cases for uploading and deleting files.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.payments.GetExtendedUserSubscriptionUseCase
import ru.evlarex.domain.survey.CreateSurveyProfileUseCase
import ru.evlarex.domain.survey.GetSurveyResultsUseCase
import ru.evlarex.domain.survey.UpdateSurveyProfileUseCase
import ru.evlarex.domain.telemed.DeleteSymptomatorFileUseCase
import ru.evlarex.domain.telemed.UpdateDraftUseCase
import ru.evlarex.domain.telemed.UpdateSymptomatorProfileUseCase
import ru.evlarex.domain.telemed.UploadSymptomatorFileUseCase
import ru.dorretro.feature.telemed.symptomator.questions.SymptomatorQuestionsViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x6 : Function2<Scope, ParametersHolder, SymptomatorQuestionsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SymptomatorQuestionsViewModel {
        // Application and CoroutineScope are resolved from Koin like the use cases, so both need
        // definitions reachable from this scope, or get throws before the view model exists.
        return SymptomatorQuestionsViewModel(scope.get<Application>(), scope.get<CoroutineScope>(), scope.get<SavedStateHandle>(), scope.get<UpdateSymptomatorProfileUseCase>(), scope.get<CreateSurveyProfileUseCase>(), scope.get<UpdateSurveyProfileUseCase>(), scope.get<GetSurveyResultsUseCase>(), scope.get<GetExtendedUserSubscriptionUseCase>(), scope.get<UpdateDraftUseCase>(), scope.get<UploadSymptomatorFileUseCase>(), scope.get<DeleteSymptomatorFileUseCase>(), scope.get<AnalyticsLogger>())
    }
}
