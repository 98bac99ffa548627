/*
 * Hides the system bars while the host activity is resumed and enabled is true, letting a swipe
 * reveal them briefly, and does nothing in inspection mode. Each pause or disposal runs the
 * cleanup closure, which shows the bars again.
 */
package ru.dorretro.core.ui.compose.effect

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumeEffect

@Composable
fun SetSystemBarsFullscreenBehaviorEffect(
    enabled: Boolean,
) {
    if (LocalInspectionMode.current) return
    val activity = LocalActivity.current!!
    val window = activity.window
    val context = window.decorView
    val insetsController = WindowInsetsControllerCompat(window, context)
    LifecycleResumeEffect(insetsController, enabled) {
        if (enabled) {
            insetsController.hide(WindowInsetsCompat.Type.systemBars())
            insetsController.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
        // The cleanup is returned even when enabled is false, so every pause shows the bars and
        // resets their behaviour.
        SetSystemBarsFullscreenBehaviorEffectSetSystemBarsFullscreenBehaviorEffectLambdaLambdaInlinedOnPauseOrDisposeClosure3x2x1(
            this,
            insetsController = insetsController,
        )
    }
}
