/*
 * Defines the state that PartnerDiscountsSection reads: the section listener and analytics
 * contracts, an observable card list, and a check for whether any cards exist.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.partner

import androidx.compose.runtime.snapshots.SnapshotStateList

import ru.evlarex.dorretro.presentation.telemed.plus.PartnerDiscountAnalytics
import ru.evlarex.dorretro.presentation.telemed.plus.PartnerDiscountsSectionListener
import ru.evlarex.dorretro.presentation.telemed.plus.model.PartnerDiscountCardUiModel

interface PartnerDiscountsState : PartnerDiscountsSectionListener, PartnerDiscountAnalytics {
    /**
     * As a SnapshotStateList, changes to it make Compose readers recompute.
     */
    val partnerDiscounts: SnapshotStateList<PartnerDiscountCardUiModel>

    /**
     * When this returns false, PartnerDiscountsSection draws nothing.
     */
    fun hasDiscounts(): Boolean
}
