package ru.evlarex.dorretro.presentation.search.details.checkup

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

// Cancels the slot loading job when the screen is paused or leaves composition.
class CheckupDetailsActivityOnCreateInvokeLambdaLambdaInlinedOnPauseOrDisposeClosure1x1x8x7x1(
    scope: LifecycleResumePauseEffectScope,
    private val activity: CheckupDetailsActivity,
) : LifecyclePauseOrDisposeEffectResult {

    /**
     * Runs on both pause and disposal; a null job means nothing is loading, and cancelling a
     * finished job has no effect.
     */
    override fun runPauseOrOnDisposeEffect() {
        activity.viewModel.slotsJob?.cancel()
    }
}
