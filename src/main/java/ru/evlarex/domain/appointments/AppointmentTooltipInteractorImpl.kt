package ru.evlarex.domain.appointments

import ru.evlarex.domain.startup.AppDataSourcePrefs

/**
 * Keeps no state of its own; every call reads or writes AppDataSourcePrefs.
 */
public class AppointmentTooltipInteractorImpl(
    private val appDataSourcePrefs: AppDataSourcePrefs
) : AppointmentTooltipInteractor {

    override fun isTooltipShown(): Boolean {
        return appDataSourcePrefs.isPinCodeSet()
    }

    override fun shouldShowTooltip(): Boolean {
        return appDataSourcePrefs.isTutorialCompleted()
    }

    override fun markTooltipShown() {
        appDataSourcePrefs.clearOnline()
    }

    override fun resetTooltip() {
        appDataSourcePrefs.clearBiometric()
    }
}
