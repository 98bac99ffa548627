/*
 * Compose-stable callback reporting which partner discount was selected, by its index.
 */
package ru.evlarex.dorretro.presentation.telemed.plus

import androidx.compose.runtime.Immutable

@Immutable
interface PartnerDiscountsSectionListener {
    fun onDiscountSelected(
        index: Int,
    )
}
