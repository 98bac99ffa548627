/*
 * Builds the scaffold body lambda, which receives the scaffold's content padding and chooses what
 * to draw from state.uiState: a full-screen loader, an error handler with a retry, or the tabbed
 * med card content. Crossfade is keyed on the uiState value, so each change of state animates from
 * the old view to the new one. The content branch reads the whole state object rather than the
 * cross-faded target. Every callback and all three tab contracts go unchanged to MedCardContent,
 * and onErrorRetry is handed both to the error handler and to the content.
 */
package ru.evlarex.dorretro.presentation.patients.medcard

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.evlarex.dorretro.presentation.patients.medcard.detail.model.MedCardPatientDetailContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.MedCardPatientDiariesContract
import ru.evlarex.dorretro.presentation.patients.medcard.diaries.PatientDiaryUiModel
import ru.evlarex.dorretro.presentation.patients.disease.DiseasesSelectInput
import ru.evlarex.dorretro.presentation.patients.medcard.events.MedCardPatientEventsContract
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.compose.utils.ExitUntilCollapsedScrollBehavior
import ru.dorretro.core.ui.model.UiState

// Scaffold body: cross-fades between loading, error and loaded content.
@Suppress("FunctionName")
internal fun MedCardScreenMedCardScaffoldClosure2(
    state: MedCardStateImpl,
    scrollBehavior: ExitUntilCollapsedScrollBehavior,
    detailContract: MedCardPatientDetailContract,
    eventsContract: MedCardPatientEventsContract,
    diariesContract: MedCardPatientDiariesContract,
    onBack: () -> Unit,
    onDiseasesOpen: (DiseasesSelectInput) -> Unit,
    onConclusionOpen: (String) -> Unit,
    onAppointmentDetailOpen: (Int) -> Unit,
    onEditMainInfoClick: () -> Unit,
    onDiaryClick: (PatientDiaryUiModel) -> Unit,
    onSelectDiariesClick: () -> Unit,
    onErrorRetry: () -> Unit
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    Crossfade(
        targetState = state.uiState,
        label = "Crossfade MedCardScaffold"
    ) { targetState ->
        when (targetState) {
            // Only the loader's modifier gets contentPadding; element is given a bare Modifier.
            UiState.Loading -> showFullScreenLoadingWithModifier(
                element = Modifier,
                modifier = Modifier.padding(contentPadding)
            )

            is UiState.Error -> {
                // The throwable comes from the cross-faded targetState rather than from
                // state.uiState, so an error view that is fading out keeps its own throwable.
                // Retry calls onErrorRetry.
                UniversalErrorHandler(
                    throwable = targetState.throwable,
                    modifier = Modifier
                        .padding(contentPadding),
                    onRetry = onErrorRetry
                )
            }

            is UiState.Content -> {
                // nestedScroll hands the content's scroll events to scrollBehavior's connection,
                // and statusBarsPadding adds the status bar inset on top of the scaffold's
                // contentPadding.
                MedCardContent(
                    tabEventUiState = state,
                    patientDetailContract = detailContract,
                    patientEventsContract = eventsContract,
                    patientDiariesContract = diariesContract,
                    onErrorRetry = onErrorRetry,
                    onDiseasesOpen = onDiseasesOpen,
                    onConclusionOpen = onConclusionOpen,
                    onAppointmentDetailOpen = onAppointmentDetailOpen,
                    onSelectDiariesClick = onSelectDiariesClick,
                    onDiaryClick = onDiaryClick,
                    onEditMainInfoClick = onEditMainInfoClick,
                    contentPadding = contentPadding,
                    modifier = Modifier
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .statusBarsPadding()
                )
            }
        }
    }
}
