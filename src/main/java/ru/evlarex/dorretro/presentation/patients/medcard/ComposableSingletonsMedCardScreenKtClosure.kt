/*
 * Renders MedCardScaffold with fake data for a preview. It builds a MedCardStateImpl on the Events
 * tab and fills it with a content state and a fake patient. It also builds the detail, events and
 * diaries contracts, using patient id -1 and empty flows. Every callback passed to the scaffold is
 * an empty lambda.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.runtime.Composable
import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.emptyFlow

import ru.evlarex.domain.analytics.models.StartFlow
import ru.evlarex.dorretro.presentation.patients.medcard.detail.PatientDetailInput
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardDiariesInput
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.evlarex.dorretro.presentation.patients.medcard.events.PatientEventsInput
import ru.dorretro.core.ui.compose.preview.FakePatientsDataProvider
import ru.dorretro.core.ui.model.UiState

internal class ComposableSingletonsMedCardScreenKtClosure : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // reloadPatients is true and the listener ignores tab selection, so switching tabs inside
        // the preview changes nothing through the listener.
        val state =
            MedCardStateImpl(
                savedStateHandle = SavedStateHandle(),
                state = MedCardTab.Events,
                reloadPatients = true,
                listener = FakeMedCardListener(),
            ).apply {
                // These fields are assigned inside apply after construction, so the scaffold sees
                // a content state and a patient photo model on its first composition.
                this.uiState = UiState.Content(Unit)
                this.patient = FakePatientsDataProvider.createPatientUiModel(true)
            }

        // emptyFlow completes without emitting, so the detail section never receives state,
        // listener or network values.
        val detailContract =
            MedCardPatientDetailContract(
                input = PatientDetailInput(patientId = -1, startFlow = StartFlow.NONE),
                state = emptyFlow(),
                listener = emptyFlow(),
                networkState = emptyFlow(),
            )

        val eventsContract =
            MedCardPatientEventsContract(
                PatientEventsInput(patientId = -1, startFlow = StartFlow.NONE),
            )

        // Both ids are -1 and kittenType is null, and the state flow emits nothing.
        val diariesContract =
            MedCardPatientDiariesContract(
                MedCardDiariesInput(patientId = -1, diaryId = -1, startFlow = StartFlow.NONE, kittenType = null),
                state = emptyFlow(),
            )

        MedCardScaffold(
            state = state,
            detailContract = detailContract,
            eventsContract = eventsContract,
            diariesContract = diariesContract,
            onRetry = {},
            onBack = {},
            onDetailRetry = {},
            onReceptionReview = {},
            onDiaryDateSelected = {},
            onDiariesRequestValues = {},
            onDiariesClose = {},
            onDiariesRetry = {},
        )
    }
}
