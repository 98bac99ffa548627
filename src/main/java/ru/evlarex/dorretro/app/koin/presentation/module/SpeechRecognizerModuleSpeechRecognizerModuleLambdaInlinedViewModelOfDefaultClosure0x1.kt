/*
 * Supplies the Koin factory that constructs a SpeechRecognizerViewModel, pulling its saved-state
 * handle and analytics logger out of the resolving scope.
 */
package ru.evlarex.dorretro.app.koin.presentation.module

import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.dorretro.presentation.recognizer.SpeechRecognizerViewModel

// Koin definition: builds the view model from dependencies resolved in the scope.
class SpeechRecognizerModuleSpeechRecognizerModuleLambdaInlinedViewModelOfDefaultClosure0x1 :
    Function2<Scope, ParametersHolder, SpeechRecognizerViewModel> {
  /**
   * The parameters holder is not read; both dependencies come from unqualified scope lookups, and
   * Koin raises an error if either type has no definition, so no view model is built.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): SpeechRecognizerViewModel =
      SpeechRecognizerViewModel(scope.get(SavedStateHandle::class, null, null),
      scope.get(AnalyticsLogger::class, null, null))
}
