/*
 * Renders a SlideMessageHost for the error event captured at construction and passes it through as
 * is, null included; showing a different event takes a new instance of this lambda.
 */
package ru.evlarex.dorretro.presentation.telemed.conclusion.email

import androidx.compose.runtime.Composable
import ru.dorretro.core.ui.compose.component.SlideMessageHost
import ru.dorretro.core.ui.model.UiEvent

internal class ReceiveConclusionsByEmailScreenReceiveConclusionsByEmailStateClosure(private val event: UiEvent<Throwable>?) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SlideMessageHost(
            event = event,
        )
    }
}
