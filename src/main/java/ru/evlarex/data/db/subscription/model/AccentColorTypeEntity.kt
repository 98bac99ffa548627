/*
 * Accent colours, each paired with the lowercase string it is stored as.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverters

@TypeConverters
enum class AccentColorTypeEntity(val value: String) {
    PURPLE("purple"),
    ORANGE("orange"),
    RED("red"),
    DEFAULT("default");

    companion object {
        /**
         * Exact match only, so "Purple" gives null, not DEFAULT.
         */
        fun fromValue(value: String): AccentColorTypeEntity? = entries.find { it.value == value }
    }
}
