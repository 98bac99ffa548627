/*
 * Renders the scaffold body for the current UiState, fading between a full-screen loader, the
 * measurements form and an error view with retry. Each branch is inset by the padding the scaffold
 * passes in.
 */
package ru.evlarex.dorretro.presentation.telemed.patientform.measurements

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.evlarex.data.db.booking.showFullScreenLoadingWithModifier
import ru.dorretro.core.ui.compose.component.UniversalErrorHandler
import ru.dorretro.core.ui.model.UiState

// Scaffold body: crossfades between loading, content and error states.
internal class PatientFormMeasurementsScreenPatientFormMeasurementsScaffoldClosure3(
    val uiState: UiState<PatientFormMeasurementsState>,
    val onBackClick: () -> Unit,
    val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Crossfade compares target states by equality, so a new Content with different data also
        // fades, not just a change of branch.
        Crossfade(
            targetState = uiState,
            label = "UiState Crossfade",
        ) { state ->
            when (state) {
                UiState.Loading -> {
                    showFullScreenLoadingWithModifier(
                        element = Modifier,
                        modifier = Modifier.padding(paddingValues),
                    )
                }

                is UiState.Content -> {
                    // Scaffold padding goes in as scaffoldPadding so the form places it itself,
                    // while imePadding keeps the fields above the keyboard.
                    PatientFormMeasurementsContent(
                        state = state.data,
                        scaffoldPadding = paddingValues,
                        onBackClick = onBackClick,
                        modifier = Modifier.imePadding(),
                    )
                }

                is UiState.Error -> {
                    // With reverseScrolling, scroll value 0 means the bottom, so overflowing error
                    // content starts at its end; padding placed after verticalScroll lies inside
                    // the scrolled area and scrolls with it.
                    UniversalErrorHandler(
                        throwable = state.throwable,
                        onRetry = onRetry,
                        modifier = Modifier
                            .verticalScroll(
                                rememberScrollState(),
                                reverseScrolling = true,
                            )
                            .padding(paddingValues),
                    )
                }
            }
        }
    }
}
