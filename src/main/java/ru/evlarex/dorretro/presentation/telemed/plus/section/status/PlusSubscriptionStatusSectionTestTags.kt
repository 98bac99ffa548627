/*
 * Holds the tag strings the status section puts on its two chips, so tests can match them.
 */
package ru.evlarex.dorretro.presentation.telemed.plus.section.status

import androidx.annotation.VisibleForTesting

@VisibleForTesting
class PlusSubscriptionStatusSectionTestTags {
    companion object {
        const val STATUS_CHIP = "SubscriptionStatusChip"
        const val EXTENDED_STATUS_CHIP = "ExtendedSubscriptionStatusChip"
    }
}
