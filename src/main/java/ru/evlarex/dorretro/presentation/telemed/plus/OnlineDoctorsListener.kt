/*
 * Compose-stable callback contract for the online doctors UI. It covers count, availability and
 * combined status changes, each paired with pay wall flags. It also covers refreshing and opening
 * the full list for chat or vet sections.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface OnlineDoctorsListener {
    fun onDoctorsCountChanged(
        onlineDoctorsCount: Int?,
        hasPayWallStateOnlineDoctorsCount: Boolean,
    )

    fun onDoctorsAvailabilityChanged(
        isDoctorsAvailable: Boolean,
        hasPayWallStateDoctorsAvailable: Boolean,
    )

    fun onDoctorsStatusChanged(
        onlineDoctorsCount: Int,
        isDoctorsAvailable: Boolean,
        isPayWallScreenViewed: Boolean,
    )

    fun onDoctorsRefresh()

    /**
     * Opens the list of all online doctors of the section.
     */
    fun onAllDoctorsClick(isChat: Boolean, isVet: Boolean)
}
