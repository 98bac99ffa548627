/*
 * Runs one of three Compose-side effects selected by kind, with target as the object acted on and
 * enabled as a switch. Kind 0 hides or shows the system bars and returns a closure built from the
 * lifecycle scope and controller, kind 1 positions and scales a pull-refresh indicator inside a
 * graphics layer, and any other kind reports gained focus to a diary input state.
 */
package app.effects

import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import ru.dorretro.core.ui.compose.component.pullrefresh.PullRefreshState
import ru.dorretro.core.ui.compose.effect.SetSystemBarsFullscreenBehaviorEffectSetSystemBarsFullscreenBehaviorEffectLambdaLambdaInlinedOnPauseOrDisposeClosure3x2x1
import ru.dorretro.feature.diaries.tabs.add.state.DiaryFormSingleEntityInputStateImpl

class ScopedEffectFunction(
    val kind: Int,
    val target: Any,
    val enabled: Boolean,
) : Function1<Any?, Any?> {

    /**
     * Always builds kind 1 with the pull-refresh state as target.
     */
    constructor(state: PullRefreshState, enabled: Boolean) : this(1, state, enabled)

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val observer = input as LifecycleResumePauseEffectScope
                val controller = target as WindowInsetsControllerCompat

                // Hide or show the status and navigation bars and pick the matching bar behaviour
                if (enabled) {
                    controller.hide(3)
                    controller.setSystemBarsBehavior(2)
                } else {
                    controller.show(3)
                    controller.setSystemBarsBehavior(1)
                }

                // Only this branch returns an object of its own; the other kinds fall through to
                // Unit.
                return SetSystemBarsFullscreenBehaviorEffectSetSystemBarsFullscreenBehaviorEffectLambdaLambdaInlinedOnPauseOrDisposeClosure3x2x1(observer, controller)
            }
            1 -> {
                val layer = input as GraphicsLayerScope
                val state = target as PullRefreshState

                // The low 32 bits of the packed layer size hold its height
                val y = state.position - layer.size.height

                // Example: position 40 and height 100 give translationY -60, so the layer sits
                // above its resting place until it has been pulled its own height.
                layer.translationY = y
                if (enabled && !state.isRefreshing) {
                    // Example: position 40 with threshold 80 gives 0.5 before easing; pulling past
                    // the threshold pushes the ratio above 1, which the clamp caps at full size.
                    // While disabled or refreshing, scale is not set by this code.
                    val ratio = state.position / state.threshold

                    val eased = LinearOutSlowInEasing.transform(ratio)
                    val clamped = eased.coerceIn(0.0f, 1.0f)

                    layer.scaleX = clamped
                    layer.scaleY = clamped
                }
            }
            else -> {
                val focusState = input as FocusState

                // Only gaining focus is reported, and only when enabled; losing focus calls
                // nothing, and target is not cast on that path.
                if (focusState.isFocused && enabled) {
                    val state = target as DiaryFormSingleEntityInputStateImpl
                    state.onFocusChanged(true)
                }
            }
        }
        return Unit
    }
}
