/*
 * A composable callable that renders the patient contacts screen body for one UiState: a
 * full-screen loader while loading, the contacts content with its data, or an error screen that
 * offers retry and another time. The same content padding is applied in every branch, and the
 * stored callbacks go to whichever branch is shown.
 */
package ru.dorretro.feature.appointment.clinic.patientcontacts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.evlarex.data.db.booking.showFullScreenLoading
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.clinic.patientcontacts.model.ACPatientContactsData
import ru.dorretro.feature.appointment.clinic.screen.ACErrorScreen

internal class ACPatientContactsScreenACPatientContactsScreenClosure1x1(
    private val contentPadding: PaddingValues,
    private val onEditClick: () -> Unit,
    private val onPrepareInfoClick: () -> Unit,
    private val onComplete: () -> Unit,
    private val onAnotherTimeChoose: () -> Unit,
    private val onBackClick: () -> Unit,
    private val onRetryClick: () -> Unit,
) : @Composable (UiState<ACPatientContactsData>) -> Unit {

    /**
     * It is composable, so it must be called from composition, such as a content slot driven by
     * state.
     */
    @Composable
    override operator fun invoke(state: UiState<ACPatientContactsData>) {
        // Only the branch that matches the current state is composed, so a change of state swaps
        // the whole body, and the loading branch uses none of the callbacks.
        when (state) {
            is UiState.Loading -> showFullScreenLoading(Modifier, contentPadding)
            is UiState.Content -> PatientContactsContent(
                data = state.data,
                onEditClick = onEditClick,
                onPrepareInfoClick = onPrepareInfoClick,
                onComplete = onComplete,
                onAnotherTimeChoose = onAnotherTimeChoose,
                contentPadding = contentPadding,
            )
            is UiState.Error -> ACErrorScreen(
                throwable = state.throwable,
                onRetryClick = onRetryClick,
                // Choosing another time goes back to the time step, as the back button does.
                onChooseAnotherTimeClick = onAnotherTimeChoose,
                modifier = Modifier.fillMaxSize(),
                paddings = contentPadding,
            )
        }
    }
}
