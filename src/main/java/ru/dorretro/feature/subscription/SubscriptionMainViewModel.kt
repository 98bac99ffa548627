/*
 * Keeps the screen's SavedStateHandle and reports push status once, on creation, when saved state
 * carries push data.
 */
package ru.dorretro.feature.subscription

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData

class SubscriptionMainViewModel(activity: Activity, pushStatusSender: PushStatusSender, state: SavedStateHandle) : ViewModel() {
    val savedStateHandle = state
    init {
        // Nothing is sent if no SendPushStatusData is stored under this key.
        state.get<SendPushStatusData>("send_push_data")?.let {
            pushStatusSender.sendStatusInContext(it, state, activity, true)
        }
    }
}
