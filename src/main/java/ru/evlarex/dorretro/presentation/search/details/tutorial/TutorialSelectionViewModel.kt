/*
 * Holds the current source type and tutorial step for the selection tutorial, and records the
 * tutorial's outcome. saveTutorialResult reports the result to analytics and then persists it
 * through the use case.
 */
package ru.evlarex.dorretro.presentation.search.details.tutorial

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.evlarex.domain.analytics.AnalyticsLogger
import ru.evlarex.domain.analytics.models.UserPropertyKey
import ru.evlarex.domain.common.model.SourceType
import ru.evlarex.domain.tutorial.SetSelectionTutorialResultUseCase
import ru.evlarex.domain.tutorial.TutorialResult
import ru.evlarex.domain.tutorial.TutorialSelectionStep

class TutorialSelectionViewModel(
    private val setSelectionTutorialResultUseCase: SetSelectionTutorialResultUseCase,
    internal val analyticsLogger: AnalyticsLogger,
) : ViewModel() {
    /**
     * This mutable state starts as doctors and the intro step until the screen changes it.
     */
    var sourceType: SourceType = SourceType.DOCTORS
    var step = TutorialSelectionStep.INTRO

    fun saveTutorialResult(result: TutorialResult){
        // The user property is set right away, before the asynchronous save begins.
        analyticsLogger.setUserProperty(UserPropertyKey.TUTORIAL_SELECTION to TutorialResult.toStorageString(result))

        // The save runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            setSelectionTutorialResultUseCase.execute(result)
        }
    }
}
