/*
 * Stable analytics hook that reports which doctor was selected, by list index.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface DoctorsTeamAnalytics {
    fun trackDoctorSelected(index: Int)
}
