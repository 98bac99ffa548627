/*
 * Wraps the tab list found under the JSON key "items". Equality and hash depend only on that list,
 * and a null list hashes to 0.
 */
package ru.evlarex.data.net.healthtracker.model

import com.google.gson.annotations.SerializedName

class DiaryTabsResultDto {
    @SerializedName("items")
    val items: List<DiaryTabDto>? = null

    override fun toString(): String {
        return "DiaryTabsResultDto(items=$items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiaryTabsResultDto) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }
}
