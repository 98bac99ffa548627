/*
 * Pause-or-dispose cleanup for the fullscreen effect: it shows the status and navigation bars and
 * resets bar behaviour to the default, undoing what the resume step set.
 */
package ru.dorretro.core.ui.compose.effect

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class SetSystemBarsFullscreenBehaviorEffectSetSystemBarsFullscreenBehaviorEffectLambdaLambdaInlinedOnPauseOrDisposeClosure3x2x1(
    scope: LifecycleResumePauseEffectScope,
    private val insetsController: WindowInsetsControllerCompat,
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        // Runs whether or not the bars were hidden.
        insetsController.show(
            WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars(),
        )
        insetsController.setSystemBarsBehavior(
            WindowInsetsControllerCompat.BEHAVIOR_DEFAULT,
        )
    }
}
