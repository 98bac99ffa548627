package ru.evlarex.dorretro.presentation.telemed.plus

import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs when the screen resumes; it waits one second, then checks the stored time mark.
 */
internal class DorretroPlusViewModelOnResumeClosure(
    private val viewModel: DorretroPlusViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(1.seconds)

        // Only reacts when more than a minute has passed since the stored time mark
        viewModel.resumedAt?.let {
            // Null resumedAt skips the reminder entirely; exactly one minute elapsed also does
            // nothing.
            if (it.elapsedNow() > 1.minutes) {
                viewModel.showResumeReminder(2)
            }
        }
    }
}
