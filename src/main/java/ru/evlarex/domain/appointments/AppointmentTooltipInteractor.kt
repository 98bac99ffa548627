/*
 * Reads and updates the show-once tooltip state for the appointment tabs.
 */
package ru.evlarex.domain.appointments

public interface AppointmentTooltipInteractor {
    public fun isTooltipShown(): Boolean
    public fun shouldShowTooltip(): Boolean
    public fun markTooltipShown()
    public fun resetTooltip()
}
