/*
 * Holds the countdown's visibility, progress and remaining seconds as Compose snapshot states.
 * Composables that read these states recompose when they change. update copies a domain timer
 * snapshot into all three states, and the saver flattens them into a list for rememberSaveable.
 */
package ru.dorretro.core.ui.compose.component

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import ru.evlarex.domain.common.model.ActionTimerData

@Stable
class TimerBottomSheetState(
    progress: Float,
    secondsLeft: Long,
    visible: Boolean
) {
    /**
     * Kept private and exposed read-only through isVisible, so outside code can only change it via
     * update.
     */
    private val visible: MutableState<Boolean> = mutableStateOf(visible)
    val progress: MutableFloatState = mutableFloatStateOf(progress)
    val secondsLeft: MutableLongState = mutableLongStateOf(secondsLeft)

    fun isVisible(): Boolean = visible.value

    fun update(data: ActionTimerData) {
        visible.value = data.isActive
        // Inverts the percentage: 25 gives 0.75, so the bar shows the share that remains. Values
        // outside 0–100 fall outside 0..1.
        progress.floatValue = 1 - (data.progressPercent / 100F)
        secondsLeft.longValue = data.tickLeft
    }

    companion object {
        /**
         * The save order must match the restore indices and casts. Reordering one side breaks
         * restoration with a ClassCastException.
         */
        val saver = listSaver<TimerBottomSheetState, Any>(
            save = {
                listOf(
                    it.progress.floatValue,
                    it.secondsLeft.longValue,
                    it.visible.value,
                )
            },
            restore = {
                TimerBottomSheetState(
                    progress = it[0] as Float,
                    secondsLeft = it[1] as Long,
                    visible = it[2] as Boolean,
                )
            },
        )
    }
}
