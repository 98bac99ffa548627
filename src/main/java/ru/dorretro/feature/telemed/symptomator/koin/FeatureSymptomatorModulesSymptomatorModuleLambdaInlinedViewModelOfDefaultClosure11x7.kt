/*
 * Koin factory for UploadFileViewModel, whose only dependency is the saved state handle taken from
 * the scope.
 */
package ru.dorretro.feature.telemed.symptomator.koin

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.dorretro.feature.telemed.symptomator.questions.upload.UploadFileViewModel

class FeatureSymptomatorModulesSymptomatorModuleLambdaInlinedViewModelOfDefaultClosure11x7 : Function2<Scope, ParametersHolder, UploadFileViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): UploadFileViewModel {
        // If the scope has no SavedStateHandle definition, get throws.
        return UploadFileViewModel(scope.get<SavedStateHandle>())
    }
}
