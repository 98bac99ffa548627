/*
 * Reads a ban state back from its stored string. Null or unmatched strings give null.
 */
package ru.evlarex.data.db.user

object UserBanStatusEntityConverter {

    fun fromValue(value: String?): UserBanStatusEntity? {
        return value?.let { v -> UserBanStatusEntity.entries.firstOrNull { entity -> entity.value == v } }
    }
}
