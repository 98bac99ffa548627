/*
 * Maps a UiState of patient contacts data to one of three screens. It acts as a composable
 * function object, so a caller can pass it wherever a lambda of that type is expected. The padding
 * and callbacks fixed at construction are shared across renders, and each state picks which of
 * them reach its screen.
 */
package ru.dorretro.feature.appointment.doctor.patientcontacts

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.dorretro.core.ui.model.UiState
import ru.dorretro.feature.appointment.doctor.patientcontacts.model.ADPatientContactsData
import ru.dorretro.feature.appointment.doctor.screen.ADErrorScreen

/**
 * Renders the loading, content and error states.
 */
internal class ADPatientContactsStateContent(
    private val paddingValues: PaddingValues,
    private val onEditClick: () -> Unit,
    private val onPrepareInfoClick: () -> Unit,
    private val onComplete: () -> Unit,
    private val onAnotherTimeChoose: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onBackButtonClick: () -> Unit
) : @Composable (UiState<ADPatientContactsData>) -> Unit {

    /**
     * Called again on each recomposition with whatever state the caller supplies; the same padding
     * reaches every branch, so all three screens keep the same insets.
     */
    @Composable
    override fun invoke(state: UiState<ADPatientContactsData>) {
        // The content callbacks reach only the content branch, and retry and back reach only the
        // error branch. The loading screen gets a bare Modifier, while the error screen is made to
        // fill the whole size.
        when (state) {
            is UiState.Loading -> ADLoadingScreen(
                modifier = Modifier,
                paddingValues = paddingValues
            )
            is UiState.Content -> ADPatientContactsContent(
                data = state.data,
                onEditClick = onEditClick,
                onPrepareInfoClick = onPrepareInfoClick,
                onComplete = onComplete,
                onAnotherTimeChoose = onAnotherTimeChoose,
                paddingValues = paddingValues
            )
            is UiState.Error -> ADErrorScreen(
                throwable = state.throwable,
                onRetryClick = onRetryClick,
                onBackButtonClick = onBackButtonClick,
                modifier = Modifier.fillMaxSize(),
                paddingValues = paddingValues
            )
        }
    }
}
