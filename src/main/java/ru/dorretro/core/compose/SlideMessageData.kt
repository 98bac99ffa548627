/*
 * A shown slide message: its visuals plus action, dismiss and timer-pause callbacks.
 */
package ru.dorretro.core.compose

import androidx.compose.runtime.Stable

@Stable
interface SlideMessageData {
    val visuals: SlideMessageVisuals

    fun performAction()

    fun dismiss()

    fun pauseTimer()
}
