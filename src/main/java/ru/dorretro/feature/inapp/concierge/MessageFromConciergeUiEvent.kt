/*
 * Lists the one-off events that the concierge screen sends to its host.
 */
package ru.dorretro.feature.inapp.concierge

sealed interface MessageFromConciergeUiEvent {
    /**
     * fromBanner defaults to true, so callers usually pass only the navigator id.
     */
    data class MakeAppointmentFromChat(
        val navigatorId: Int,
        val fromBanner: Boolean = true,
    ) : MessageFromConciergeUiEvent

    data object ForceClose : MessageFromConciergeUiEvent
}
