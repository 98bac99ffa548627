/*
 * Koin factory for QuestionImageViewModel, built from two use cases: one that gets the question
 * image informer and one that sets it as shown.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.telemed.GetQuestionImageInformerUseCase
import ru.evlarex.domain.telemed.SetQuestionImageInformerShownUseCase
import ru.dorretro.feature.telemed.symptomator.image.QuestionImageViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x8 : Function2<Scope, ParametersHolder, QuestionImageViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): QuestionImageViewModel {
        // Unlike the other factories here, this one passes no saved state handle; it takes only
        // the two use cases.
        return QuestionImageViewModel(scope.get<GetQuestionImageInformerUseCase>(), scope.get<SetQuestionImageInformerShownUseCase>())
    }
}
