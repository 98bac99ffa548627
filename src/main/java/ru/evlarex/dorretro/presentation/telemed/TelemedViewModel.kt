/*
 * Exposes the SavedStateHandle so TelemedActivity can read "input". When "push_data" is present,
 * creation sends that push status with the activity and true; this happens once per ViewModel
 * instance, not on each activity recreation.
 */
package ru.evlarex.dorretro.presentation.telemed

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.evlarex.domain.pushes.PushStatusSender
import ru.evlarex.domain.pushes.SendPushStatusData

class TelemedViewModel(
    activity: Activity,
    pushStatusSender: PushStatusSender,
    savedState: SavedStateHandle
) : ViewModel() {

    val savedState = savedState

    init {
        savedState.get<SendPushStatusData?>("push_data")?.let {
            pushStatusSender.sendStatusInContext(it, savedState, activity, true)
        }
    }
}
