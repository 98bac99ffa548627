package ru.dorretro.feature.diaries.tabs.add

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

internal class DiaryFormScreenDiaryFormTabScreenLambdaLambdaInlinedOnPauseOrDisposeClosure5x4x1(
    scope: LifecycleResumePauseEffectScope,
    val viewModel: DiaryFormViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        with(viewModel) {
            // Cancelling here stops the view model's in-app banner job whenever the screen pauses or leaves
            // composition; a null job is skipped.
            loadInAppJob?.cancel()
        }
    }
}
