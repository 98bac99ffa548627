/*
 * Runs each tooltip's display through the shared TooltipSync mutex. Starting another show at the
 * same or a higher priority cancels the running one. instantState decides whether a shown tooltip
 * waits to be cancelled or ends after 1.5 s.
 */
package ru.dorretro.core.ui.compose.component.tooltip

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

@ExperimentalMaterial3Api
@Stable
class TooltipStateImpl : TooltipState {

    val visibleState: MutableState<Boolean> = mutableStateOf(false)
    val instantState: MutableState<Boolean> = mutableStateOf(true)

    override val isVisible: Boolean
        get() = visibleState.value

    override suspend fun dismiss() {
        // The empty UserInput mutation only cancels the running show block, whose finally clears
        // currentTooltip and runs the hide action.
        if (this == TooltipSync.currentTooltip) TooltipSync.mutex.mutate(MutatePriority.UserInput) { }
    }

    override suspend fun show() {
        val instant = instantState.value
        val onCancel = TooltipHideAction(this)

        return TooltipSync.mutex.mutate(MutatePriority.Default) {
            try {
                TooltipSync.currentTooltip = this@TooltipStateImpl
                visibleState.value = true

                // Instant tooltips stay visible until they are cancelled.
                if (instant) awaitCancellation() else delay(1500L)
            } finally {
                TooltipSync.currentTooltip = null
                onCancel()
            }
        }
    }

}
