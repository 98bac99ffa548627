/*
 * Passes each tooltip query or update straight to AppDataSourcePrefs and keeps no state itself.
 * isTooltipShown and markTooltipShown use the appointments-tab tooltip, while shouldShowTooltip
 * and resetTooltip use the orders-tab tooltip.
 */
package ru.evlarex.domain.appointments

import ru.evlarex.domain.startup.AppDataSourcePrefs

public class AppointmentTooltipInteractorImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs
) : AppointmentTooltipInteractor {

    override fun isTooltipShown(): Boolean {
        return appDataSourcePrefs.shouldShowAppointmentsTabTooltip
    }

    override fun shouldShowTooltip(): Boolean {
        return appDataSourcePrefs.shouldShowAppointmentOrdersTabTooltip
    }

    override fun markTooltipShown() {
        appDataSourcePrefs.hideAppointmentsTabTooltip()
    }

    override fun resetTooltip() {
        appDataSourcePrefs.hideAppointmentOrdersTabTooltip()
    }
}
