/*
 * Two modifiers that report a Boolean visibility to the caller's block. Each keeps a remembered
 * nullable Boolean state, which starts as null. It passes that state, the host view and a pixel
 * threshold to a SwitchFunction whose invoke runs on every global positioning. Once the state
 * holds a value, an effect keyed on that value calls the block, so it runs again only when the
 * value changes.
 */
package ru.dorretro.core.ui.compose.modifier

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.Dp

import R.SwitchFunction
import ru.dorretro.core.ui.R

/**
 * Uses a fixed threshold of 0 px and is otherwise built the same way as onVisibleAtLeastBy.
 */
fun Modifier.onVisibilityChanged(block: (Boolean) -> Unit): Modifier {
    return composed(
        inspectorInfo = NoInspectorInfo,
        factory = {
            val view = LocalView.current
            val visibilityState = remember { mutableStateOf<Boolean?>(null) }

            // Report each new visibility value once it is known
            if (visibilityState.value != null) {
                LaunchedEffect(visibilityState.value) { block(visibilityState.value!!) }
            }

            // Visible at all: the check of onVisibleAtLeastBy with a zero threshold.
            onGloballyPositioned(remember(view) { SwitchFunction(view, 0, visibilityState, 4) }::invoke)
        }
    )
}

/**
 * The Dp threshold becomes whole pixels at the current density, so 10.dp at density 2.0 gives 20
 * px. The remembered SwitchFunction is rebuilt when the view or that pixel value changes.
 */
fun Modifier.onVisibleAtLeastBy(by: Dp, block: (Boolean) -> Unit) = composed(
    inspectorInfo = NoInspectorInfo,
    factory = {
        val density = LocalDensity.current
        val threshold = with(density) { by.roundToPx() }

        val view = LocalView.current

        val visibilityState = remember { mutableStateOf<Boolean?>(null) }

        // Report each new visibility value once it is known
        if (visibilityState.value != null) {
            LaunchedEffect(visibilityState.value) { block(visibilityState.value!!) }
        }

        onGloballyPositioned(
            remember(view, threshold) { SwitchFunction(view, threshold, visibilityState, 4) }::invoke
        )
    }
)
