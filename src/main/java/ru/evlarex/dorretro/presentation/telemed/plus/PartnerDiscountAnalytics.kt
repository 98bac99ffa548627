/*
 * Compose-stable contract for logging a partner discount click by its title.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface PartnerDiscountAnalytics {
    fun logPartnerDiscountClick(title: String)
}
