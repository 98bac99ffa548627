/*
 * Room converter reading stored strings back into subscription statuses; null or unknown text
 * gives null.
 */
package ru.evlarex.data.db.subscription.model

import androidx.room.TypeConverter

object SubscriptionStatusConverter {
    @TypeConverter
    fun fromValue(value: String?): SubscriptionStatusEntity? {
        return value?.let { SubscriptionStatusEntity.fromValue(it) }
    }
}
