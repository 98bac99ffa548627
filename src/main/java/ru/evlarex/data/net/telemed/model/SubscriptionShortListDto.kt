/*
 * Gson-mapped wrapper for the JSON key "items" that holds a nullable list of ShortListItemDto;
 * equality and hash are based on the list's value.
 */
package ru.evlarex.data.net.telemed.model

import com.google.gson.annotations.SerializedName

public class SubscriptionShortListDto {
    @SerializedName("items")
    public val items: List<ShortListItemDto>? = null

    public override fun toString(): String = "SubscriptionShortListDto(items=$items)"

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionShortListDto) return false
        if (items != other.items) return false
        return true
    }

    /**
     * A missing list hashes to 0, which agrees with equals treating two null lists as equal.
     */
    public override fun hashCode(): Int = items.hashCode()
}
