/*
 * Billing intervals, each paired with the lowercase string it is stored as.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
enum class TariffIntervalEntity(val value: String) {
    DAILY("daily"),
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    ANNUALLY("annually"),
    OTHER("other");

    companion object {
        /**
         * Exact match only, so "Monthly" or any unknown text gives null, not OTHER.
         */
        fun fromValue(value: String): TariffIntervalEntity? = entries.find { it.value == value }
    }
}
