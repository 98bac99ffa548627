/*
 * Six callbacks, none taking arguments, for the peak-hours screen's user actions.
 */
package ru.evlarex.dorretro.presentation.telemed.peak

interface PeakHoursUiListener {
    fun onRetryClick()
    fun onBackClick()
    fun onCloseClick()
    fun onLandingClick()
    fun onChatClick()
    fun onContinueClick()
}
