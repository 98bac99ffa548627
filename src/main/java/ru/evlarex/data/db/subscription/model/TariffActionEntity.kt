/*
 * Tariff actions, each paired with the lowercase snake_case string it is stored as.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
enum class TariffActionEntity(val value: String) {
    PAYMENT("payment"),
    SUCCESS_PAYMENT("success_payment");

    companion object
}
