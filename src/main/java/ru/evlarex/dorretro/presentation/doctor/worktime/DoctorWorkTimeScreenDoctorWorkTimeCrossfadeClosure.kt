package ru.evlarex.dorretro.presentation.doctor.worktime

import androidx.compose.runtime.Composer
import io.sentry.compose.SentryModifier
import ru.dorretro.core.ui.model.UiState

/**
 * Chooses loading, empty, content or error UI for one UiState frame.
 */
internal class DoctorWorkTimeScreenDoctorWorkTimeCrossfadeClosure(
    private val onRetry: () -> Unit,
) : (UiState<out DoctorWorkTimeState>, Composer, Int) -> Unit {
    override fun invoke(state: UiState<out DoctorWorkTimeState>, composer: Composer, flags: Int) {
        when (state) {
            UiState.Loading -> {
                composer.N(503058092)
                DoctorWorkTimeLoading(
                    composer = composer,
                    changed = 0,
                )
                composer.H()
            }

            is UiState.Content -> {
                // Each N call opens a group that a matching H closes, so branches stay balanced
                // across recompositions.
                composer.N(503152921)
                // Content with no work times shows the empty view, not an empty calendar.
                if (state.data.workTimes.isEmpty()) {
                    composer.N(503231878)
                    DoctorWorkTimeEmpty(
                        composer = composer,
                        changed = 0,
                    )
                    composer.H()
                } else {
                    composer.N(503298559)
                    DoctorWorkTimeContent(
                        state = state.data,
                        modifier = SentryModifier.a("DoctorWorkTimeCrossfade"),
                        composer = composer,
                        changed = 0,
                    )
                    composer.H()
                }
                // Closes the outer Content group after whichever inner branch ran.
                composer.H()
            }

            is UiState.Error -> {
                composer.N(503412825)
                // onRetry is passed through unchanged, so retry behaviour belongs to the caller.
                DoctorWorkTimeError(
                    throwable = state.throwable,
                    onRetry = onRetry,
                    composer = composer,
                    changed = 0,
                )
                composer.H()
            }
        }
    }
}
