/*
 * Builds one of two callbacks, depending on which public constructor made the object. The
 * scope-and-draggable form launches a coroutine that works on the draggable state. The three-state
 * form creates a CaptchaView for a given Context. The primary constructor is private, which keeps
 * the untyped fields matched to the mode, so the casts in invoke hold for objects made through
 * those two constructors.
 */
package ru.dorretro.core.ui.compose.component

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.callbacks.StateSetter as StateCallback
import ru.dorretro.core.ui.view.CaptchaView

internal class CaptchaViewFactory private constructor(
    private val mode: Int,
    private val state: MutableState<Any?>,
    private val stateOrScope: Any,
    private val draggable: Any,
) : (Any?) -> Any? {

    constructor(
        state: MutableState<Any?>,
        stateOrScope: MutableState<Any?>,
        draggable: MutableState<Any?>,
    ) : this(mode = 1, state = state, stateOrScope = stateOrScope, draggable = draggable)

    constructor(
        scope: CoroutineScope,
        draggable: DraggableState,
        state: MutableState<Any?>,
    ) : this(mode = 0, state = state, stateOrScope = scope, draggable = draggable)

    override fun invoke(request: Any?) = when (mode) {
        // The request argument is ignored here, and the launched job is not awaited, so Unit is
        // returned at once.
        0 -> {
            val job = stateOrScope as CoroutineScope
            job.launch(
                block = TemperatureSliderSliderTapModifierClosure2x1x1x2x1(
                    draggable as DraggableState,
                    state,
                ),
            )
            Unit
        }

        else -> {
            val captchaView = CaptchaView(request as Context)
            // The transparent background lets whatever is drawn behind the view show through.
            captchaView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
            captchaView.setWebViewClient(
                CaptchaCaptchaViewClosure1x1x1x1(
                    state,
                    stateOrScope as MutableState<Any?>,
                ),
            )
            captchaView.setOnGetTokenListener(
                StateCallback(draggable as MutableState<Any?>, 12),
            )
            captchaView
        }
    }
}
