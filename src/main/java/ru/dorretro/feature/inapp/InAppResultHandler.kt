/*
 * Adapts an activity and a Compose boolean state into a result callback: on each result it sets
 * the state to false first, then passes the result to the activity's onInAppClosed.
 */
package ru.dorretro.feature.inapp

import androidx.compose.runtime.MutableState
import ru.dorretro.core.ui.inapp.InAppResultType

class InAppResultHandler(
    val activity: InAppActivity,
    val state: MutableState<Boolean>,
    val kind: Int
) : (InAppResultType) -> Unit {
    override fun invoke(result: InAppResultType) {
        if (kind == 0) {
            state.value = false
            activity.onInAppClosed(result)
            return
        }
        state.value = false
        activity.onInAppClosed(result)
    }
}
