/*
 * Callback a telemed screen invokes to report that feedback was sent.
 */
package ru.evlarex.dorretro.presentation.telemed

interface TelemedFeedbackListener {

    fun onFeedbackSent()
}
