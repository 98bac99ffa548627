/*
 * Handles the Result<HTPatient> of saving a diary choice: on failure it stores the error in
 * stateHolder.errorEvent; on success the destination's onSavedNavigation chooses either
 * navigateBack or a navigation event opening the med card diaries tab.
 */
package ru.dorretro.feature.diaries.select

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.domain.healthtracker.model.HTPatient
import ru.dorretro.core.ui.model.UiEvent
import ru.dorretro.feature.diaries.main.DiariesActivityDestination
import ru.dorretro.feature.diaries.main.DiariesNavParams

internal class SelectDiariesViewModelSetDiariesClosure2(
    private val viewModel: SelectDiariesViewModel,
) : suspend (Result<HTPatient>) -> Unit {
    /**
     * A failed save is shown on this screen, which stays open; a saved choice navigates on.
     */
    override suspend operator fun invoke(result: Result<HTPatient>) {
        result.exceptionOrNull()?.let { error ->
            viewModel.stateHolder.errorEvent = UiEvent(error)
            // Returning here keeps a failed result from also triggering navigation.
            return
        }
        // patientId is taken from the MedCardDiaries value, while healthTrackerId comes from the
        // destination itself.
        when (val navigation = viewModel.destination.onSavedNavigation) {
            SelectDiariesOnSavedNavigation.Back -> viewModel.stateHolder.navigateBack()
            is SelectDiariesOnSavedNavigation.MedCardDiaries -> {
                // StartFlow.DIARY is passed along, and finishCurrent is false, so this request
                // does not ask to finish the current screen.
                viewModel.stateHolder.navigationEvent.value = UiEvent(
                    DiariesNavParams.ToActivity(
                        destination = DiariesActivityDestination.MedCardDiariesTab(
                            patientId = navigation.patientId,
                            healthTrackerId = viewModel.destination.healthTrackerId,
                            startFlow = StartFlow.DIARY,
                        ),
                        finishCurrent = false,
                    ),
                )
            }
        }
    }
}
