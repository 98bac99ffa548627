package ru.evlarex.dorretro.presentation.telemed.plus.section.tracker

import androidx.compose.runtime.DisposableEffectResult

// Nothing to release when the effect leaves the composition.
class HealthTrackerBottomSheetOnCreateViewInvokeLambdaLambdaInlinedOnDisposeClosure1x1x1x2x1x1 : DisposableEffectResult {
    /**
     * Nothing to release, so leaving the composition has no side effect.
     */
    override fun dispose() {}
}
