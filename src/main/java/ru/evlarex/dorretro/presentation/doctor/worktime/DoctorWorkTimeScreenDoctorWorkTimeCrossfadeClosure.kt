/*
 * Chooses which work-time view to draw for a UiState. Loading shows the loading view, and an error
 * shows the error view wired to the stored retry callback. Content shows either an empty view or
 * the calendar content.
 */
package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.sentry.compose.SentryModifier.sentryTag
import ru.dorretro.core.ui.model.UiState

internal class DoctorWorkTimeScreenDoctorWorkTimeCrossfadeClosure(
    private val onRetry: () -> Unit,
) {
    @Composable
    fun invoke(state: UiState<out DoctorWorkTimeState>) {
        when (state) {
            UiState.Loading -> {
                DoctorWorkTimeLoading()
            }

            is UiState.Content -> {
                // Content with no work times at all gets the empty view, not a calendar in which
                // no day is available.
                if (state.data.workTimes.isEmpty()) {
                    DoctorWorkTimeEmpty()
                } else {
                    DoctorWorkTimeContent(
                        state = state.data,
                        modifier = Modifier.sentryTag("DoctorWorkTimeCrossfade"),
                    )
                }
            }

            is UiState.Error -> {
                DoctorWorkTimeError(
                    error = state.throwable,
                    onRetry = onRetry,
                )
            }
        }
    }
}
