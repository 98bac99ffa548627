/*
 * Lists tariff subtypes, each paired with a lowercase snake_case string value.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters()
enum class TariffSubTypeEntity(
    val value: String,
) {
    ONE_TIME("one_time"),
    LIMITATION("limitation"),
    DEFAULT("default"),
    ;

    companion object
}
