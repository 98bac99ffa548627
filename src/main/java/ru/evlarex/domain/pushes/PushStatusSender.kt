/*
 * Contract for sending push status data, either on its own or together with saved state, an
 * activity and the onboarding flag.
 */
package ru.evlarex.domain.pushes

import android.app.Activity
import androidx.lifecycle.SavedStateHandle

interface PushStatusSender {
    fun sendStatus(sendPushStatusData: SendPushStatusData)
    fun sendStatusInContext(sendPushStatusData: SendPushStatusData, savedStateHandle: SavedStateHandle?, activity: Activity, isOnboardingDone: Boolean)
}
